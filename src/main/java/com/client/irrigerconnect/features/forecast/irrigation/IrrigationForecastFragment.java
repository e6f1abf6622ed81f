/*
 * Shows one farm's fields that have irrigation forecasts as a list next to a map, and lets the
 * user sort the list, refresh forecasts and request a management calculation. onCreate reads the
 * farm id from the arguments and builds the adapter from fields whose irrigationForecasts list is
 * not empty. Later, setFarm, the management calculation and the Realm-invalidation event each swap
 * in a fresh field query on the same adapter. The fragment is registered on the event bus from
 * onStart to onStop, so farm, preference, Realm and configuration events only reach it while it is
 * started. Network results are written into Realm inside transactions before the list is
 * refreshed.
 */
package com.client.irrigerconnect.features.forecast.irrigation;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.analytics.Event;
import com.client.irrigerconnect.app.App;
import com.client.irrigerconnect.app.Preferences;
import com.client.irrigerconnect.bus.ConfigurationChanged;
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent;
import com.client.irrigerconnect.bus.RealmDataInvalidEvent;
import com.client.irrigerconnect.bus.SharedPreferenceChangeEvent;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.common.util.Utils;
import com.client.irrigerconnect.features.home.BaseHomeActivity;
import com.client.irrigerconnect.features.home.IrrigationSortableFragment;
import com.client.irrigerconnect.features.map.MapFragment;
import com.client.irrigerconnect.features.sort.IrrigationSortOptions;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.IrrigationForecast;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.helper.IdGenerator;
import com.client.irrigerconnect.network.api.CallbackWrapper;
import com.client.irrigerconnect.network.api.model.IrrigationForecastApi;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class IrrigationForecastFragment extends IrrigationSortableFragment {
    /**
     * Bundle key under which newInstance stores the farm id as a long and onCreate reads it back.
     */
    public static final String ARG_FARM = "farm";

    // The manager for the RecyclerView in this fragment.
    private LinearLayoutManager linearLayoutManager;

    /**
     * Realm-managed farm whose fields the adapter shows; it is replaced by setFarm, by the
     * management calculation reload and by Realm invalidation.
     */
    private Farm farm;
    private IrrigationForecastAdapter adapter;
    private User user;

    /**
     * Assigned in onCreateView, so updateLastUpdatedDate can only write to it once the view
     * exists.
     */
    private AppCompatTextView tvLastUpdatedDate;

    public static IrrigationForecastFragment newInstance(long farmId) {
        IrrigationForecastFragment fragment = new IrrigationForecastFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_FARM, farmId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The farm id is required, so a fragment created without arguments fails at once instead
        // of loading an arbitrary farm.
        if (getArguments() == null) {
            throw new RuntimeException("IrrigationForecastFragment initialized without arguments");
        }

        // Bundle.getLong returns 0 if the key is absent, so a bundle created without newInstance
        // still yields an id.
        farmId = getArguments().getLong(ARG_FARM);

        user = UserDAO.getUserFromRealm(realm);
        farm = FarmDAO.getFarm(realm, farmId);
        // When the farm is not in Realm or has no field list, the adapter receives null. The
        // initial list is not sorted, unlike the lists built in setFarm and after a management
        // calculation.
        RealmResults<Field> fields = farm == null || farm.getFields() == null ? null : farm.getFields().where().isNotEmpty("irrigationForecasts").findAll();
        adapter = new IrrigationForecastAdapter(getLayoutInflater(), user, fields);
    }

    @Override
    public void onStop() {
        // Unregistering here pairs with the register call in onStart, so no events are delivered
        // while the fragment is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void setFarm(Farm farm) {
        // Returns early when the same valid farm is already shown and the incoming farm is not
        // flagged as updated. For example, selecting the current farm again with updated false
        // keeps the existing list, while updated true rebuilds it.
        if (this.farm != null && this.farm.isValid() && this.farm.getFarmId() == farm.getFarmId() && !farm.updated)
            return;

        this.farm = farm;
        this.farmId = farm.getFarmId();

        IrrigationSortOptions values = getIrrigationSortOptions();
        // The query is sorted by the field name and order held in the current sort options, so a
        // changed farm keeps the user's sort.
        RealmResults<Field> fields = farm.getFields().where().isNotEmpty("irrigationForecasts")
                .sort(values.getFieldName(), values.getOrder()).findAll();

        adapter.setFields(fields);
    }

    @Override
    public void sortItems(IrrigationSortOptions sort) {
        // Sorting is left entirely to the adapter, which already holds the current field results.
        adapter.sort(sort);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_irrigation_forecast, container, false);

        RecyclerView rvForecasts = root.findViewById(R.id.rv_fragment_irrigation_forecast_forecasts);
        rvForecasts.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvForecasts.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvForecasts.getContext(),
                linearLayoutManager.getOrientation());
        rvForecasts.addItemDecoration(dividerItemDecoration);
        // The adapter outlives the view, so on a recreated view it already has stable ids.
        // RecyclerView.Adapter throws if stable ids are changed while observers are registered,
        // and the check avoids calling the setter again.
        if (!adapter.hasStableIds())
            adapter.setHasStableIds(true);
        rvForecasts.setAdapter(adapter);
        rvForecasts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // onScrolled fires many times during one gesture and also after layout changes, so
                // this logs an analytics event for each callback rather than once per scroll.
                analytics.logEvent(new Event.ScrollOn("forecast_fields", user, "Forecast tab", ""));
            }
        });

        FloatingActionButton fabMgmt = root.findViewById(R.id.fab_irrigation_forecast_management);
        fabMgmt.setOnClickListener(v -> requestManagementCalculation());

        FloatingActionButton fabRootZone = root.findViewById(R.id.fab_root_zone);
        // The dialog is built from farmId, so it follows the farm set by the last setFarm or
        // onCreate.
        fabRootZone.setOnClickListener(v -> FieldListDialogFragment.newInstance(farmId).show(getChildFragmentManager(), "FieldList"));

        // The management button is hidden for these three user types only; any other type keeps it
        // visible.
        switch (user.getUserType()) {
            case "sementeira_tecnico":
                fabMgmt.hide();
                break;
            case "sementeira":
                fabMgmt.hide();
                break;
            case "sementeira_gerente":
                fabMgmt.hide();
                break;
        }

        // Last Updated Date
        tvLastUpdatedDate = root.findViewById(R.id.tv_fragment_irrigation_forecast_last_update_date);
        // Runs after tvLastUpdatedDate is assigned, because it writes the formatted date into that
        // view.
        updateLastUpdatedDate();
        AppCompatImageView ivRefresh = root.findViewById(R.id.iv_fragment_irrigation_forecast_refresh);
        ivRefresh.setOnClickListener((v) -> updateIrrigationForecasts());

        AppCompatSpinner sortBy = root.findViewById(R.id.sp_sort_by);
        sortBy.setAdapter(getSortAdapter());
        // The initial selection comes from the host activity's sort options, so the host must be a
        // BaseHomeActivity or the cast fails.
        sortBy.setSelection(((BaseHomeActivity) requireActivity()).getIrrigationSortOptions().getFieldPosition());
        sortBy.setOnItemSelectedListener(getSortByListener());

        View ivSortByIndicator = root.findViewById(R.id.iv_sort_by_indicator);
        // Tapping the indicator opens the spinner's dropdown as if the spinner itself were tapped.
        ivSortByIndicator.setOnClickListener(v -> sortBy.performClick());

        ImageView irrAscending = root.findViewById(R.id.iv_irrigation_sort_order);
        setIrrigationOrderIcon(irrAscending);
        irrAscending.setOnClickListener(getSortOrderListener());

        return root;
    }

    private void requestManagementCalculation() {
        ProgressDialog loadingDialog = ProgressDialog.show(getContext(), getString(R.string.loading),
                getString(R.string.loading_data_please_do_not_close));

        // Requests the calculation for every field, then reloads the farm.
        disposables.add(Observable.fromIterable(farm.getFields())
                .flatMapSingle(field -> App.getApi().calculateManagementIrrigationForecastOfField(field.getFieldId()).subscribeOn(Schedulers.io()))
                .toList()
                .map(responses -> responses.size() > 0 && "ok".equals(responses.get(0).getStatus()))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(ok -> App.getApi().getFarm(farm.getFarmId(), user.getEmail()).subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only the first farm in the response is used. IdGenerator.insertIds runs
                    // before the Realm write, so the copied objects carry ids.
                    final Farm updatedFarm = response.getData().farm.get(0);
                    IdGenerator.insertIds(updatedFarm);
                    // copyToRealmOrUpdate returns the managed copy, and keeping it in farm makes
                    // the following field query run against live Realm data.
                    realm.executeTransaction(r -> farm = r.copyToRealmOrUpdate(updatedFarm));

                    IrrigationSortOptions values = getIrrigationSortOptions();
                    adapter.setFields(farm.getFields().where().isNotEmpty("irrigationForecasts")
                            .sort(values.getFieldName(), values.getOrder()).findAll());
                    // The dialog is dismissed on both the success and the error path, so it never
                    // stays open after the chain ends.
                    loadingDialog.dismiss();
                }, e -> {
                    // Only connection failures (IOException) show a toast; other errors just close
                    // the dialog.
                    if (e instanceof IOException) {
                        Utils.toast(getString(R.string.msg_failed_to_connect));
                    }

                    loadingDialog.dismiss();
                }));
    }

    private void updateLastUpdatedDate() {
        // Skips the update when the fragment has no live activity, because the view and resources
        // may be gone.
        if (getActivity() == null || getActivity().isFinishing() || isDetached()) return;

        // The default empty string fails to parse and returns early, leaving the label's current
        // text unchanged.
        final String dateStr = Preferences.getInstance().getPref("last_update_time", "");

        // The stored date is in the format: yyyy-MM-dd HH:mm
        Date d;
        try {
            d = DateUtils.getUTCDateFormatter("yyyy-MM-dd HH:mm").parse(dateStr);
        } catch (ParseException e) {
            return;
        }

        // Both formatters use UTC, so the time is reformatted without any zone shift: a stored
        // 14:30 is shown as 14:30 in the user's chosen pattern.
        final String appUserDateFormat = user.getDataFormat(true, false);
        final String dateFormatted = DateUtils.getUTCDateFormatter(appUserDateFormat).format(d);

        tvLastUpdatedDate.setText(dateFormatted);
    }

    private void updateIrrigationForecasts() {
        // The call is enqueued asynchronously, and both callbacks check the fragment's state
        // before touching the UI.
        autoCancelCall(App.getApi().getIrrigationForecasts(farm.getFarmId()))
                .enqueue(new CallbackWrapper<IrrigationForecastApi>() {
                    @Override
                    public void onResponse(Call<IrrigationForecastApi> call, Response<IrrigationForecastApi> response) {
                        // status and body are CallbackWrapper members, read here only after
                        // super.onResponse has handled the response.
                        super.onResponse(call, response);
                        if (isDetached() || getActivity() == null || getActivity().isFinishing()) return;

                        // Only an "ok" status changes anything; any other status leaves Realm and
                        // the list as they were.
                        switch (status) {
                            case "ok":
                                realm.executeTransaction(r -> {
                                for (IrrigationForecast forecast : body.getData().irrigationForecasts) {
                                    // The string field id is converted to a Long for the lookup.
                                    // Forecasts for fields not stored in Realm are dropped, and
                                    // the contains check keeps an equal forecast from being added
                                    // twice to the same field.
                                    Field field = realm.where(Field.class)
                                            .equalTo("fieldId", Long.valueOf(forecast.getFieldId())).findFirst();

                                    if (field != null) {
                                        if (!field.getIrrigationForecasts().contains(forecast))
                                            field.getIrrigationForecasts().add(forecast);
                                    }
                                }
                                });

                                // Runs after the transaction has committed, so the rebound rows
                                // read the added forecasts.
                                adapter.notifyDataSetChanged();
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<IrrigationForecastApi> call, Throwable t) {
                        super.onFailure(call, t);
                        // Same lifecycle guard as onResponse, so no toast is shown for a fragment
                        // that is leaving.
                        if (isDetached() || getActivity() == null || getActivity().isFinishing())
                            return;

                        if (t instanceof IOException) {
                            Utils.toast(getString(R.string.msg_failed_to_connect));
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The map is replaced on every start so it follows the current farm id.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_map, MapFragment.newInstance(farmId, false)).commit();
        // Registered last, after the map is in place, so event handlers run against a started
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save RecyclerView state
        if (linearLayoutManager != null) {
            // Scroll position is saved only once onCreateView has created the layout manager.
            outState.putParcelable("LAYOUT_MANAGER_STATE", linearLayoutManager.onSaveInstanceState());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Restore RecyclerView state
        if (savedInstanceState != null && linearLayoutManager != null) {
            Parcelable savedRecyclerViewState = savedInstanceState.getParcelable("LAYOUT_MANAGER_STATE");
            if (savedRecyclerViewState != null) {
                linearLayoutManager.onRestoreInstanceState(savedRecyclerViewState);
            }
        }
    }

    /*** EVENTS *****************************************************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void farmChangedEvent(FarmSpinnerItemSelectedEvent event) {
        // Delivered on the main thread, so setFarm can update the adapter directly.
        setFarm(event.farm);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreferenceChangeEvent(SharedPreferenceChangeEvent event) {
        // Only the last update time key is handled, and the comparison ignores case.
        if (event.key.equalsIgnoreCase("last_update_time")) {
            updateLastUpdatedDate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRealmDataInvalidated(RealmDataInvalidEvent event) {
        // The farm is read again by id because the previous Realm object may no longer be valid.
        // This list is not sorted, unlike the one built in setFarm.
        farm = FarmDAO.getFarm(realm, farmId);

        adapter.setFields(farm.getFields().where().isNotEmpty("irrigationForecasts").findAll());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigurationChanged(ConfigurationChanged configurationChanged) {
        // Rebinds every row so the existing items are redrawn after a configuration change.
        adapter.notifyDataSetChanged();
    }
}
