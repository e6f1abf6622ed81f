/*
 * Shows a farm's weather forecasts as horizontally snapping cards, filtered by a forecast location
 * picked in a spinner. onCreate reads the farm id argument and loads the user and farm from the
 * inherited realm; onCreateView builds the spinner and card list around the adapter made in
 * onCreate. Each onStart registers on the EventBus and calls onFarmChanged, which starts a network
 * refresh and refills the spinner from the farm's stored locations. A successful response replaces
 * the farm's stored forecasts inside a realm transaction and reapplies the current location. A
 * farm chosen elsewhere arrives as a bus event and goes through setFarm.
 */
package com.client.irrigerconnect.features.forecast.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.App;
import com.client.irrigerconnect.bus.ChangeFragmentRequest;
import com.client.irrigerconnect.bus.ConfigurationChanged;
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent;
import com.client.irrigerconnect.features.home.BaseHomeFragment;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.ForecastLocal;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.data.WeatherForecast;
import com.client.irrigerconnect.network.api.CallbackWrapper;

import io.realm.Sort;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class WeatherForecastFragment extends BaseHomeFragment {
    /**
     * Key for the farm id, stored as a long rather than as a Farm object.
     */
    public static final String ARG_FARM = "farm";

    private Farm farm;
    private ProgressBar pbLoading;

    private WeatherForecastAdapter adapter;

    private Spinner spForecastLocals;
    private ArrayAdapter<ForecastLocal> forecastLocalAdapter;

    /**
     * Last location given to onLocalSelected, kept even when null, so each finished refresh can
     * reapply it to the new data.
     */
    private ForecastLocal forecastLocalSelected;

    /**
     * Supplies the argument that onCreate requires; creating the fragment without it makes
     * onCreate throw.
     */
    public static WeatherForecastFragment newInstance(long farmId) {

        Bundle args = new Bundle();
        args.putLong(WeatherForecastFragment.ARG_FARM, farmId);

        WeatherForecastFragment fragment = new WeatherForecastFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() == null) {
            throw new RuntimeException("WeatherForecastFragment initialized without arguments");
        }
        // farmId and realm come from BaseHomeFragment, and realm must already be open here because
        // it is queried straight away.
        farmId = getArguments().getLong(ARG_FARM);
        User user = UserDAO.getUserFromRealm(realm);

        farm = FarmDAO.getFarm(realm, farmId);
        // Created once per fragment instance and reused by every view that onCreateView inflates.
        adapter = new WeatherForecastAdapter(getContext(), user);

    }

    @Override
    public void onStop() {
        // Pairs with the register call in onStart, so bus events reach this fragment only while it
        // is started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void setFarm(Farm farm) {
        // Skips the reload when the stored farm is still a valid realm object with the same id and
        // the incoming one is not flagged updated. For example, ids 5 and 5 with updated false
        // return early, while the same ids with updated true reload.
        if (this.farm != null && this.farm.isValid() && this.farm.getFarmId() == farm.getFarmId() && !farm.updated)
            return;

        this.farm = farm;
        farmId = farm.getFarmId();
        onFarmChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {

        View rootView = inflater.inflate(R.layout.fragment_weather_forecast, parent, false);

        spForecastLocals = rootView.findViewById(R.id.sp_weather_forecast_fragment_forecast_local);
        View ivSpForecastLocalsIndicator = rootView.findViewById(R.id.iv_weather_forecast_fragment_locals_arrow);
        ivSpForecastLocalsIndicator.setOnClickListener(v -> spForecastLocals.performClick());
        // Needs spForecastLocals assigned above, since setupSpinner attaches the adapter and
        // listener to it.
        setupSpinner();

        RecyclerView rvWeatherCards = rootView.findViewById(R.id.rv_fragment_weather_forecast_cards);
        rvWeatherCards.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvWeatherCards.setLayoutManager(llm);

        rvWeatherCards.setAdapter(adapter);
        // Makes a horizontal fling settle on one whole card instead of stopping between cards.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvWeatherCards);

        pbLoading = rootView.findViewById(R.id.pb_fragment_weather_forecast_loading);

        AppCompatTextView tvWeatherForecastFragmentGoToWeather = rootView.findViewById(R.id.tv_weather_forecast_fragment_go_to_weather);
        AppCompatImageView ivWeatherForecastFragmentGoToWeather = rootView.findViewById(R.id.iv_weather_forecast_fragment_go_to_weather);
        // Posts a ChangeFragmentRequest on the bus; the image beside the text forwards its clicks
        // to this same listener.
        tvWeatherForecastFragmentGoToWeather.setOnClickListener(v -> EventBus.getDefault().post(new ChangeFragmentRequest(2)));
        ivWeatherForecastFragmentGoToWeather.setOnClickListener(v -> tvWeatherForecastFragmentGoToWeather.performClick());

        return rootView;
    }

    private void setupSpinner() {

        // Skips building the spinner adapter when no live activity is attached.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        forecastLocalAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item);

        // Specify the layout to use when the list of choices appears
        forecastLocalAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spForecastLocals.setAdapter(forecastLocalAdapter);

        spForecastLocals.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's adapter holds only ForecastLocal items, so the selected item can
                // be cast directly.
                onLocalSelected((ForecastLocal) parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void onLocalSelected(ForecastLocal local) {
        forecastLocalSelected = local;

        if (local == null) {
            return;
        }

        // Locations of type 2 hide the probability figures on the cards; every other type shows
        // them.
        adapter.setShowWeatherProbability(this.forecastLocalSelected.getType() != 2);

        adapter.setWeatherForecasts(getWeatherForecastFromLocal(forecastLocalSelected));
    }

    /**
     * Filters the farm's forecast list to entries whose localId matches the location, oldest
     * dateTime first; the result is a realm query result, not a copied list.
     */
    private List<WeatherForecast> getWeatherForecastFromLocal(ForecastLocal forecastLocal) {
        return farm.getForecastsWeather()
                .where()
                .equalTo("localId", forecastLocal.getForecastLocalId())
                .sort("dateTime", Sort.ASCENDING)
                .findAll();
    }

    @Override
    public void onStart() {
        super.onStart();

        EventBus.getDefault().register(this);
        // Runs on every start, so coming back to the fragment downloads forecasts again and
        // rebuilds the spinner.
        onFarmChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Shows the progress bar, then enqueues the request through the inherited autoCancelCall; both
     * callbacks hide the bar again.
     */
    public void getWeatherForecastsAsync() {
        pbLoading.setVisibility(View.VISIBLE);

        autoCancelCall(App.getApi().getWeatherForecasts(farm.getFarmId()))
                .enqueue(new CallbackWrapper<com.client.irrigerconnect.network.api.model.WeatherForecast>() {
                    @Override
                    public void onResponse(Call<com.client.irrigerconnect.network.api.model.WeatherForecast> call,
                            Response<com.client.irrigerconnect.network.api.model.WeatherForecast> response) {
                        super.onResponse(call, response);

                        // Callbacks can arrive after the activity has finished, so they return
                        // before touching any view.
                        if (getActivity() == null || getActivity().isFinishing())
                            return;

                        pbLoading.setVisibility(View.GONE);

                        // status and body belong to CallbackWrapper and are read only after
                        // super.onResponse has run; only an "ok" status writes data.
                        if (this.status.equals("ok")) {
                            if (realm.isClosed())
                                return;

                            // The old forecast list is cleared and refilled with the managed
                            // copies, so nothing from the previous download remains;
                            // copyToRealmOrUpdate updates rows that share a primary key instead of
                            // inserting duplicates.
                            realm.executeTransaction(r -> {
                                farm.getForecastsWeather().clear();

                                List<WeatherForecast> list = r.copyToRealmOrUpdate(body.getData().weatherForecasts);

                                farm.getForecastsWeather().addAll(list);

                                // Re-queries with the new data and pushes it to the adapter while
                                // still inside the transaction.
                                onLocalSelected(forecastLocalSelected);
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<com.client.irrigerconnect.network.api.model.WeatherForecast> call, Throwable t) {
                        super.onFailure(call, t);

                        if (getActivity() == null || getActivity().isFinishing())
                            return;

                        pbLoading.setVisibility(View.GONE);
                        if (t instanceof IOException) {
                        }
                    }
                });

    }

    /**
     * Starts the download first, then rebuilds the spinner from the farm's current locations and
     * picks the one with the lowest priority value; with priorities 3, 1 and 2, the location with
     * priority 1 is selected.
     */
    private void onFarmChanged() {
        getWeatherForecastsAsync();

        forecastLocalAdapter.clear();

        if (farm.getForecastLocals().size() > 0) {
            // Copies the realm list into a plain ArrayList before handing it to the ArrayAdapter.
            forecastLocalAdapter.addAll(new ArrayList<>(farm.getForecastLocals()));
            ForecastLocal local = farm.getForecastLocals()
                    .where()
                    .sort("priority", Sort.ASCENDING)
                    .findFirst();

            if (local == null)
                return;

            // getPosition returns -1 when the item is not found, in which case no selection is
            // made.
            int index = forecastLocalAdapter.getPosition(local);
            if (index >= 0) {
                // Selects without animation, then calls onLocalSelected directly so the cards
                // update now instead of waiting on the spinner listener.
                spForecastLocals.setSelection(index, false);
                onLocalSelected(local);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigurationChanged(ConfigurationChanged event) {
        // Redraws every card so they pick up the changed configuration.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void farmChangedEvent(FarmSpinnerItemSelectedEvent farmSelectedEvent) {
        // Goes through setFarm, so reselecting the same unchanged farm does not reload.
        setFarm(farmSelectedEvent.farm);
    }
}
