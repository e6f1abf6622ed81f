/*
 * Runs the shared home screen: a toolbar, a side drawer and a bottom bar all switch one content
 * fragment, which is chosen by an integer position and built for the selected farm. The selected
 * farm is held in a static field that all instances share. It is picked lazily from the user's
 * farms and cleared on logout. A farm refresh makes three API calls in a row (farm, fields,
 * schedulings), writes the combined result to Realm, and then posts a FarmSpinnerItemSelectedEvent
 * so listeners reload. Subclasses must assign drawer, topNavigationView, bottomNavigationView and
 * farmTextView, because this class only reads them. They must also call setupToolbar before
 * setupDrawer, since the drawer toggle needs the toolbar.
 */
package com.client.irrigerconnect.features.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.analytics.Event;
import com.client.irrigerconnect.app.App;
import com.client.irrigerconnect.app.Preferences;
import com.client.irrigerconnect.bus.ChangeFragmentRequest;
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent;
import com.client.irrigerconnect.bus.ForecastUpdateRequest;
import com.client.irrigerconnect.bus.MapSensorClick;
import com.client.irrigerconnect.bus.MapStationClick;
import com.client.irrigerconnect.bus.NewAppVersionEvent;
import com.client.irrigerconnect.bus.RealmDataInvalidEvent;
import com.client.irrigerconnect.bus.SortOrderSelectedEvent;
import com.client.irrigerconnect.bus.SortSpinnerItemSelectedEvent;
import com.client.irrigerconnect.common.AccessControler;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.common.util.LogUtils;
import com.client.irrigerconnect.common.util.Utils;
import com.client.irrigerconnect.common.util.ViewHelper;
import com.client.irrigerconnect.common.widget.NewVersionDialog;
import com.client.irrigerconnect.features.BaseActivity;
import com.client.irrigerconnect.features.data.DataFragment;
import com.client.irrigerconnect.features.decision.DecisionFragment;
import com.client.irrigerconnect.features.forecast.irrigation.IrrigationForecastFragment;
import com.client.irrigerconnect.features.forecast.weather.WeatherForecastFragment;
import com.client.irrigerconnect.features.indicator.IndicatorFragment;
import com.client.irrigerconnect.features.map.MapFragment;
import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryFragment;
import com.client.irrigerconnect.features.satellite.safer.SaferImageryFragment;
import com.client.irrigerconnect.features.scheduling.SchedulingFragment;
import com.client.irrigerconnect.features.sort.IrrigationSortOptions;
import com.client.irrigerconnect.features.visitreport.VisitReportFragment;
import com.client.irrigerconnect.features.weather.WeatherFragment;
import com.client.irrigerconnect.model.dao.AccessPermissionDao;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.helper.IdGenerator;
import com.client.irrigerconnect.model.helper.RateLimiter;
import com.client.irrigerconnect.navigator.Navigator;
import com.client.irrigerconnect.network.api.ClientApi;
import com.client.irrigerconnect.network.api.model.AppVersion;
import com.client.irrigerconnect.network.api.model.FarmDataHolder;
import com.client.irrigerconnect.network.api.model.RefreshSchedulingsResponse;
import com.client.irrigerconnect.network.api.sso.MsAuthentication;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;
import io.realm.Sort;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseHomeActivity extends BaseActivity {

    /**
     * Intent extra. When it is true, the next selectFragmentUsingPosition call ignores the
     * position it was asked for and reopens lastButOneFragmentPositionIndex. It then resets the
     * extra to false, so the override happens only once.
     */
    public static final String KEY_DONT_OPEN_VISIT_REPORT = "do_not_open_visit_report";

    /**
     * Positions accepted by selectFragmentUsingPosition. Any value outside -2 to 8 reaches its
     * default branch and throws a RuntimeException, and that includes positions carried by a
     * ChangeFragmentRequest.
     */
    public static final int POSITION_VISIT_REPORT_FRAGMENT = -2;             //0xFFFFFFFE
    public static final int POSITION_WEATHER_FORECAST_FRAGMENT = -1;         //0xFFFFFFFF
    public static final int POSITION_IRRIGATION_FORECAST_FRAGMENT = 0;       //0x00000000
    public static final int POSITION_DECISION_FRAGMENT = 1;                  //0x00000001
    public static final int POSITION_WEATHER_FRAGMENT = 2;                   //0x00000002
    public static final int POSITION_MAP_FRAGMENT = 3;                       //0x00000003
    public static final int POSITION_DATA_FRAGMENT = 4;                      //0x00000004
    public static final int POSITION_INDICATORS_FRAGMENT = 5;                //0x00000005
    public static final int POSITION_SATELLITE_NVDI = 6;                     //0x00000006
    public static final int POSITION_SATELLITE_SAFER = 7;                    //0x00000007
    public static final int POSITION_SCHEDULING = 8;

    protected static final String KEY_FRAGMENT_TO_SHOW = "id_f_to_show";
    /**
     * A two-entry history: lastFragmentPositionIndex is the position shown most recently, and
     * lastButOneFragmentPositionIndex is the one before it. They shift only when a different
     * position is selected. Both start at 0, the irrigation forecast position.
     */
    protected int lastButOneFragmentPositionIndex = 0;
    protected int lastFragmentPositionIndex = 0;

    protected Toolbar toolbar;
    protected DrawerLayout drawer;
    protected NavigationView topNavigationView;
    protected BottomNavigationView bottomNavigationView;
    protected ActionBarDrawerToggle toggle;
    /**
     * The fragment last committed by selectFragmentUsingPosition. It is hidden before each replace
     * and set to null in onPause.
     */
    protected Fragment currentFragment;
    protected TextView tvTitleToolbar;
    protected AppCompatTextView farmTextView;
    protected ViewGroup rootLayout;
    protected User user;

    /**
     * Holds whatever setDecisionTypeV last stored, starting at 1.
     */
    int decisionTypeV = 1;

    /**
     * Gates the version check and farm refresh in onStart. It is built with 4 and TimeUnit.HOURS
     * and is always queried with the same key, 0L, so every start shares one entry.
     */
    private final RateLimiter<Long> versionCheck = new RateLimiter<>(4, TimeUnit.HOURS);
    /**
     * Static, so it is shared by every instance of this activity and its subclasses within the
     * process. getSelectedFarm fills it lazily, and logout sets it back to null so the next user
     * starts fresh.
     */
    static Farm selectedFarm;
    private AccessControler accessControler;
    /**
     * Starts as name ascending. The two onSortItemSelected bus handlers change it in place, and
     * getIrrigationSortOptions hands out the same instance.
     */
    private final IrrigationSortOptions irrigationSortOptions
            = new IrrigationSortOptions(IrrigationSortOptions.Field.NAME, Sort.ASCENDING);

    /**
     * Read from preferences in onCreate. When it is true, onStart verifies the MSAL session and
     * logout also signs out of MSAL.
     */
    private boolean isMsalUser = false;

    /**
     * Walks the menu recursively. An item that has a submenu is descended into rather than
     * unchecked itself, so only leaf items have their checked state cleared.
     */
    private static void unCheckAllMenuItems(@NonNull Menu menu) {
        int size = menu.size();

        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            if (item.hasSubMenu()) {
                unCheckAllMenuItems(item.getSubMenu());
            } else {
                item.setChecked(false);
            }
        }
    }

    /**
     * Returns true only when installedVersion is strictly older than lastVersion. If either string
     * is empty, it returns false. Each dot-separated component is compared as an integer, and a
     * component that is missing or not a number counts as 0. For example, "1.2" against "1.10"
     * gives 1 equals 1, then 2 is less than 10, so the result is true. "1.2.0" against "1.2"
     * compares 0 with a missing 0, finds no difference, and returns false.
     */
    @SuppressWarnings("SameParameterValue")
    private static boolean compareAppVersions(String installedVersion, String lastVersion) {
        if (TextUtils.isEmpty(installedVersion) || TextUtils.isEmpty(lastVersion)) {
            return false;
        }

        String[] installedVersionArray = installedVersion.split("\\.");
        String[] lastVersionArray = lastVersion.split("\\.");

        // Looping to the longer length pads the shorter version with zero components, so "2" and
        // "2.0.0" compare as equal.
        int maxLength = Math.max(installedVersionArray.length, lastVersionArray.length);
        boolean lessThan = false;

        for (int i = 0; i < maxLength; i++) {
            int number1 = 0, number2 = 0;

            // Both parse failures are swallowed and leave the component at 0. An index past the
            // end of the array, or a part such as "2-beta", therefore counts as 0.
            try {
                number1 = Integer.parseInt(installedVersionArray[i]);
            } catch (ArrayIndexOutOfBoundsException | NumberFormatException ignored) {
            }

            try {
                number2 = Integer.parseInt(lastVersionArray[i]);
            } catch (ArrayIndexOutOfBoundsException | NumberFormatException ignored) {
            }

            // The first differing component decides the order
            if (number1 != number2) {
                lessThan = number1 < number2;
                break;
            }
        }

        return lessThan;
    }

    /**
     * Both setTitle overloads write to the custom toolbar TextView rather than the action bar
     * title, which setupToolbar hides. That means setupToolbar must run before any setTitle call,
     * including the ones made by selectFragmentUsingPosition.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitleToolbar.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        tvTitleToolbar.setText(titleId);
    }

    /**
     * Loads the user from Realm once and builds the AccessControler from it. Later permission
     * checks in setupNavigationItemsPermission and onPrepareOptionsMenu use this controller.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = UserDAO.getUserFromRealm(realm);
        accessControler = new AccessControler(user);
        isMsalUser = Preferences.getInstance().getPref(Preferences.Constants.KEY_MSAL_USER, false);
    }

    /**
     * For MSAL users, the session is verified on every start. The version check, the farm label
     * and the full farm refresh run only when versionCheck.shouldFetch allows it, so farmTextView
     * must be assigned before the first onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if(isMsalUser)
            checkMsalUserIsValid();

        if (versionCheck.shouldFetch(0L)) {
            checkNewVersion();
            farmTextView.setText(getSelectedFarm().getName());
            refreshFarmData(null);
        }
    }

    /**
     * Creates the MSAL client and verifies the session on the io scheduler, then moves to the main
     * thread before logout touches fragments and Realm. An invalid session and any error both lead
     * to logout. The subscription is kept in ds.
     */
    private void checkMsalUserIsValid() {
        Disposable disposable = MsAuthentication.createSingleAccountClient(this)
                .subscribeOn(Schedulers.io())
                .flatMap(MsAuthentication::verifyUserAuthenticated)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isValid -> {
                    if (!isValid)
                        logout();
                }, error -> {
                    LogUtils.log(error.getMessage(), true);
                    logout();
                });

        ds.add(disposable);
    }

    protected void fixCopyrightMenuHeight(@NonNull MenuItem copyrightMenuItem) {
        copyrightMenuItem.getActionView()
                .addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    int originalHeight = 0;

                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // The grandparent of the action view is the menu entry row. Each step up
                        // is null-checked, because a parent can be missing while the view is being
                        // attached.
                        View menuEntry = (View) v.getParent();
                        if (menuEntry != null) {
                            menuEntry = (View) menuEntry.getParent();
                        }
                        if (menuEntry != null) {
                            ViewGroup.LayoutParams layoutParams = menuEntry.getLayoutParams();
                            originalHeight = layoutParams.height;
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            menuEntry.requestLayout();
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // originalHeight stays 0 when the attach callback never found an entry
                        // row, so in that case there is nothing to restore.
                        if (originalHeight != 0) {
                            View menuEntry = (View) v.getParent();
                            if (menuEntry != null) {
                                menuEntry = (View) menuEntry.getParent();
                            }
                            if (menuEntry != null) {
                                menuEntry.getLayoutParams().height = originalHeight;
                            }
                        }
                    }
                });
    }

    /**
     * Compares the installed version name with the server's latest version and posts a
     * NewAppVersionEvent only when the installed one is older. Errors are dropped by the empty
     * handler, so a failed check shows nothing to the user.
     */
    protected void checkNewVersion() {
        ds.add(getLastAppVersion()
                .subscribe(appVersion -> {
                    String lastVersion = appVersion.getData().versionName;
                    if (BaseHomeActivity.compareAppVersions(Utils.getAppVersionName(), lastVersion)) {
                        EventBus.getDefault().post(new NewAppVersionEvent(lastVersion));
                    }
                }, error -> {
                }));
    }

    /**
     * The request runs on the io scheduler and is delivered on the main thread. retry(2)
     * resubscribes up to twice after a failure, so the call is attempted up to three times before
     * the error reaches the caller.
     */
    protected Single<AppVersion> getLastAppVersion() {
        return App.getApi()
                .getLastSchedulingAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2);
    }

    /**
     * Fills the static selectedFarm on first use with the user's first farm, or with a dummy farm
     * when the user has none. It relies on user having been set in onCreate.
     */
    private Farm getSelectedFarm() {
        if (selectedFarm == null) {
            RealmList<Farm> farms = user.getFarms();

            if (farms.isEmpty()) {
                selectedFarm = Farm.newDummyFarm();
            } else {
                selectedFarm = farms.first();
            }
        }

        return selectedFarm;
    }

    /**
     * Shows an indeterminate progress dialog that cannot be cancelled, then runs the three
     * requests one after another. Each step checks the previous response and turns failure into an
     * IOException, which skips the remaining calls and goes straight to the error handler.
     * farmDataFromPost collects the parts as the steps succeed. The optional callback receives
     * true only after a successful save.
     */
    private void refreshFarmData(@Nullable Function<Boolean, Void> callback) {
        ProgressDialog pd = ProgressDialog.show(this,
                getString(R.string.loading),
                getString(R.string.wait_while_loading_data), true, false);

        // These ids are read once, before the chain starts, so all three requests use the same
        // farm and user even if selectedFarm changes while they are in flight.
        long farmId = getSelectedFarm().getFarmId();
        long userId = user.getUserId();
        int userType = user.getUserTypeCode();
        FarmDataHolder farmDataFromPost = new FarmDataHolder();
        ClientApi api = App.getApi();

        Single<RefreshSchedulingsResponse> request = api
                .refreshFarmData(userId, userType, farmId, 1)
                .flatMap(farmResponse -> {
                    // An empty farm list counts as a failure here. That guarantees updateFarmData
                    // finds a first farm when this chain succeeds.
                    if (!farmResponse.isSuccess() || !farmResponse.hasData() ||
                            farmResponse.getData().getFarms().isEmpty()) {
                        return Single.error(new IOException("Unable to get farm data"));
                    }

                    farmDataFromPost.setUser(farmResponse.getData().getUser());
                    farmDataFromPost.setFarms(farmResponse.getData().getFarms());

                    return api.refreshFarmFields(userId, userType, farmId);
                })
                .flatMap(fieldResponse -> {
                    if (!fieldResponse.isSuccess() || !fieldResponse.hasData()) {
                        return Single.error(new IOException("Unable to get farm fields"));
                    }

                    farmDataFromPost.setFields(fieldResponse.getData().getFields());

                    return api.refreshSchedulings(userId, userType, farmId);
                })
                .flatMap(schedulingResponse -> {
                    if (!schedulingResponse.isSuccess() || !schedulingResponse.hasData()) {
                        return Single.error(new IOException("Unable to get farm schedulings"));
                    }

                    // Wrapping the already-checked response keeps the chain typed as a Single of
                    // RefreshSchedulingsResponse, and it is delivered on the main thread.
                    return Single.just(schedulingResponse);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // On the main thread, this adds the schedulings, saves the farm, stores the access
        // permissions from the user returned by the first request, and recomputes which menu items
        // are enabled. It then dismisses the dialog and runs the callback.
        Disposable disposable = request.subscribe(schedulingResponse -> {
            farmDataFromPost.setSchedulings(schedulingResponse.getData().getSchedulings());

            updateFarmData(farmDataFromPost);

            if (farmDataFromPost.getUser() != null) {
                new AccessPermissionDao(realm).insertOrUpdate(farmDataFromPost.getUser().getAccessPermissions());
                setupNavigationItemsPermission();
            }

            pd.dismiss();

            if (callback != null) {
                callback.apply(true);
            }

        }, error -> {
            // On any failure the callback is not run, so syncDataFromServer does not record a new
            // update time. The dialog is dismissed on both the success and the error path.
            LogUtils.log("Unable to refresh farm data", true);
            Utils.toast(getString(R.string.toast_unknown_error));

            //Enviamos el farm que estaba antes
            EventBus.getDefault().post(new FarmSpinnerItemSelectedEvent(getSelectedFarm()));

            pd.dismiss();
        });

        ds.add(disposable);
    }

    /**
     * Takes the first farm from the response and attaches the fetched fields and schedulings; a
     * null list leaves the farm's own value in place. It then assigns ids through IdGenerator and
     * writes the farm to Realm. Finally it reads the stored copy back, flags it as updated and
     * posts it, so listeners receive the object that Realm now holds.
     */
    private void updateFarmData(@NonNull FarmDataHolder data) {
        if (data.getFarms() == null || data.getFarms().isEmpty()) return;
        Farm farm = data.getFarms().first();

        if (farm == null) return;

        if (data.getFields() != null) farm.setFields(data.getFields());
        if (data.getSchedulings() != null) farm.setSchedulings(data.getSchedulings());

        IdGenerator.insertIds(farm);
        FarmDAO.updateFarm(realm, farm);

        Farm updated = FarmDAO.getFarm(realm, farm.getFarmId());
        updated.updated = true;
        EventBus.getDefault().post(new FarmSpinnerItemSelectedEvent(updated));
    }

    /**
     * If the drawer is open, Back closes it and goes no further. Only when the drawer is closed
     * does Back reach the default handling.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The forecast tab is selected before the listener is attached, so this initial selection does
     * not go through onBottomNavigationSelected or log an analytics event.
     */
    protected void setupBottomNavigationView() {
        bottomNavigationView.setSelectedItemId(R.id.bottombar_tab_forecast);
        bottomNavigationView.setOnNavigationItemSelectedListener(onBottomNavigationSelected());
        bottomNavigationView.setOnNavigationItemReselectedListener(null);
    }

    /**
     * Maps each bottom tab to its fragment position. Every tab except indicators also logs a click
     * event. Returning true marks the tapped tab as selected.
     */
    protected BottomNavigationView.OnNavigationItemSelectedListener onBottomNavigationSelected() {
        return id -> {

            switch (id.getItemId()) {
                case R.id.bottombar_tab_weather:
                    selectFragmentUsingPosition(POSITION_WEATHER_FRAGMENT);
                    analytics.logEvent(new Event.ClickOn("weather_tab", user, "Any tab", ""));
                    break;
                case R.id.bottombar_tab_forecast:
                    selectFragmentUsingPosition(POSITION_IRRIGATION_FORECAST_FRAGMENT);
                    analytics.logEvent(new Event.ClickOn("forecast_tab", user, "Any tab", ""));
                    break;
                case R.id.bottombar_tab_decision:
                    selectFragmentUsingPosition(POSITION_DECISION_FRAGMENT);
                    analytics.logEvent(new Event.ClickOn("decision_tab", user, "Any tab", ""));
                    break;
                case R.id.bottombar_tab_scheduling:
                    selectFragmentUsingPosition(POSITION_SCHEDULING);
                    analytics.logEvent(new Event.ClickOn("scheduling_tab", user, "Any tab", ""));
                    break;
                case R.id.bottombar_tab_indicadores:
                    selectFragmentUsingPosition(POSITION_INDICATORS_FRAGMENT);
                    break;
                case R.id.bottombar_tab_data:
                    selectFragmentUsingPosition(POSITION_DATA_FRAGMENT);
                    analytics.logEvent(new Event.ClickOn("data_tab", user, "Any tab", ""));
                    break;
            }
            return true;
        };
    }

    /**
     * Shows the bottom bar by default; only the visit report case hides it again. If the farm id
     * is -1, it shows a blank fragment and returns without changing the history, the title or
     * currentFragment. Otherwise it updates the history, builds the fragment for the farm, syncs
     * both menus, sets the title, hides the old fragment and commits the replace. For example,
     * starting from history 0,0: selecting 1 gives 0,1; selecting 1 again leaves it unchanged;
     * selecting 3 gives 1,3.
     */
    protected void selectFragmentUsingPosition(int fragmentPositionIndex) {
        bottomNavigationView.setVisibility(View.VISIBLE);

        // With this extra set, a request for -2 after history 1,3 opens position 1 instead. The
        // history then becomes 3,1, because 1 differs from the last position.
        if (getIntent().getBooleanExtra(KEY_DONT_OPEN_VISIT_REPORT, false)) {
            fragmentPositionIndex = lastButOneFragmentPositionIndex;
            getIntent().putExtra(KEY_DONT_OPEN_VISIT_REPORT, false);
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment destinationFragment = null;

        // commitNowAllowingStateLoss applies the blank fragment immediately and does not throw if
        // the activity's state has already been saved.
        if (getSelectedFarm().getFarmId() == -1L) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_fragment, new Fragment())
                    .commitNowAllowingStateLoss();

            return;
        }

        long farmId = getSelectedFarm().getFarmId();

        if (lastFragmentPositionIndex != fragmentPositionIndex) {
            lastButOneFragmentPositionIndex = lastFragmentPositionIndex;
            lastFragmentPositionIndex = fragmentPositionIndex;
        }

        switch (fragmentPositionIndex) {
            case POSITION_VISIT_REPORT_FRAGMENT:
                bottomNavigationView.setVisibility(View.GONE);
                checkNavigationViewItem(R.id.navbar_tab_visit_report);
                destinationFragment = VisitReportFragment.newInstance(farmId);
                setTitle(R.string.tab_visit_report_tag);
                break;
            case POSITION_WEATHER_FORECAST_FRAGMENT:
                destinationFragment = WeatherForecastFragment.newInstance(farmId);
                checkNavigationViewItem(R.id.navbar_tab_weather_forecast);
                setTitle(R.string.tab_weather_forecast_tag);
                break;
            case POSITION_IRRIGATION_FORECAST_FRAGMENT:
                destinationFragment = IrrigationForecastFragment.newInstance(farmId);
                checkNavigationViewItem(R.id.navbar_tab_irrigation_forecast);
                setTitle(R.string.tab_irrigation_forecast_tag);
                break;
            case POSITION_DECISION_FRAGMENT:
                destinationFragment = DecisionFragment.newInstance(farmId);
                checkNavigationViewItem(R.id.navbar_tab_decision);
                setTitle(R.string.tab_decision_tag);
                break;
            case POSITION_WEATHER_FRAGMENT:
                destinationFragment = WeatherFragment.newInstance(farmId);
                checkNavigationViewItem(R.id.navbar_tab_weather);
                setTitle(R.string.tab_weather_tag);
                break;
            case POSITION_MAP_FRAGMENT:
                destinationFragment = MapFragment.newInstance(farmId, true);
                checkNavigationViewItem(R.id.navbar_tab_map);
                setTitle(R.string.tab_mapa_tag);
                break;
            // This case sets no title, so the toolbar keeps whatever title was shown before.
            case POSITION_DATA_FRAGMENT:
                destinationFragment = DataFragment.newInstance(farmId);
                checkNavigationViewItem(R.id.navbar_tab_data);
                break;
            case POSITION_INDICATORS_FRAGMENT:
                destinationFragment = IndicatorFragment.newInstance(farmId);
                checkNavigationViewItem(R.id.navbar_tab_indicators);
                setTitle(R.string.tab_indicadores_tag);
                break;
            case POSITION_SATELLITE_NVDI:
                destinationFragment = NvdiImageryFragment.newInstance(farmId);
                checkNavigationViewItem(R.id.navbar_tab_nvdi);
                setTitle(R.string.tab_nvdi_tag);
                break;

            case POSITION_SATELLITE_SAFER:
                destinationFragment = SaferImageryFragment.newInstance(farmId);
                checkNavigationViewItem(R.id.navbar_tab_safer);
                setTitle(R.string.tab_safer_tag);
                break;
            case POSITION_SCHEDULING:
                destinationFragment = SchedulingFragment.newInstance(farmId);
                checkNavigationViewItem(R.id.navbar_tab_scheduling);
                setTitle(R.string.tab_scheduling_tag);
                break;
            default:
                throw new RuntimeException("Select Fragment invalid position: " + fragmentPositionIndex);
        }

        // Hiding and replacing happen in the same transaction, so the old fragment is never shown
        // alongside the new one.
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }

        fragmentTransaction.replace(R.id.content_fragment, destinationFragment);
        currentFragment = destinationFragment;

        // commit runs asynchronously. It throws IllegalStateException if it is called after the
        // activity's state has been saved.
        fragmentTransaction.commit();
    }

    /**
     * Keeps the drawer and the bottom bar showing the same selection. Both the drawer id and the
     * bottom-bar id are accepted for screens that have a tab in both places. Weather forecast has
     * no tab of its own, so it highlights the weather tab. Screens without a bottom tab clear
     * every bottom check, and an unknown id clears both menus.
     */
    void checkNavigationViewItem(int newId) {
        switch (newId) {
            case R.id.navbar_tab_weather:
            case R.id.bottombar_tab_weather:
                bottomNavigationView.getMenu().findItem(R.id.bottombar_tab_weather).setChecked(true);
                topNavigationView.setCheckedItem(R.id.navbar_tab_weather);
                break;
            case R.id.navbar_tab_irrigation_forecast:
            case R.id.bottombar_tab_forecast:
                bottomNavigationView.getMenu().findItem(R.id.bottombar_tab_forecast).setChecked(true);
                topNavigationView.setCheckedItem(R.id.navbar_tab_irrigation_forecast);
                break;
            case R.id.navbar_tab_decision:
            case R.id.bottombar_tab_decision:
                bottomNavigationView.getMenu().findItem(R.id.bottombar_tab_decision).setChecked(true);
                topNavigationView.setCheckedItem(R.id.navbar_tab_decision);
                break;
            case R.id.navbar_tab_scheduling:
            case R.id.bottombar_tab_scheduling:
                topNavigationView.setCheckedItem(R.id.navbar_tab_scheduling);
                bottomNavigationView.getMenu().findItem(R.id.bottombar_tab_scheduling).setChecked(true);
                break;
            case R.id.navbar_tab_indicators:
            case R.id.bottombar_tab_indicadores:
                // The bottom bar holds at most five tabs and has none for indicators.
                unCheckAllMenuItems(bottomNavigationView.getMenu());
                topNavigationView.setCheckedItem(R.id.navbar_tab_indicators);
                break;
            case R.id.navbar_tab_data:
                topNavigationView.setCheckedItem(R.id.navbar_tab_data);
                bottomNavigationView.getMenu().findItem(R.id.bottombar_tab_data).setChecked(true);
                break;
            case R.id.navbar_tab_weather_forecast:
                topNavigationView.setCheckedItem(R.id.navbar_tab_weather_forecast);
                bottomNavigationView.getMenu().findItem(R.id.bottombar_tab_weather).setChecked(true);
                break;
            case R.id.navbar_tab_visit_report:
                topNavigationView.setCheckedItem(R.id.navbar_tab_visit_report);
                unCheckAllMenuItems(bottomNavigationView.getMenu());
                break;
            case R.id.navbar_tab_safer:
                topNavigationView.setCheckedItem(R.id.navbar_tab_safer);
                unCheckAllMenuItems(bottomNavigationView.getMenu());
                break;
            case R.id.navbar_tab_nvdi:
                topNavigationView.setCheckedItem(R.id.navbar_tab_nvdi);
                unCheckAllMenuItems(bottomNavigationView.getMenu());
                break;
            case R.id.navbar_tab_map:
                topNavigationView.setCheckedItem(R.id.navbar_tab_map);
                unCheckAllMenuItems(bottomNavigationView.getMenu());
                break;
            default:
                unCheckAllMenuItems(topNavigationView.getMenu());
                unCheckAllMenuItems(bottomNavigationView.getMenu());
        }
    }

    /**
     * Corporate users return early, so every menu item keeps the enabled state from the layout.
     * For everyone else, each feature is enabled only when its permission level is above 0.
     * Imagery permission controls both the NVDI and SAFER entries, and visit reports exist only in
     * the drawer.
     */
    protected void setupNavigationItemsPermission() {
        if (user.isCorporate()) return;

        boolean checkEnabled = accessControler.getSchedulingPermissionLevel() > 0;
        bottomNavigationView.getMenu().findItem(R.id.bottombar_tab_scheduling).setEnabled(checkEnabled);
        topNavigationView.getMenu().findItem(R.id.navbar_tab_scheduling).setEnabled(checkEnabled);

        checkEnabled = accessControler.getVisitReportPermissionLevel() > 0;
        topNavigationView.getMenu().findItem(R.id.navbar_tab_visit_report).setEnabled(checkEnabled);

        checkEnabled = accessControler.getDailyDataPermissionLevel() > 0;
        bottomNavigationView.getMenu().findItem(R.id.bottombar_tab_data).setEnabled(checkEnabled);
        topNavigationView.getMenu().findItem(R.id.navbar_tab_data).setEnabled(checkEnabled);

        checkEnabled = accessControler.getDecisionPermissionLevel() > 0;
        bottomNavigationView.getMenu().findItem(R.id.bottombar_tab_decision).setEnabled(checkEnabled);
        topNavigationView.getMenu().findItem(R.id.navbar_tab_decision).setEnabled(checkEnabled);

        checkEnabled = accessControler.getDataImageryPermissionLevel() > 0;
        topNavigationView.getMenu().findItem(R.id.navbar_tab_nvdi).setEnabled(checkEnabled);
        topNavigationView.getMenu().findItem(R.id.navbar_tab_safer).setEnabled(checkEnabled);

        checkEnabled = accessControler.getWeatherPermissionLevel() > 0;
        bottomNavigationView.getMenu().findItem(R.id.bottombar_tab_weather).setEnabled(checkEnabled);
        topNavigationView.getMenu().findItem(R.id.navbar_tab_weather).setEnabled(checkEnabled);
    }

    /**
     * When the visit reports action is present, it is enabled and tinted white or the disabled
     * color according to the visit report permission. The method then returns true directly
     * instead of calling super. Menus without that item fall through to the default behaviour.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem visitReportItem = menu.findItem(R.id.action_visit_reports);
        if (visitReportItem != null) {
            boolean enabled = accessControler.getVisitReportPermissionLevel() > 0;
            int colorResId = enabled ? R.color.white_solid : R.color.navigation_drawer_disabled_color;

            visitReportItem.setEnabled(enabled);
            visitReportItem.setIcon(ViewHelper.tintDrawable(visitReportItem.getIcon(),
                    ContextCompat.getColor(this, colorResId)));

            return true;
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Closes the drawer before switching, so the new screen is not hidden behind it. Every id,
     * including ones that match no case, returns true and is shown as selected. The logout item
     * ends the session instead of switching screens.
     */
    @NonNull
    public NavigationView.OnNavigationItemSelectedListener onTopNavigationItemSelected() {
        return item -> {
            int id = item.getItemId();
            drawer.closeDrawer(GravityCompat.START);

            switch (id) {
                case R.id.navbar_tab_irrigation_forecast:
                    selectFragmentUsingPosition(POSITION_IRRIGATION_FORECAST_FRAGMENT);
                    break;
                case R.id.navbar_tab_weather_forecast:
                    selectFragmentUsingPosition(POSITION_WEATHER_FORECAST_FRAGMENT);
                    break;
                case R.id.navbar_tab_weather:
                    selectFragmentUsingPosition(POSITION_WEATHER_FRAGMENT);
                    break;
                case R.id.navbar_tab_map:
                    selectFragmentUsingPosition(POSITION_MAP_FRAGMENT);
                    analytics.logEvent(new Event.ClickOn("map", user, "3 drops menu", ""));
                    break;
                case R.id.navbar_tab_decision:
                    selectFragmentUsingPosition(POSITION_DECISION_FRAGMENT);
                    break;
                case R.id.navbar_tab_visit_report:
                    selectFragmentUsingPosition(POSITION_VISIT_REPORT_FRAGMENT);
                    break;

                case R.id.navbar_tab_indicators:
                    selectFragmentUsingPosition(POSITION_INDICATORS_FRAGMENT);
                    break;
                case R.id.navbar_tab_data:
                    selectFragmentUsingPosition(POSITION_DATA_FRAGMENT);
                    break;
                case R.id.navbar_tab_scheduling:
                    selectFragmentUsingPosition(POSITION_SCHEDULING);
                    break;
                case R.id.navbar_tab_nvdi:
                    selectFragmentUsingPosition(POSITION_SATELLITE_NVDI);
                    analytics.logEvent(new Event.ClickOn("ndvi", user, "3 drops menu", ""));
                    break;
                case R.id.navbar_tab_safer:
                    selectFragmentUsingPosition(POSITION_SATELLITE_SAFER);
                    analytics.logEvent(new Event.ClickOn("safer", user, "3 drops menu", ""));
                    break;
                case R.id.navbar_logout:
                    logout();
                    break;
            }

            return true;
        };
    }

    /**
     * Subscribed so sensor clicks from the map reach this activity, but the handler does nothing
     * with them.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSensorInMapClicked(MapSensorClick sensorPosition) {
    }

    /**
     * The position from the event is passed on without checking it. A value outside -2 to 8 throws
     * in selectFragmentUsingPosition.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFragmentRequestFromBus(ChangeFragmentRequest changeFragmentRequest) {
        selectFragmentUsingPosition(changeFragmentRequest.position);
    }

    /**
     * The MSAL sign-out runs asynchronously and is not waited for; the local cleanup below
     * continues straight away. The remember_me flag is read first so it survives clearAll. A blank
     * fragment is committed immediately, so the shown fragment is gone before Realm is wiped. The
     * splash screen is then started, and selectedFarm is reset so the next session picks its farm
     * again.
     */
    private void logout() {
        if(isMsalUser){
            Disposable disposable = MsAuthentication.createSingleAccountClient(this)
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable(MsAuthentication::signOut)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            () -> LogUtils.log("Signed out from MSAL"),
                            err -> LogUtils.log(err.getMessage(), true));

            ds.add(disposable);
        }

        boolean remember = Preferences.getInstance().getPref("remember_me", false);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_fragment, new Fragment())
                .commitNowAllowingStateLoss();

        finish();

        startActivity(new Intent(this, SplashScreenActivity.class));
        realm.executeTransaction(realm1 -> realm1.deleteAll());
        selectedFarm = null;
        Preferences.getInstance().clearAll();

        if (remember) {
            Preferences.getInstance().setPref("remember_me", true);
        }
    }

    /**
     * Stores the value and returns it, because the value of an assignment is the assigned value.
     */
    public int setDecisionTypeV(int i) {
        return decisionTypeV = i;
    }


    /**
     * Runs a full refresh. Only on success does it save the current UTC time, formatted as
     * yyyy-MM-dd HH:mm, under last_update_time. The callback returns null because the Function it
     * implements is typed to return Void.
     */
    private void syncDataFromServer() {
        refreshFarmData(aBoolean -> {
            String currentDate = DateUtils.getUTCDateFormatter("yyyy-MM-dd HH:mm")
                    .format(DateUtils.getUTCCalendarInstance().getTime());
            Preferences.getInstance().setPref("last_update_time", currentDate);
            return null;
        });
    }

    /**
     * Every request triggers a full refresh with its progress dialog, without going through the
     * versionCheck gate that onStart uses.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void forecastUpdateRequest(ForecastUpdateRequest forecastUpdateRequest) {
        syncDataFromServer();
    }

    /**
     * This subscriber has no threadMode, so it runs on the posting thread. checkNewVersion posts
     * the event from the main thread, which lets the dialog be created and shown there.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onNewAppVersion(NewAppVersionEvent newAppVersionEvent) {
        NewVersionDialog dialog = new NewVersionDialog(this, newAppVersionEvent.versionName);
        dialog.show();
    }

    /**
     * Any station click opens the weather screen. The clicked station is not read here.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeatherStationInMapClicked(MapStationClick stationClick) {
        selectFragmentUsingPosition(POSITION_WEATHER_FRAGMENT);
    }

    /**
     * Updates the farm label from the current selectedFarm. If that field was null, it is first
     * filled from the user's farms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRealmDataInvalidated(RealmDataInvalidEvent event) {
        Farm farm = getSelectedFarm();

        if (farm != null) {
            farmTextView.setText(farm.getName());
        }
    }

    /**
     * Removes the shown fragment and clears currentFragment. After a pause, no fragment from this
     * class is shown until selectFragmentUsingPosition runs again.
     */
    @Override
    protected void onPause() {

        super.onPause();
        if (currentFragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(currentFragment);
            currentFragment = null;
            ft.commit();
        }
    }

    /**
     * A tap on the farm label opens farm selection through Navigator.
     */
    protected void setupFarmTextView() {
        farmTextView.setText(getSelectedFarm().getName());

        farmTextView.setOnClickListener(view -> Navigator.goToSelectFarm(BaseHomeActivity.this));
    }

    /**
     * On request code 318 with RESULT_OK, it reads selectedFarm again for the label and then
     * refreshes that farm's data. Every other result goes to the default handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 318 && resultCode == RESULT_OK) {
            farmTextView.setText(getSelectedFarm().getName());

            refreshFarmData(null);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns the same mutable instance every time, so changes made by the sort bus handlers are
     * seen by every holder.
     */
    public IrrigationSortOptions getIrrigationSortOptions() {
        return irrigationSortOptions;
    }

    /**
     * Any SortOrderSelectedEvent flips the current sort order; the event's contents are not read.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSortItemSelected(SortOrderSelectedEvent event) {
        irrigationSortOptions.toggleOrder();
    }

    /**
     * The spinner position from the event selects the sort field through setFieldByPosition.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSortItemSelected(SortSpinnerItemSelectedEvent event) {
        irrigationSortOptions.setFieldByPosition(event.position);
    }

    /**
     * The configuration change is forwarded so the drawer toggle can update its indicator. toggle
     * must already be set by setupDrawer.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        toggle.onConfigurationChanged(newConfig);
    }

    /**
     * Finds the custom title view, gives it no padding, and sets the app name as its text. It
     * installs the toolbar as the action bar and turns off the action bar's own title, so only the
     * custom view shows titles.
     */
    protected void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        tvTitleToolbar = toolbar.findViewById(R.id.toolbar_title);
        tvTitleToolbar.setPadding(0, 0, 0, 0);
        tvTitleToolbar.setText(R.string.app_name);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Needs toolbar from setupToolbar and a drawer assigned by the subclass. syncState matches the
     * indicator to the drawer's current open or closed state. The home-as-up indicator is replaced
     * with the menu icon, and clicks on the toolbar navigation are logged as analytics events.
     */
    protected void setupDrawer() {
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.addDrawerListener(toggle);
        toggle.syncState();
        toggle.setToolbarNavigationClickListener(view ->
                analytics.logEvent(new Event.ClickOn("drops_menu", user, "Any tab", "")));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_24dp);
        }
    }
}
