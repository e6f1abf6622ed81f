/*
 * Shows the data tab for one farm: a list of four headers and, once one is picked, a child
 * fragment in the same screen area. The selected date starts at the farm's newest weather entry.
 * Each date or farm change fetches that day's weather, irrigation, precipitation, soil moisture
 * and flags from the API, stores them under the farm's fields in one Realm transaction, and then
 * posts DataDateChanged. The fragment talks to the rest of the app over EventBus, registered in
 * onStart and unregistered in onStop, so its handlers fire only while it is started. onStart calls
 * onFarmChanged, which needs the views created in onCreateView.
 */
package com.client.irrigerconnect.features.data;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.analytics.Event;
import com.client.irrigerconnect.app.App;
import com.client.irrigerconnect.app.Preferences;
import com.client.irrigerconnect.bus.ConfigurationChanged;
import com.client.irrigerconnect.bus.DadosUpdateRequest;
import com.client.irrigerconnect.bus.DataDateChanged;
import com.client.irrigerconnect.bus.DataHeaderClicked;
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent;
import com.client.irrigerconnect.bus.ForecastUpdateRequest;
import com.client.irrigerconnect.bus.RealmDataInvalidEvent;
import com.client.irrigerconnect.bus.SharedPreferenceChangeEvent;
import com.client.irrigerconnect.common.util.ContextHelper;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.features.home.BaseHomeFragment;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.Flag;
import com.client.irrigerconnect.model.data.Irrigation;
import com.client.irrigerconnect.model.data.Precipitation;
import com.client.irrigerconnect.model.data.SoilMoisture;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.data.Weather;
import com.client.irrigerconnect.network.api.CallbackWrapper;
import com.client.irrigerconnect.network.api.model.GetData;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Sort;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment container to show sub fragments (irrigations, precipitations, soil moisture and flags)
 */

public class DataFragment extends BaseHomeFragment implements IDataGetter {

    public static final String ARG_FARM = "farm";
    /**
     * Built once in the constructor and reused by every date picker opened from dataHoraClick.
     */
    private final DatePickerDialog.OnDateSetListener datePickerListener;
    private Farm farm;
    private User user;

    private AppCompatTextView tvDataHora;
    private AppCompatTextView tvInfoFragmentAtual;
    private AppCompatImageView ivInfoFragmentAtualArrow;
    private View fragmentView;
    /**
     * Selected day in UTC. getDate hands out this same object, so the setTime call in
     * onFarmChanged is seen by callers, while the picker listener replaces it with a new instance.
     */
    private Calendar currentSelectedDate;
    private RecyclerView rvDadosHeaders;
    private FloatingActionButton fabAtualizar;
    /**
     * Child fragment now shown in fl_dados_screen, or null while the header list is shown;
     * removeChildFragment relies on it to know what to remove.
     */
    private Fragment currentChildFragment = null;

    public DataFragment() {
        super();
        datePickerListener = datePickerListener();
    }

