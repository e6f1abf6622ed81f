package com.client.irrigerconnect.common.widget.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called when the row is recycled, to release what its last bind started.
     */
    public void unbind() {
    }
}
