/*
 * Static helpers that start the app's screens. goToHomeActivity picks a screen from the stored
 * user's type, and sends the user to login when no usable user exists. The first goToEulaActivity
 * copies the EULA links and acceptance flags into both the intent and Preferences. The second form
 * rebuilds the same extras from Preferences alone, so it relies on an earlier call of the first.
 * goToSelectFarm starts farm selection for a result tagged with REQUEST_SELECT_FARM.
 */
package com.client.irrigerconnect.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.client.irrigerconnect.app.Preferences;
import com.client.irrigerconnect.features.BaseActivity;
import com.client.irrigerconnect.features.eula.EulaActivity;
import com.client.irrigerconnect.features.home.ClientActivity;
import com.client.irrigerconnect.features.home.CorporationActivity;
import com.client.irrigerconnect.features.home.FarmSelectionActivity;
import com.client.irrigerconnect.features.login.LoginActivity;
import com.client.irrigerconnect.features.settings.SettingsActivity;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Eula;
import com.client.irrigerconnect.model.data.User;

import io.realm.Realm;

public class Navigator {

    private Navigator() {
        // No Instances of this object
    }

    /**
     * Request code for farm selection. The caller's onActivityResult must compare against this
     * same constant to recognise the result.
     */
    public static final int REQUEST_SELECT_FARM = 0x13E;

    public static void goToHomeActivity(Context context) throws UserTypeNotAuthorizedException {
        // try-with-resources closes the Realm on every path, the thrown exception included, so the
        // user object is only read inside this block.
        try (Realm realm = Realm.getDefaultInstance()) {
            User user = UserDAO.getUserFromRealm(realm);
            // A missing user and an invalid user, such as a deleted row, both lead to the login
            // screen.
            if (user == null) {
                context.startActivity(new Intent(context, LoginActivity.class));
            } else if (user.isValid()) {
                // Type strings must match exactly, case included. A null type would make this
                // switch throw NullPointerException.
                switch (user.getUserType()) {
                    case "administrador":
                    case "gerente":
                    case "supervisor":
                    case "responsavel":
                    case "assistente":
                    case "usuario":
                    case "cliente": {
                        context.startActivity(new Intent(context, ClientActivity.class));
                        break;
                    }
                    case "sementeira":
                    case "sementeira_gerente":
                    case "sementeira_tecnico": {
                        context.startActivity(new Intent(context, CorporationActivity.class));
                        break;
                    }
                    // Any other type lands here, for example an empty string. No screen is
                    // started, and the Realm is still closed on the way out.
                    default: {
                        throw new UserTypeNotAuthorizedException("User not authorized " + user.getUserType());
                    }
                }
            } else {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        }
    }

    public static void goToSettingsActivity(BaseActivity fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, SettingsActivity.class));
    }

    public static void goToEulaActivity(Context context, Eula eula) {
        Intent intent = new Intent(context, EulaActivity.class);
        final Preferences preferences = Preferences.getInstance();

        // A null part writes neither extra nor preference, so the preference keeps whatever an
        // earlier call stored.
        if(eula.getPrimary() != null) {
            intent.putExtra("primary_url", eula.getPrimary().getContentUrl());
            intent.putExtra("primary_eula_accepted", eula.getPrimary().getAccepted());
            // Saved so that goToEulaActivity(Context) can rebuild this intent later without an
            // Eula object.
            preferences.setPref("primary_url", eula.getPrimary().getContentUrl());
            preferences.setPref("primary_eula_accepted", eula.getPrimary().getAccepted());
        }

        if(eula.getSecondary() != null) {
            intent.putExtra("secondary_url", eula.getSecondary().getContentUrl());
            intent.putExtra("secondary_eula_accepted", eula.getSecondary().getAccepted());
            preferences.setPref("secondary_url", eula.getSecondary().getContentUrl());
            preferences.setPref("secondary_eula_accepted", eula.getSecondary().getAccepted());
        }

        context.startActivity(intent);
    }

    public static void goToEulaActivity(Context context) {
        Intent intent = new Intent(context, EulaActivity.class);
        final Preferences preferences = Preferences.getInstance();
        // Falls back to a null link and false acceptance for any part the first overload never
        // stored.
        intent.putExtra("primary_url", preferences.getPref("primary_url", null));
        intent.putExtra("primary_eula_accepted", preferences.getPref("primary_eula_accepted", false));

        intent.putExtra("secondary_url", preferences.getPref("secondary_url", null));
        intent.putExtra("secondary_eula_accepted", preferences.getPref("secondary_eula_accepted", false));
        context.startActivity(intent);
    }

    public static void goToSelectFarm(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, FarmSelectionActivity.class);
        // Takes an Activity rather than a Context because only an Activity can receive the result.
        fromActivity.startActivityForResult(intent, REQUEST_SELECT_FARM);
    }
}
