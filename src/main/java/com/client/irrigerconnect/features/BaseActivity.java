/*
 * Base for the app's activities. It opens the default Realm and an analytics helper in onCreate,
 * and gives subclasses a CompositeDisposable; onDestroy clears the disposables and closes the
 * Realm if it is still open. Retrofit calls passed through autoCancelCall are held until onStop,
 * which cancels any that are still running.
 */
package com.client.irrigerconnect.features;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.client.irrigerconnect.analytics.AppAnalytics;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Calls instances to be Autocanceled
     */
    private final List<Call<?>> calls = new ArrayList<>();

    protected CompositeDisposable ds = new CompositeDisposable();
    protected Realm realm;
    protected AppAnalytics analytics;

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        analytics = new AppAnalytics(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only calls already executed and not yet canceled are canceled. The list is then emptied,
        // so a call registered before one stop is not tracked after it.
        for (Call<?> call : calls) {
            if (call != null && call.isExecuted() && !call.isCanceled()) {
                call.cancel();
            }
        }
        calls.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ds.clear();
        if (realm != null && !realm.isClosed())
            realm.close();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Registers the call and returns it unchanged, so it can wrap the expression being enqueued.
     */
    protected <T> Call<T> autoCancelCall(Call<T> call) {
        calls.add(call);
        return call;
    }
}
