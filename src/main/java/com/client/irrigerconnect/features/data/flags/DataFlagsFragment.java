/*
 * Hosts the flag page of the data tab. It reads the farm id and selected date from its parent
 * through IDataGetter and builds a DataFlagsAdapter over the farm's fields. The save button passes
 * the adapter's pending flags to a Realm transaction and then calls SyncManager.requestSync. Date
 * and farm changes arrive on EventBus while the fragment is started and are forwarded to the
 * adapter, which drops pending edits in both cases. setFarm relies on onCreateView having built
 * the adapter.
 */
package com.client.irrigerconnect.features.data.flags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.bus.DataDateChanged;
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent;
import com.client.irrigerconnect.databinding.FragmentDataFlagsBinding;
import com.client.irrigerconnect.features.data.IDataGetter;
import com.client.irrigerconnect.features.home.BaseHomeFragment;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Flag;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.sync.SyncManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Data-tab page for a per-field flag (a short text) on the date DataFragment holds. Edits stay in
 * the adapter until saved; saving writes them to Realm and asks for a sync.
 */
public class DataFlagsFragment extends BaseHomeFragment {

    private DataFlagsAdapter flagsAdapter;

    private Farm farm;

    private IDataGetter infoGetter;

    public static DataFlagsFragment newInstance() {
        return new DataFlagsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be DataFragment, which implements IDataGetter.
        infoGetter = (IDataGetter) getParentFragment();
        farmId = infoGetter.getFarmId();
        // Looked up once here for onCreateView; later farm switches come through setFarm.
        farm = FarmDAO.getFarm(realm, farmId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDataFlagsBinding binding = FragmentDataFlagsBinding.inflate(inflater, container, false);
        User user = UserDAO.getUserFromRealm(realm);

        // The adapter receives this fragment's Realm instance and queries it on every bind.
        flagsAdapter = new DataFlagsAdapter(inflater, farm.getFields(), infoGetter.getDate().getTime(), realm);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rvDataFlagFields.setLayoutManager(layoutManager);
        binding.rvDataFlagFields.addItemDecoration(new DividerItemDecoration(inflater.getContext(), layoutManager.getOrientation()));
        binding.rvDataFlagFields.setAdapter(flagsAdapter);

        // Same rule as the other data pages: read-only users get no save button.
        if (user.getPermission() == 2 || accessControler.getDailyDataPermissionLevel() < 2) {
            binding.fabDataFlagSave.setVisibility(View.GONE);
        }
        binding.fabDataFlagSave.setOnClickListener(v -> saveFlags());
        return binding.getRoot();
    }

    private void saveFlags() {
        // Taken first, which also empties the adapter's map; with no edits the list is empty, so
        // nothing is written but the toast and sync request still happen.
        final List<Flag> flagsOffline = flagsAdapter.getFlagsOffline();
        Toast.makeText(getContext(), R.string.saved_data_offline_successfully, Toast.LENGTH_LONG).show();
        // Runs in one transaction, so either all pending flags are stored or none are.
        realm.executeTransaction(realm -> realm.insertOrUpdate(flagsOffline));
        // Requested only after executeTransaction has returned.
        SyncManager.requestSync();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the page is stopped
        // are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setFarm(Farm currentFarm) {
        this.farm = currentFarm;
        this.farmId = currentFarm.getFarmId();
        // flagsAdapter is created in onCreateView, so this must not run before the view exists.
        flagsAdapter.setFields(farm.getFields());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateChanged(DataDateChanged event) {
        // Reads the date from the parent rather than the event, so the adapter follows whatever
        // DataFragment currently holds.
        flagsAdapter.setDate(infoGetter.getDate().getTime());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void farmChangedEvent(FarmSpinnerItemSelectedEvent event) {
        // Delivered on the main thread, where the adapter's notify calls must run.
        setFarm(event.farm);
    }
}
