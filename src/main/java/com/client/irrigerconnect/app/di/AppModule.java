/*
 * Provides the application-wide singletons: the context, the default Realm, the signed-in user's
 * preferences and the location client.
 */
package com.client.irrigerconnect.app.di;

import android.app.Application;
import android.content.Context;

import com.client.irrigerconnect.common.UserPreference;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.patloew.rxlocation.RxLocation;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.realm.Realm;

@Module
public class AppModule {

    @Provides
    @Singleton
    static Context provideContext(Application app) {
        return app;
    }

    @Provides
    @Singleton
    static Realm provideRealm(Application app) {
        // The app parameter is unused. The instance is the default one configured in App.onCreate,
        // opened once per component on the thread that first asks for it.
        return Realm.getDefaultInstance();
    }

    /**
     * Unit and format settings of the signed-in user.
     */
    @Provides
    @Singleton
    static UserPreference provideUserPreference(Realm realm) {
        // Reads the user from Realm when first requested and keeps what it built for the life of
        // the component.
        return new UserPreference(UserDAO.getUserFromRealm(realm));
    }

    @Provides
    @Singleton
    static RxLocation provideLocation(Application app) {
        return new RxLocation(app);
    }
}
