/*
 * Reads the signed-in user from Realm as a stream and sends EULA acceptances to the server for
 * that user. The user id comes from Preferences under idUser. getUser turns a Realm async query
 * into a Flowable. acceptEula takes the first user that stream emits and builds the network call
 * from that user's id and type code.
 */
package com.client.irrigerconnect.model.repositories;

import com.client.irrigerconnect.app.Preferences;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.helper.FlavorInfo;
import com.client.irrigerconnect.network.api.ClientApi;
import com.client.irrigerconnect.network.api.model.EulaAcceptResponse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

public class UserRepository extends BaseRepository {

    private final Realm realm;
    private final ClientApi api;
    private final Preferences preferences;

    UserRepository(Realm realm, ClientApi api) {
        this.realm = realm;
        this.api = api;
        this.preferences = Preferences.getInstance();
    }

    /**
     * When no id is stored the query runs for -1, and the stream emits only if a row has that id.
     */
    public Flowable<User> getUserLoggedIn() {
        return this.getUser(this.preferences.getPref("idUser", -1L));
    }

    public long getUserId() {
        return this.preferences.getPref("idUser", -1L);
    }

    private Flowable<EulaAcceptResponse> acceptEula(String scope) {
        // Read once, when the stream is built, not when it is subscribed.
        final String interfaceApp = FlavorInfo.getAppInterface();
        // firstOrError keeps one user, so later Realm updates do not resend the request.
        // subscribeOn moves the call off the main thread, and observeOn delivers the result back
        // on it.
        return this.getUserLoggedIn()
                .firstOrError()
                .flatMapPublisher(user -> this.api.acceptEula(user.getUserId(), user.getUserTypeCode(), interfaceApp, scope)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                );
    }

    public Flowable<EulaAcceptResponse> acceptPrimaryEula() {
        return this.acceptEula("primary");
    }

    public Flowable<EulaAcceptResponse> acceptSecondaryEula() {
        return this.acceptEula("secondary");
    }

    public Flowable<User> getUser(long userId) {
        // findFirstAsync returns a placeholder at once. The filter drops it until the query
        // finishes, and drops it again if the row is deleted, so each emission is a loaded, valid
        // User.
        return this.realm.where(User.class)
                .equalTo("userId", userId)
                .findFirstAsync()
                .<User>asFlowable()
                .filter(object -> object.isLoaded() && object.isValid())
                .map(User.class::cast);
    }
}
