/*
 * Fills an already created view holder with one item; the adapter picks a binder per item type.
 */
package com.client.irrigerconnect.common.widget.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderBinder<T> {

    void bind(RecyclerView.ViewHolder holder, DisplayableItem<T> item);
}
