/*
 * Adapts a View click into a call on a shared Listener, passing the source id fixed at
 * construction so one listener can tell many click sources apart.
 */
package com.client.irrigerconnect.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId,
            android.view.View callbackArg_0);
    }
}
