package com.client.irrigerconnect.common.widget.recyclerview;

/**
 * Tells RecyclerViewAdapter's diff which models are the same item and whether a row must be
 * redrawn.
 */
public interface ItemComparator<T> {

    boolean areItemsTheSame(T item1, T item2);

    boolean areContentsTheSame(T item1, T item2);
}
