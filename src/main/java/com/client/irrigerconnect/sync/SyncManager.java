package com.client.irrigerconnect.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.os.Bundle;

import com.client.irrigerconnect.app.App;

/**
 * Names of the sync account and provider, and the request that starts SyncAdapter. The account is
 * created at sign-in (App.initAccount).
 */
public class SyncManager {

    public static final String ACCOUNT_TYPE = "com.client.irrigerconnect";
    public static final String AUTHORITY = "com.client.irrigerconnect.provider";

    /**
     * Asks the system to run SyncAdapter now for the signed-in user's account.
     */
    public static void requestSync() {
        Bundle extras = new Bundle();
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        for (Account account : AccountManager.get(App.getGlobalContext()).getAccountsByType(ACCOUNT_TYPE)) {
            ContentResolver.requestSync(account, AUTHORITY, extras);
        }
    }
}
