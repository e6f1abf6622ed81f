/*
 * Sets up the process-wide services at start and keeps the dependency graph and API client that
 * the rest of the app reads through static getters. onCreate runs the setup in a fixed order and
 * ends with restartClientAPI, which builds the component, lets it fill the three dispatching
 * injectors and takes the ClientApi from it. InjectingCallbacks then uses those injectors for
 * every activity and fragment that implements Injectable. It reads the fields at each callback, so
 * a later restart takes effect for screens created afterwards. initAccount is called separately,
 * with a signed-in user, to set up sync and analytics.
 */
package com.client.irrigerconnect.app;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.analytics.AppAnalytics;
import com.client.irrigerconnect.app.di.Injectable;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.network.api.ApiConfigModule_ProvideApiBaseUrlConfigFactory;
import com.client.irrigerconnect.network.api.ApiModule_ProvideGsonFactory;
import com.client.irrigerconnect.network.api.ApiModule_ProvideRetrofitFactory;
import com.client.irrigerconnect.network.api.ClientApi;
import com.client.irrigerconnect.sync.SyncManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.memory.BitmapPoolType;
import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.facebook.imagepipeline.platform.PlatformDecoderOptions;
import com.google.firebase.FirebaseApp;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Starts what the app uses (Realm, Preferences, the Dagger component, Fresco, analytics), hands out
 * the API client, and injects every Injectable activity and fragment as it is created.
 */
public class App extends Application implements HasActivityInjector, HasServiceInjector {

    /**
     * Converts error bodies (ErrorBody, CallbackWrapper). AppComponent exposes only the ClientApi,
     * so this Retrofit is built with the same base URL and Gson; it makes no calls.
     */
    public static Retrofit retrofit;

    /**
     * Set first in onCreate, so getGlobalContext returns null only before the application object
     * has started.
     */
    private static App instance;
    /**
     * Replaced on every restartClientAPI, so code that keeps its own reference goes on using the
     * client from the older component.
     */
    private static ClientApi api;

    /**
     * Each restart replaces it, so singletons such as UserPreference are created afresh in the new
     * graph.
     */
    private AppComponent component;

    /**
     * These three are filled by component.inject(this), not by a constructor, and stay null until
     * restartClientAPI has run once.
     */
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingActivityInjector;
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector;
    @Inject
    DispatchingAndroidInjector<Service> dispatchingServiceInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Realm must be initialised and given its default configuration before the component is
        // built, because AppModule takes the default Realm instance and reads the user from it.
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        // Done before anything later in start-up can call Preferences.getInstance(), which returns
        // null until then.
        Preferences.init(this);

        // Built before restartClientAPI and never rebuilt by it, so it keeps the configuration
        // read at start.
        retrofit = ApiModule_ProvideRetrofitFactory.provideRetrofit(
                ApiConfigModule_ProvideApiBaseUrlConfigFactory.provideApiBaseUrlConfig(),
                new OkHttpClient(), ApiModule_ProvideGsonFactory.provideGson());
        restartClientAPI();

        // Fresco with its Java memory and the platform's decoders, which make their own bitmaps
        // rather than decode into one taken from a pool: no native library to load.
        ImagePipelineConfig.Builder images = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setPoolFactory(new PoolFactory(PoolConfig.newBuilder().setBitmapPoolType(BitmapPoolType.DUMMY).build()));
        images.experiment().setNativeCodeDisabled(true)
                .setPlatformDecoderOptions(new PlatformDecoderOptions(true, false));
        // Fresco must be initialised before any of its views is inflated.
        Fresco.initialize(this, images.build(), null, false);
        FirebaseApp.initializeApp(this);
        AppCenter.start(this, getString(R.string.app_center_secret), Analytics.class, Crashes.class);

        // Registered last, once the injectors exist; every activity created from now on passes
        // through InjectingCallbacks.
        registerActivityLifecycleCallbacks(new InjectingCallbacks());
    }

    public static App getGlobalContext() {
        return instance;
    }

    /**
     * Returns whatever client the latest restart produced.
     */
    public static ClientApi getApi() {
        return api;
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Builds the component anew, so the API client and the signed-in user's settings that it
     * holds are fresh. Called at start and after sign-in.
     */
    public void restartClientAPI() {
        // Order matters: the component is built, then inject(this) swaps the three dispatching
        // injectors, then the API client is read from that same component, so the injectors and
        // api always come from one graph.
        component = DaggerAppComponent.builder().application(this).build();
        component.inject(this);
        api = component.getClientApi();
    }

    /**
     * Adds the account that SyncAdapter runs for (once per install) and names the user in
     * analytics.
     */
    public static void initAccount(Context context, User user) {
        // The account name is the app name, so the account is the same whoever signs in.
        // addAccountExplicitly returns false when the account already exists, which keeps the sync
        // settings below from being applied twice.
        Account account = new Account(context.getString(R.string.app_name), SyncManager.ACCOUNT_TYPE);
        if (AccountManager.get(context).addAccountExplicitly(account, null, null)) {
            ContentResolver.setIsSyncable(account, SyncManager.AUTHORITY, 1);
            ContentResolver.setSyncAutomatically(account, SyncManager.AUTHORITY, true);
        }

        // String.valueOf turns a null name, type or email into the text "null" rather than
        // failing; user itself must not be null.
        AppAnalytics analytics = new AppAnalytics(context);
        analytics.setUserId(String.valueOf(user.getUserId()));
        analytics.setUserName(String.valueOf(user.getName()));
        analytics.setUserType(String.valueOf(user.getUserType()));
        analytics.setUserEmail(String.valueOf(user.getEmail()));
        analytics.setDeviceType(Build.MODEL);
        analytics.setApplicationType();
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingActivityInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        // Serves services that inject themselves through the application's HasServiceInjector.
        return dispatchingServiceInjector;
    }

    /**
     * Injects Injectable activities when they are created, and their Injectable fragments (nested
     * ones too) before they attach.
     */
    private class InjectingCallbacks implements ActivityLifecycleCallbacks {

        /**
         * One callbacks object serves every activity's fragment manager and holds no per-activity
         * state.
         */
        private final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks =
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                      @NonNull Context context) {
                        // Pre-attach comes before the fragment's onAttach, so injected fields are
                        // set by the time its own lifecycle code runs. The dispatching injector
                        // throws for an Injectable fragment with no entry in
                        // FragmentBuildersModule.
                        if (f instanceof Injectable) {
                            dispatchingFragmentInjector.inject(f);
                        }
                    }
                };

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            // Runs while the activity's super.onCreate executes, so injected fields are usable
            // after that call returns. An Injectable activity missing from ActivityBuildersModule
            // makes this injection throw.
            if (activity instanceof Injectable) {
                AndroidInjection.inject(activity);
            }
            // The true flag extends the callbacks to child fragments at every depth. Fragments of
            // an activity that is not a FragmentActivity are never injected.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
            }
        }

        /**
         * Injection needs only the creation callback, so the remaining stages are left empty.
         */
        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
