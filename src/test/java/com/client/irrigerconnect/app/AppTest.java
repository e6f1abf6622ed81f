package com.client.irrigerconnect.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.client.irrigerconnect.bus.SharedPreferenceChangeEvent;
import com.client.irrigerconnect.features.license.LicenseViewActivty;
import com.client.irrigerconnect.features.license.LicenseViewModel;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.visittype.VisitTypeFragment;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.sync.SyncManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Checks what App wires up under Robolectric: Dagger injection of an activity's view-model
 * factory, injection of a fragment when it is committed to a host, the single sync account that
 * initAccount creates, and the event-bus post that follows a preference change.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void injectsAnInjectableActivityWithTheComponentsViewModelFactory() {
        // Only create() is needed, because injection has happened by the time onCreate returns.
        LicenseViewActivty activity = Robolectric.buildActivity(LicenseViewActivty.class).create().get();

        assertTrue(activity.getFactory().create(LicenseViewModel.class) instanceof LicenseViewModel);
    }

    @Test
    public void injectsAnInjectableFragmentBeforeItAttaches() throws Exception {
        // A plain FragmentActivity host, so the injection has to come from the fragment's own
        // attach rather than from the host.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().get();
        VisitTypeFragment fragment = VisitTypeFragment.newInstance();

        // commitNow attaches the fragment synchronously, so the field can be checked on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();

        // The factory field is private, with no accessor, so it is read through reflection.
        Field factory = VisitTypeFragment.class.getDeclaredField("factory");
        factory.setAccessible(true);
        assertNotNull(factory.get(fragment));
    }

    @Test
    public void initAccountAddsOneSyncableAccountWhoeverSignsIn() {
        App app = (App) RuntimeEnvironment.getApplication();

        // Two sign-ins with different User objects must still leave a single account.
        App.initAccount(app, new User());
        App.initAccount(app, new User());

        Account[] accounts = AccountManager.get(app).getAccountsByType(SyncManager.ACCOUNT_TYPE);
        assertEquals(1, accounts.length);
        // 1 means syncable; together with automatic sync enabled, the account can take requests
        // from SyncManager.requestSync.
        assertEquals(1, ContentResolver.getIsSyncable(accounts[0], SyncManager.AUTHORITY));
        assertTrue(ContentResolver.getSyncAutomatically(accounts[0], SyncManager.AUTHORITY));
    }

    @Test
    public void changingAPreferencePostsItsKey() {
        KeyRecorder recorder = new KeyRecorder();
        // Registered by hand, so it must come off the bus in the finally block, or it would keep
        // receiving events in later tests.
        EventBus.getDefault().register(recorder);
        try {
            Preferences.getInstance().setPref("last_update_time", "2024-03-01 10:00");
            // Idling the main looper delivers posts queued on the main thread before the recorder
            // is unregistered.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            EventBus.getDefault().unregister(recorder);
        }

        // Exactly one event, carrying the key that changed.
        assertEquals(Collections.singletonList("last_update_time"), recorder.keys);
    }

    public static class KeyRecorder {
        final List<String> keys = new ArrayList<>();

        @Subscribe
        public void onChange(SharedPreferenceChangeEvent event) {
            keys.add(event.key);
        }
    }
}
