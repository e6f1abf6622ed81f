package com.client.irrigerconnect.features.home;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.client.irrigerconnect.analytics.AppAnalytics;
import com.client.irrigerconnect.common.AccessControler;
import com.client.irrigerconnect.common.widget.IrrigerProgressDialog;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.User;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;
import retrofit2.Call;

/**
 * Base of the screens shown in the home activities for one farm. From onCreate to onDestroy it
 * holds a Realm, the signed-in user with their access levels, and an analytics helper; Retrofit
 * calls given to autoCancelCall are cancelled when it stops.
 */
public abstract class BaseHomeFragment extends Fragment {

    private final List<Call<?>> calls = new ArrayList<>();
    private ProgressDialog progressDialog;

    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected long farmId;
    protected Realm realm;
    protected User user;
    protected AccessControler accessControler;
    protected AppAnalytics analytics;

    /**
     * Shows the given farm (a new selection, or fresh data of the same farm).
     */
    public abstract void setFarm(Farm farm);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        user = UserDAO.getUserFromRealm(realm);
        if (user != null) {
            accessControler = new AccessControler(user);
        }
        analytics = new AppAnalytics(requireContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        for (Call<?> call : calls) {
            if (call != null && call.isExecuted() && !call.isCanceled()) {
                call.cancel();
            }
        }
        calls.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        disposables.clear();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    protected <T> Call<T> autoCancelCall(Call<T> call) {
        calls.add(call);
        return call;
    }

    protected void showProgressDialog(boolean cancelable) {
        progressDialog = new IrrigerProgressDialog(getContext());
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
