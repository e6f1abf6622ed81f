package com.client.irrigerconnect;

import android.app.Activity;
import android.os.Bundle;

import com.client.irrigerconnect.app.App;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The app (robolectric.properties) with two things a device has and the host JVM lacks: Retrofit
 * calling back on the main thread (it decides that once, from the VM's name) and an
 * "AndroidKeyStore" (TestKeyStore) for EncryptedPreferences. Activities a test leaves open are
 * finished when the next test's app starts, so replies still on their way find them finishing, and
 * they are off the next test's event bus.
 */
public class TestApp extends App {

    private static final List<Activity> OPEN = new ArrayList<>();

    @Override
    public void onCreate() {
        for (Activity activity : OPEN) {
            activity.finish();
        }
        OPEN.clear();
        // A new event bus, as a new process has: what earlier tests left open gets no events of this one.
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { OPEN.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { OPEN.remove(activity); }
        });
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        TestKeyStore.install();
        super.onCreate();
    }
}
