/*
 * Declares the singleton dependency graph of the app: the modules it combines, the three things
 * App takes from it and how it is built.
 */
package com.client.irrigerconnect.app;

import android.app.Application;

import com.client.irrigerconnect.app.di.ActivityBuildersModule;
import com.client.irrigerconnect.app.di.AppModule;
import com.client.irrigerconnect.app.di.FragmentBuildersModule;
import com.client.irrigerconnect.app.di.ServiceModule;
import com.client.irrigerconnect.network.api.ApiConfigModule;
import com.client.irrigerconnect.network.api.ApiModule;
import com.client.irrigerconnect.network.api.ClientApi;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

/**
 * The app's component; DaggerAppComponent implements it.
 */
@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        ApiModule.class,
        ApiConfigModule.class,
        ViewModelModule.class,
        ActivityBuildersModule.class,
        FragmentBuildersModule.class,
        ServiceModule.class
})
public interface AppComponent {

    Application getApplication();

    // Fills App's three DispatchingAndroidInjector fields from this graph.
    void inject(App app);

    ClientApi getClientApi();

    // application(...) must be called before build(). The Application given becomes the binding
    // that AppModule's providers receive.
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