    /**
     * The farm id goes in the arguments bundle; onCreate throws when there are no arguments, so
     * the fragment has to be created through this factory.
     */
    public static DataFragment newInstance(long farmId) {
        DataFragment fragment = new DataFragment();

        Bundle args = new Bundle();
        args.putLong(ARG_FARM, farmId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backButtonPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back first closes an open child screen and returns to the header list. Only when the
     * container is already hidden does it fall through to the activity's own back handling.
     */
    private void backButtonPressed() {
        if (getActivity() == null || getActivity().isFinishing()) return;

        if (fragmentView.getVisibility() != View.INVISIBLE && fragmentView.getVisibility() != View.GONE) {
            showFragment(false);
        } else getActivity().onBackPressed();
    }

    /**
     * With show true the caller must pass at least one title, used for the breadcrumb text and the
     * activity title. With false the keyboard is hidden, the tab title is restored and the child
     * fragment is removed before the header list is shown again. Both paths end by recomputing the
     * refresh button.
     */
    private void showFragment(boolean show, String... titles) {
        if (show) {
            rvDadosHeaders.setVisibility(View.GONE);
            fragmentView.setVisibility(View.VISIBLE);

            tvInfoFragmentAtual.setVisibility(View.VISIBLE);
            ivInfoFragmentAtualArrow.setVisibility(View.VISIBLE);

            tvInfoFragmentAtual.setText(titles[0]);
            if (getActivity() != null)
                getActivity().setTitle(titles[0]);
        } else {
            if (getActivity() != null) {
                ContextHelper.hideKeyboard(getActivity());
                getActivity().setTitle(R.string.tab_dados_tag);
            }

            removeChildFragment();

            fragmentView.setVisibility(View.GONE);
            rvDadosHeaders.setVisibility(View.VISIBLE);

            tvInfoFragmentAtual.setVisibility(View.INVISIBLE);
            ivInfoFragmentAtualArrow.setVisibility(View.INVISIBLE);
        }

        updateFabVisibility();
    }

    private void removeChildFragment() {
        if (currentChildFragment != null) {
            getChildFragmentManager().beginTransaction().remove(currentChildFragment).commit();
            currentChildFragment = null;
        }
    }

    /**
     * The button appears only while the header list is visible and the last data send is later
     * than the last update. For example, sent at 10:30 and updated at 10:00 shows it, while
     * updated at 10:45 hides it. If either stored time cannot be parsed, the method returns with
     * the button left visible from the first step.
     */
    private void updateFabVisibility() {
        if (rvDadosHeaders.getVisibility() == View.VISIBLE) {
            fabAtualizar.setVisibility(View.VISIBLE);

            Preferences instance = Preferences.getInstance();

            Date lastTimeSentData, lastTimeUpdated;
            try {
                DateFormat format = DateUtils.getUTCDateFormatter("yyyy-MM-dd HH:mm");
                lastTimeSentData = format.parse(instance.getPref("last_time_sent_data", ""));
                lastTimeUpdated = format.parse(instance.getPref("last_update_time", ""));
            } catch (ParseException ignored) {
                return;
            }

            if (lastTimeSentData != null && lastTimeSentData.after(lastTimeUpdated))
                fabAtualizar.setVisibility(View.VISIBLE);
            else fabAtualizar.setVisibility(View.GONE);
        } else {
            fabAtualizar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() == null)
            throw new RuntimeException("DataFragment initialized without arguments");

        // farmId is not declared in this class; it is later used to reload the farm after a Realm
        // invalidation.
        farmId = getArguments().getLong(ARG_FARM);
        farm = FarmDAO.getFarm(realm, farmId);
        currentSelectedDate = DateUtils.getUTCCalendarInstance();

        // The newest weather entry by dateTime sets the first date; with no weather the date stays
        // at the current UTC time.
        Weather firstWeather = farm.getWeathers().sort("dateTime", Sort.DESCENDING).first(null);
        if (firstWeather != null) {
            currentSelectedDate.setTime(firstWeather.getDateTime());
        }

        user = UserDAO.getUserFromRealm(realm);

        requireActivity().setTitle(R.string.tab_dados_tag);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop keeps bus handlers from running while the fragment
        // stops; any open progress dialog is closed as well.
        EventBus.getDefault().unregister(this);
        super.onStop();
        dismissProgressDialog();
    }

    @Override
    public void setFarm(Farm farm) {
        // Replaces the farm when none is held, the held Realm object is no longer valid, the id
        // differs, or the incoming farm has its updated flag set. Otherwise the call does nothing,
        // so selecting the same farm again causes no new fetch.
        if (this.farm == null || !this.farm.isValid() || this.farm.getFarmId() != farm.getFarmId() || farm.updated) {
            this.farm = farm;
            this.farmId = this.farm.getFarmId();
            onFarmChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_data, container, false);

        tvDataHora = rootView.findViewById(R.id.tv_dados_datahora);
        // The date text and its arrow both open the same date picker.
        tvDataHora.setOnClickListener(v -> dataHoraClick());
        rootView.findViewById(R.id.iv_dados_datahora_arrow).setOnClickListener(v -> dataHoraClick());
        fragmentView = rootView.findViewById(R.id.fl_dados_screen);

        rvDadosHeaders = rootView.findViewById(R.id.rv_dados_headers);
        rvDadosHeaders.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        rvDadosHeaders.setLayoutManager(linearLayoutManager);
        rvDadosHeaders.addItemDecoration(new DividerItemDecoration(requireContext(), linearLayoutManager.getOrientation()));

        // The header adapter posts DataHeaderClicked when a row is clicked, and
        // onDadosHeaderClicked below receives it.
        DataHeadersAdapter dataHeadersAdapter = new DataHeadersAdapter(getContext());
        rvDadosHeaders.setAdapter(dataHeadersAdapter);

        tvInfoFragmentAtual = rootView.findViewById(R.id.tv_dados_info_fragment_atual);
        ivInfoFragmentAtualArrow = rootView.findViewById(R.id.iv_dados_info_fragment_atual_arrow);
        tvInfoFragmentAtual.setOnClickListener(v -> showFragment(false));
        ivInfoFragmentAtualArrow.setOnClickListener(v -> showFragment(false));

        fabAtualizar = rootView.findViewById(R.id.fab_dados_atualizar);
        // The refresh button does not fetch here; it only posts ForecastUpdateRequest for
        // whichever subscriber handles it.
        fabAtualizar.setOnClickListener(v -> EventBus.getDefault().post(new ForecastUpdateRequest()));
        updateFabVisibility();

        return rootView;
    }

    private void dataHoraClick() {

        // The picker opens on the selected date. Calendar.MONTH is zero based, as the dialog
        // expects, so it is passed as is.
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), datePickerListener,
                currentSelectedDate.get(Calendar.YEAR),
                currentSelectedDate.get(Calendar.MONTH),
                currentSelectedDate.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();

        EventBus.getDefault().register(this);

        // Runs on every start, so returning to the fragment resets the date to the newest weather
        // entry and fetches again.
        onFarmChanged();

    }

    private void onFarmChanged() {
        // Resets the selected date to the farm's newest weather, updates the date label and
        // fetches data for that day.
        Weather firstWeather = farm.getWeathers().sort("dateTime", Sort.DESCENDING).first(null);
        if (firstWeather != null) {
            currentSelectedDate.setTime(firstWeather.getDateTime());
        }

        tvDataHora.setText(DateUtils.getUTCDateFormatter(user.getDataFormat(false, true))
                .format(currentSelectedDate.getTime()));
        getNewDadosInfo(currentSelectedDate);
    }

    @Override
    public long getFarmId() {
        return farm.getFarmId();
    }

    /**
     * Shows a toast and still posts the current date through onDateChanged, so listeners refresh
     * from what Realm already holds.
     */
    private void errorOnGetDados() {
        Toast.makeText(getActivity(), "Ocorreu um erro ao buscar novo dado.", Toast.LENGTH_LONG).show();
        onDateChanged();
    }

    /**
     * Data for the selected date is fetched first. The child fragment is swapped in only in the
     * completion callback, which runs after both success and failure. showFragment runs on commit,
     * so the headers are hidden only once the child is in place. commitAllowingStateLoss lets the
     * commit go ahead even if the response arrives after state was saved.
     */
    private void selectFragment(DataHeadersAdapter.Header header) {
        getNewDadosInfo(currentSelectedDate, () -> {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();

            currentChildFragment = header.newFragmentInstance();

            ft.replace(R.id.fl_dados_screen, currentChildFragment);
            ft.runOnCommit(() -> showFragment(true, header.titleHeader));
            ft.commitAllowingStateLoss();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreferenceChangeEvent(SharedPreferenceChangeEvent event) {
        // last_time_sent_data has no break, so it posts a data update request and then also
        // refreshes the button, as last_update_time does; other keys are ignored.
        switch (event.key) {
            case "last_time_sent_data":
                EventBus.getDefault().post(new DadosUpdateRequest());
            case "last_update_time":
                updateFabVisibility();
                break;
        }
    }

    private DatePickerDialog.OnDateSetListener datePickerListener() {
        // The dialog's zero based month is handed to DateUtils as received. The label is then
        // reformatted with the user's date format and that day is fetched.
        return (view, year, month, dayOfMonth) -> {
            currentSelectedDate = DateUtils.getCalendarInstance(dayOfMonth, month, year);
            tvDataHora.setText(DateUtils.getUTCDateFormatter(user
                    .getDataFormat(false, true))
                    .format(currentSelectedDate.getTime()));
            getNewDadosInfo(currentSelectedDate);
        };
    }

    @Override
    public Calendar getDate() {
        // Returns the fragment's own Calendar rather than a copy.
        return currentSelectedDate;
    }

    private void getNewDadosInfo(Calendar currentSelectedDate) {
        getNewDadosInfo(currentSelectedDate, null);
    }

    /**
     * Any open progress dialog is dismissed before a new one is shown, so overlapping fetches
     * leave only one on screen. The call is registered with autoCancelCall, and onFinished runs
     * after handling unless the fragment is gone.
     */
    private void getNewDadosInfo(Calendar currentSelectedDate, GetNewInfoCallback onFinished) {
        if (getActivity() == null || getActivity().isFinishing()) return;

        dismissProgressDialog();
        showProgressDialog(false);

        // Calendar.MONTH is zero based, so one is added: a date in March has MONTH 2 and is sent
        // as 3.
        autoCancelCall(App.getApi().getWeatherIrrigationSoilMoisturePrecipitationFromDate(
                farm.getFarmId(),
                currentSelectedDate.get(Calendar.YEAR),
                currentSelectedDate.get(Calendar.MONTH) + 1,
                currentSelectedDate.get(Calendar.DAY_OF_MONTH))
        ).enqueue(new CallbackWrapper<GetData>() {

            @Override
            public void onResponse(Call<GetData> call, Response<GetData> response) {
                // status and body are read from the wrapper after super.onResponse has run.
                super.onResponse(call, response);

                // Once the activity is finishing or the fragment is detached, nothing is touched,
                // not even onFinished.
                if (getActivity() == null || getActivity().isFinishing() || isDetached()) {
                    return;
                }

                dismissProgressDialog();

                if (status.equals("ok")) {

                    if (body.getData() == null) {
                        errorOnGetDados();
                    } else {
                        List<Weather> weathers = body.getData().weathers;
                        List<Irrigation> irrigations = body.getData().irrigations;
                        List<Precipitation> precipitations = body.getData().precipitations;
                        List<SoilMoisture> soilMoistures = body.getData().soilMoistures;
                        List<Flag> flags = body.getData().flags;


                        // All server lists are written in one transaction. Weathers are added to
                        // the farm directly. Each other item is attached to the field of this farm
                        // whose fieldId matches; items with no such field are skipped, and an
                        // exception on one item is swallowed so the rest still get stored.
                        realm.executeTransaction(realm -> {
                            farm.getWeathers().addAll(weathers);

                            // IRRIGATIONS
                            for (Irrigation irrigation : irrigations) {
                                try {
                                    Field field = farm.getFields().where().equalTo("fieldId", irrigation.getFieldId()).findFirst();
                                    if (field == null) continue;

                                    field.getIrrigations().add(irrigation);

                                } catch (Exception e) {
                                    // Trying to add Illegal Irrigation, ignoring it
                                }
                            }

                            // PRECIPITATIONS
                            for (Precipitation precipitation : precipitations) {
                                try {
                                    Field field = farm.getFields().where().equalTo("fieldId", precipitation.getFieldId()).findFirst();
                                    if (field == null) continue;

                                    field.getPrecipitations().add(precipitation);
                                } catch (Exception e) {
                                    // Trying to add Illegal Precipitation, ignoring it
                                }
                            }

                            // Runs before the soil moisture loop, so it receives the server list
                            // before any of its items are attached to a field.
                            DataHelper.removeSoilMoisturesNotInServer(realm, soilMoistures);

                            // SOIL MOISTURES
                            for (SoilMoisture soilMoisture : soilMoistures) {
                                try {
                                    Field field = farm.getFields().where().equalTo("fieldId", soilMoisture.getFieldId()).findFirst();
                                    if (field == null) continue;

                                    field.getSoilMoistures().add(soilMoisture);
                                } catch (Exception e) {
                                    // Trying to add Illegal SoilMoisture, ignoring it
                                }
                            }

                            // FLAGS
                            for (Flag flag : flags) {
                                try {
                                    Field field = farm.getFields().where().equalTo("fieldId", flag.getFieldId()).findFirst();
                                    if (field == null) continue;

                                    field.getFlags().add(flag);
                                } catch (Exception e) {
                                    // Trying to add Illegal Flag, ignoring it
                                }
                            }
                        });
                        // Posted only after the transaction finishes, so DataDateChanged listeners
                        // read the newly stored data.
                        onDateChanged();
                    }
                } else {
                    errorOnGetDados();
                }

                if (onFinished != null) onFinished.onComplete();
            }

            @Override
            public void onFailure(Call<GetData> call, Throwable t) {
                super.onFailure(call, t);

                if (getActivity() == null || getActivity().isFinishing() || isDetached()) {
                    return;
                }
                dismissProgressDialog();
                errorOnGetDados();

                if (onFinished != null) onFinished.onComplete();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRealmDataInvalidated(RealmDataInvalidEvent event) {
        // The farm is reloaded by id. The two posts then trigger onUpdateRequest here, which
        // fetches again, and farmChangedEvent, which calls setFarm. Because farm already holds the
        // reloaded object, setFarm acts on that post only when its updated flag is set.
        farm = FarmDAO.getFarm(realm, farmId);

        EventBus.getDefault().post(new DadosUpdateRequest());
        EventBus.getDefault().post(new FarmSpinnerItemSelectedEvent(farm));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDadosHeaderClicked(DataHeaderClicked event) {
        logHeaderSelectEvent(event.whichHeader.fragmentName);
        selectFragment(event.whichHeader);
    }

    /**
     * Maps the header's fragment name to the analytics type; an unknown name is logged as
     * not_defined.
     */
    private void logHeaderSelectEvent(String whichFragment) {
        String type;
        switch (whichFragment) {
            case DataHeadersAdapter.Header.DATA_IRRIAGATION_FRAGMENT:
                type = "irrigation";
                break;
            case DataHeadersAdapter.Header.DATA_SOIL_MOISTURE_FRAGMENT:
                type = "soil_moisture";
                break;
            case DataHeadersAdapter.Header.DATA_PRECIPITATION_FRAGMENT:
                type = "rainfall";
                break;
            case DataHeadersAdapter.Header.DATA_FLAGS_FRAGMENT:
                type = "flag";
                break;
            default:
                type = "not_defined";
        }
        analytics.logEvent(new Event.ClickOn(type, user, "Data tab", ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRequest(DadosUpdateRequest ignored) {
        getNewDadosInfo(currentSelectedDate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserConfigurationChanged(ConfigurationChanged ignored) {
        onDateChanged();
    }

    /**
     * Refreshes the date label and posts DataDateChanged carrying the selected Calendar.
     */
    private void onDateChanged() {
        tvDataHora.setText(DateUtils.getUTCDateFormatter(user
                .getDataFormat(false, true))
                .format(currentSelectedDate.getTime()));

        EventBus.getDefault().post(new DataDateChanged(currentSelectedDate));
    }

    // When current farm changes
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void farmChangedEvent(FarmSpinnerItemSelectedEvent event) {
        setFarm(event.farm);
    }

    /**
     * Completion hook for getNewDadosInfo, invoked after a response or failure has been handled.
     */
    private interface GetNewInfoCallback {
        void onComplete();
    }


}
