/*
 * Gives fragments a CompositeDisposable for their Rx subscriptions and clears it in onDestroy,
 * disposing everything added while leaving the container usable.
 */
package com.client.irrigerconnect.features;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Fragment whose subscriptions end when it is destroyed.
 */
public abstract class BaseFragment extends Fragment {

    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
