/*
 * Stores the signed-in user in Realm and remembers its id in Preferences. getUserFromRealm later
 * reads that id back to find the record, so insertUser must have run for a lookup to match.
 */
package com.client.irrigerconnect.model.dao;

import com.client.irrigerconnect.app.Preferences;
import com.client.irrigerconnect.model.data.User;

import io.realm.Realm;

public class UserDAO {
    public static void insertUser(User user, Realm realmDatabase) {
        // An incoming user without a password takes the stored user's password, so the upsert
        // below keeps it.
        if (user.getPassword() == null) {
            User userRealm = getUserFromRealm(realmDatabase);
            if (userRealm != null) {
                user.setPassword(userRealm.getPassword());
            }
        }
        realmDatabase.executeTransaction(realm -> {
            realm.insertOrUpdate(user);
        });
        Preferences.getInstance().setPref("idUser", user.getUserId());
        int keyDecisionViewType = Preferences.Constants.KEY_DECISION_VIEW;
        Preferences.getInstance().setPref(Preferences.Constants.KEY_DECISION_VIEW_TYPE, keyDecisionViewType);
    }

    public static User getUserFromRealm(Realm realmDatabase) {
        // Falls back to -1 when no id is stored, and findFirst gives null when no user matches.
        long idUser = Preferences.getInstance().getPref("idUser", -1l);
        final User user = realmDatabase.where(User.class).equalTo("userId", idUser).findFirst();
        return user;
    }
}
