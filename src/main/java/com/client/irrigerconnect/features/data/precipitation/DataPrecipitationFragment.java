/*
 * Hosts the rainfall list for the farm and date chosen by the parent fragment, and stores the
 * adapter's pending entries in Realm before requesting a sync. The parent must implement
 * IDataGetter, and its farm id and date seed the adapter in onCreate and onCreateView. While the
 * fragment is started, EventBus events for date, farm and configuration reach the adapter on the
 * main thread. A checkbox switches the adapter between editing one field at a time and copying a
 * typed value to every field.
 */
package com.client.irrigerconnect.features.data.precipitation;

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
import com.client.irrigerconnect.bus.ConfigurationChanged;
import com.client.irrigerconnect.bus.DataDateChanged;
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent;
import com.client.irrigerconnect.features.data.IDataGetter;
import com.client.irrigerconnect.features.home.BaseHomeFragment;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Precipitation;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.sync.SyncManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.uniquestudio.library.CircleCheckBox;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataPrecipitationFragment extends BaseHomeFragment {

    /**
     * Made in onCreateView. It holds the pending edits until savePrecipitacoes takes them.
     */
    private DataPrecipitationAdapter precipitationAdapter;

    /**
     * Loaded in onCreate from the parent's farm id and replaced through setFarm.
     */
    private Farm farm;

    /**
     * The parent fragment seen through IDataGetter, used for the farm id and the current date.
     */
    private IDataGetter infoGetter;

    public DataPrecipitationFragment() {
    }

    /**
     * The empty Bundle keeps the argument check in onCreate from throwing.
     */
    public static DataPrecipitationFragment newInstance() {
        DataPrecipitationFragment fragment = new DataPrecipitationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateChanged(DataDateChanged event) {
        onDateChanged();
    }

    private void onDateChanged() {
        // The adapter takes a Date, so the parent's date object is unwrapped with getTime().
        // setDate also drops any unsaved edits.
        precipitationAdapter.setDate(infoGetter.getDate().getTime());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() == null) {
            throw new RuntimeException(getClass().getSimpleName() + " initialized without arguments");
        }

        // Must run before getFarmId because it sets infoGetter. A parent without IDataGetter ends
        // here with a ClassCastException.
        onAttachParentFragment(getParentFragment());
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
        // Undoes the registration made in onStart, so events arrive only while the fragment is
        // started.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setFarm(Farm currentFarm) {
        this.farm = currentFarm;
        // The farm and its id are updated together before the adapter is given the new fields.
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
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View mainView = inflater.inflate(R.layout.fragment_data_precipitation, container, false);

        User user = UserDAO.getUserFromRealm(realm);

        // The adapter is seeded with the farm's fields and the parent's date as a Date. Later
        // changes arrive through setDate and setFields.
        precipitationAdapter = new DataPrecipitationAdapter(inflater, user, farm.getFields(), infoGetter.getDate().getTime(), realm);
        RecyclerView recyclerView = mainView.findViewById(R.id.rv_data_precipitation_fields);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));
        recyclerView.setAdapter(precipitationAdapter);

        FloatingActionButton fabSave = mainView.findViewById(R.id.fab_data_precipitation_save);
        // Hidden when the user's permission equals 2 or the daily data permission level is below
        // 2. A gone button cannot be clicked, even though the listener is attached.
        if (user.getPermission() == 2 || accessControler.getDailyDataPermissionLevel() < 2) {
            fabSave.setVisibility(View.GONE);
        }
        fabSave.setOnClickListener(v -> savePrecipitacoes());
        CircleCheckBox activateReplication = mainView.findViewById(R.id.ccb_data_precipitation_replicate_value);
        // Only changes the adapter's mode. Pending entries and the text already shown stay as they
        // are until the next edit or rebind.
        activateReplication.setListener(checked -> precipitationAdapter.setReplicateValues(checked));

        return mainView;
    }

    private void savePrecipitacoes() {
        // getPrecipitacoesOffline empties the adapter's map, so each edit is handed over once. The
        // list is final so the transaction lambda can use it.
        final List<Precipitation> precipitacoesOffline = precipitationAdapter.getPrecipitacoesOffline();
        Toast.makeText(getContext(), R.string.saved_data_offline_successfully, Toast.LENGTH_LONG).show();

        // insertOrUpdate overwrites a stored entry with the same primary key. The sync is
        // requested after this synchronous transaction commits.
        realm.executeTransaction(realm -> realm.insertOrUpdate(precipitacoesOffline));
        SyncManager.requestSync();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts until onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserConfigurationChanged(ConfigurationChanged event) {
        // Rebinds the rows so values are converted and formatted again with the user's current
        // settings.
        precipitationAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void farmChangedEvent(FarmSpinnerItemSelectedEvent event) {
        setFarm(event.farm);
    }

    private void onFarmChanged() {
        // setFields drops the pending edits, because their positions refer to the old farm's list.
        precipitationAdapter.setFields(farm.getFields());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
