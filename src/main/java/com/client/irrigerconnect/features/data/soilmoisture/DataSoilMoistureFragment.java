/*
 * Shows a per-field soil moisture entry list for the farm and date that the parent fragment
 * supplies, and stores completed entries locally before asking for a sync. onCreate resolves the
 * parent as the data getter and loads the farm and user. Once the view exists, a calibration
 * request runs on an IO thread, its layer data is written to the local store, and the list adapter
 * is then built on the main thread. Event bus handlers, active between onStart and onStop, react
 * to date, farm and configuration changes.
 */
package com.client.irrigerconnect.features.data.soilmoisture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.App;
import com.client.irrigerconnect.bus.ConfigurationChanged;
import com.client.irrigerconnect.bus.DataDateChanged;
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.common.util.LogUtils;
import com.client.irrigerconnect.common.util.Utils;
import com.client.irrigerconnect.features.data.IDataGetter;
import com.client.irrigerconnect.features.home.BaseHomeFragment;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.dao.SoilLayerDao;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.Soil;
import com.client.irrigerconnect.model.data.SoilMoisture;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.network.api.model.SoilCalibrationResponse;
import com.client.irrigerconnect.sync.SyncManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataSoilMoistureFragment extends BaseHomeFragment {

    /**
     * Stays null until the first calibration fetch finishes, so every handler that uses it checks
     * for null first.
     */
    private DataSoilMoistureAdapter mAdapter;
    /**
     * The parent fragment cast to its interface; it is set in onCreate and supplies both the farm
     * id and the selected date.
     */
    private IDataGetter dataGetter;
    private Farm farm;
    private User user;

    @SuppressWarnings("unused")
    public static DataSoilMoistureFragment newInstance() {
        DataSoilMoistureFragment fragment = new DataSoilMoistureFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateChanged(DataDateChanged event) {
        if (mAdapter != null) {
            mAdapter.setCurrentDate(dataGetter.getDate());
            // The refetch rebuilds the adapter in its finally step, again using the getter's
            // current date.
            fetchSoilDataCalibration();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            throw new RuntimeException(getClass().getSimpleName() + " initialized without arguments");
        }
        // Get farm object
        onAttachParentFragment(getParentFragment());
        farmId = dataGetter.getFarmId();
        farm = FarmDAO.getFarm(realm, farmId);
        user = UserDAO.getUserFromRealm(realm);
    }

    private void fetchSoilDataCalibration() {
        showProgressDialog(false);
        // The request expects the date as zero-padded year, month and day joined by hyphens.
        String date = DateUtils.formatDate(dataGetter.getDate(), "yyyy-MM-dd");
        Disposable disposable = App.getApi().getSoilCalibrations(farmId, user.getUserId(), user.getUserTypeCode(), date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    setupListAdapter();
                    dismissProgressDialog();
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        updateSoilData(response.getData());
                    }
                }, e -> LogUtils.log("Failure on fetch soil calibrations", true));
        disposables.add(disposable);
    }

    private void updateSoilData(SoilCalibrationResponse.Data data) {
        // Fields with no soil or no soil layers are skipped. Each remaining field's layers go to a
        // DAO built on the fragment's realm.
        for (Field field : data.getFields()) {
            Soil soil = field.getSoil();
            if (soil != null && soil.getSoilLayers() != null) {
                SoilLayerDao soilLayerDao = new SoilLayerDao(realm);
                soilLayerDao.updateCalibrationData(soil.getSoilLayers());
            }
        }
    }

    private void onAttachParentFragment(@NonNull Fragment parentFragment) {
        try {
            this.dataGetter = (IDataGetter) parentFragment;
        } catch (Exception e) {
            // Any failed cast is rethrown as a ClassCastException that names the parent.
            throw new ClassCastException(parentFragment.toString() + " must implement IDadosGetter");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setFarm(@NonNull Farm farm) {
        this.farm = farm;
        // The farm id is kept in step with the farm so the next calibration fetch asks for the new
        // farm.
        farmId = farm.getFarmId();
        onFarmChanged();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_data_soilmoisture, container, false);

        FloatingActionButton fabSave = view.findViewById(R.id.fab_data_soilmoisture_save);
        // Hide the save button for users without write access
        if (user.getPermission() == 2 || accessControler.getDailyDataPermissionLevel() < 2) {
            fabSave.setVisibility(View.GONE);
        }
        // The click listener is attached even when the button is hidden.
        fabSave.setOnClickListener(view1 -> saveSoilMoisture());

        return view;
    }

    private void setupListAdapter() {
        mAdapter = new DataSoilMoistureAdapter(
                getLayoutInflater(),
                farm.getFields(),
                this.user,
                this.dataGetter.getDate(),
                this.realm);
        // The view can already be gone when a late response arrives. In that case the adapter is
        // built but not attached.
        if (getView() != null) {
            RecyclerView rvFields = getView().findViewById(R.id.rv_data_soilmoisture_fields);
            rvFields.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            rvFields.setLayoutManager(layoutManager);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvFields.getContext(), layoutManager.getOrientation());
            // This method runs after every fetch, so without this check each date change would
            // stack another divider.
            if (rvFields.getItemDecorationCount() == 0) {
                rvFields.addItemDecoration(dividerItemDecoration);
            }
            rvFields.setAdapter(mAdapter);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fetchSoilDataCalibration();
    }

    private void saveSoilMoisture() {
        // If any entry has a value alert, nothing is saved and no sync is requested.
        if (mAdapter != null && !mAdapter.containsMoistureValueAlerts()) {
            List<SoilMoisture> soilMoistureOfflineToSave = Utils.sparseArrayToList(mAdapter.getSoilMoistureOfflineToSave());

            List<SoilMoisture> soilMoistureToSave = new ArrayList<>();
            for (SoilMoisture soilMoistureItem : soilMoistureOfflineToSave) {
                // For example, with three pending entries of which two have every layer filled,
                // those two are saved and their markers cleared, and the third is marked as
                // missing values.
                if (mAdapter.areAllLayersFilled(soilMoistureItem)) {
                    soilMoistureToSave.add(soilMoistureItem);
                    mAdapter.resetMissingMoistureFills(soilMoistureItem.getPosition());
                } else {
                    mAdapter.setMissingMoistureFills(soilMoistureItem.getPosition());
                }
            }

            // The transaction runs even when the list is empty. The toast appears only if
            // something was saved, and the sync request follows either way.
            realm.executeTransaction(realm -> realm.insertOrUpdate(soilMoistureToSave));

            if (!soilMoistureToSave.isEmpty()) {
                Toast.makeText(getContext(), R.string.saved_data_offline_successfully,
                        Toast.LENGTH_LONG).show();
            }

            SyncManager.requestSync();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events are delivered only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserConfigurationChanged(@NonNull ConfigurationChanged event) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void farmChangedEvent(FarmSpinnerItemSelectedEvent event) {
        // Reuses setFarm, which updates the farm, its id and the adapter's fields.
        setFarm(event.farm);
    }

    private void onFarmChanged() {
        // Only swaps the adapter's field list. Calibration data is not refetched for the new farm
        // until the next date change or view creation.
        if (mAdapter != null)
            mAdapter.setFields(farm.getFields());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
