/*
 * Base for per-type view holder creators: each subclass inflates its row layout into the given
 * parent, using an inflater built once from the constructor's context.
 */
package com.client.irrigerconnect.common.widget.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Creates the view holders of one view type.
 */
public abstract class ViewHolderFactory {

    protected final LayoutInflater inflater;

    public ViewHolderFactory(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public abstract BaseViewHolder createViewHolder(ViewGroup parent);
}
