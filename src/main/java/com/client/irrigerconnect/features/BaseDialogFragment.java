package com.client.irrigerconnect.features;

import androidx.fragment.app.DialogFragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Dialog fragment whose subscriptions end when it is destroyed.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
