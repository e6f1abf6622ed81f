/*
 * Shows one row per field of the selected farm for entering irrigation on the date chosen by the
 * parent fragment, and saves the adapter's pending entries to Realm before asking for a sync. The
 * parent must implement IDataGetter, and it supplies the farm id and the date. While the fragment
 * is started, it listens on the EventBus for date, farm and configuration events and passes each
 * one to the adapter on the main thread. The adapter is created in onCreateView, which runs before
 * onStart, so it exists for any event delivered after registration.
 */
package com.client.irrigerconnect.features.data.irrigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.analytics.Event;
import com.client.irrigerconnect.bus.ConfigurationChanged;
import com.client.irrigerconnect.bus.DataDateChanged;
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent;
import com.client.irrigerconnect.common.util.Utils;
import com.client.irrigerconnect.features.data.IDataGetter;
import com.client.irrigerconnect.features.home.BaseHomeFragment;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.sync.SyncManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataIrrigationFragment extends BaseHomeFragment {

    /**
     * Created in onCreateView. The event handlers and setFarm call it, so they rely on the view
     * having been made.
     */
    private DataIrrigationAdapter irrigationAdapter;

    /**
     * The farm whose fields are listed. It is loaded in onCreate from the parent's farm id and
     * replaced when another farm is picked.
     */
    private Farm farm;

    /**
     * The parent fragment seen through IDataGetter, and the source of the farm id and the current
     * date.
     */
    private IDataGetter infoGetter;

    public DataIrrigationFragment() {
    }

    /**
     * Attaches an empty Bundle because onCreate throws when the arguments are null. A fragment
     * created without this factory fails in its first onCreate.
     */
    public static DataIrrigationFragment newInstance() {
        DataIrrigationFragment fragment = new DataIrrigationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateChanged(DataDateChanged event) {
        // Rereads the date from the parent instead of taking it from the event, so the adapter
        // gets the date the parent holds now.
        irrigationAdapter.setCurrentDate(infoGetter.getDate());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() == null) {
            throw new RuntimeException(getClass().getSimpleName() + " initialized without arguments");
        }

        // Must run before getFarmId because it sets infoGetter. A parent that does not implement
        // IDataGetter ends here with a ClassCastException.
        onAttachParentFragment(getParentFragment());
        // farmId and realm are inherited from BaseHomeFragment. The farm read here supplies the
        // field list the adapter is built with.
        farmId = infoGetter.getFarmId();
        farm = FarmDAO.getFarm(realm, farmId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the register call in onStart, so events reach this fragment only while it is
        // started.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setFarm(Farm currentFarm) {
        this.farm = currentFarm;
        this.farmId = currentFarm.getFarmId();
        onFarmChanged();
    }

    private void onAttachParentFragment(Fragment parentFragment) {
        try {
            infoGetter = (IDataGetter) parentFragment;
        } catch (Exception e) {
            throw new ClassCastException(parentFragment.toString()
                    + " must implement IDadosGetter");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View mainView = inflater.inflate(R.layout.fragment_data_irrigation, container, false);

        User user = UserDAO.getUserFromRealm(realm);

        // The adapter gets this fragment's inflater, the current user, the farm's fields and the
        // parent's current date. Later changes reach it only through setCurrentDate and setFields.
        irrigationAdapter = new DataIrrigationAdapter(getLayoutInflater(), user, farm.getFields(), infoGetter.getDate(), realm);
        RecyclerView recyclerView = mainView.findViewById(R.id.rv_data_irrigation_fields);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));
        recyclerView.setAdapter(irrigationAdapter);

        FloatingActionButton fabSave = mainView.findViewById(R.id.fab_data_irrigation_save);
        // The save button is hidden when the user's permission equals 2 or the daily data
        // permission level is below 2. The listener is still attached, but a gone button cannot be
        // clicked.
        if (user.getPermission() == 2 || accessControler.getDailyDataPermissionLevel() < 2) {
            fabSave.setVisibility(View.GONE);
        }
        fabSave.setOnClickListener(v -> {
            // The click is logged with the user and screen labels before anything is saved.
            analytics.logEvent(new Event.ClickOn("save_irrigation", user, "Data tab", "Irrigation screen"));
            saveIrrigations();
        });

        return mainView;
    }

    private void saveIrrigations() {
        // The adapter keeps pending rows in a SparseArray. They are flattened to a list so Realm
        // can write them in one call.
        final List irrigationsOffline = Utils.sparseArrayToList(irrigationAdapter.getIrrigationOffline());
        Toast.makeText(getContext(), R.string.saved_data_offline_successfully, Toast.LENGTH_LONG).show();

        // insertOrUpdate writes each entry as new or overwrites the stored object with the same
        // primary key. The sync is requested only after this synchronous transaction has
        // committed.
        realm.executeTransaction(realm -> realm.insertOrUpdate(irrigationsOffline));
        SyncManager.requestSync();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is undone in onStop, so subscriptions follow the started state.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserConfigurationChanged(ConfigurationChanged event) {
        // Rebinds every row so that all rows are redrawn with the changed configuration.
        irrigationAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void farmChangedEvent(FarmSpinnerItemSelectedEvent event) {
        setFarm(event.farm);
    }

    private void onFarmChanged() {
        // The new farm's field list replaces the adapter's list.
        irrigationAdapter.setFields(farm.getFields());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
