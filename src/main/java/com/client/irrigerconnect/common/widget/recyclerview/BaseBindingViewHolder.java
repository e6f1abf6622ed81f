package com.client.irrigerconnect.common.widget.recyclerview;

import android.view.View;

import io.reactivex.disposables.CompositeDisposable;

/**
 * View holder whose subscriptions live until the row is recycled.
 */
public class BaseBindingViewHolder extends BaseViewHolder {

    protected final CompositeDisposable disposables = new CompositeDisposable();

    public BaseBindingViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void unbind() {
        super.unbind();
        disposables.clear();
    }
}
