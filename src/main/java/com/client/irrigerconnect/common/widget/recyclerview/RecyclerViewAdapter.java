/*
 * Holds the shown rows in a private list that update() replaces as a whole. DiffUtil runs on the
 * calling thread and sends only the needed insert, remove, move and change notifications. View
 * creation and binding go through two maps keyed by the integer view type, and recycled holders
 * get unbind() so their subscriptions end.
 */
package com.client.irrigerconnect.common.widget.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adapter over a list of DisplayableItem: the item's type picks the ViewHolderFactory that creates
 * its row and the ViewHolderBinder that fills it. update() diffs the new list against the shown one
 * with the ItemComparator.
 */
public class RecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final ItemComparator<T> comparator;
    private final Map<Integer, ViewHolderFactory> factories;
    private final Map<Integer, ViewHolderBinder<T>> binders;
    private List<DisplayableItem<T>> items = new ArrayList<>();

    public RecyclerViewAdapter(ItemComparator<T> comparator,
                               Map<Integer, ViewHolderFactory> factories,
                               Map<Integer, ViewHolderBinder<T>> binders) {
        this.comparator = comparator;
        this.factories = factories;
        this.binders = binders;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type with no registered factory makes get() return null and this line throw, so
        // every type used in items needs an entry in both maps.
        return factories.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        DisplayableItem<T> item = items.get(position);
        binders.get(item.type()).bind(holder, item);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // unbind() releases whatever the holder's last bind started, so it doesn't outlive the row
        // it showed.
        holder.unbind();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void update(List<DisplayableItem<T>> newItems) {
        final List<DisplayableItem<T>> oldItems = items;
        // The new list is copied, so later changes to the caller's list can't affect the diff or
        // the shown rows. oldItems keeps the previous list for the callback.
        items = new ArrayList<>(newItems);
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                DisplayableItem<T> oldItem = oldItems.get(oldPosition);
                DisplayableItem<T> newItem = items.get(newPosition);
                // Items of different types never count as the same item, whatever the comparator
                // says. A type change therefore shows as a remove and an insert, not a rebind in
                // the wrong holder.
                return oldItem.type().equals(newItem.type())
                        && comparator.areItemsTheSame(oldItem.model(), newItem.model());
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                // DiffUtil asks this only for pairs that passed areItemsTheSame, so their types
                // already match here.
                return comparator.areContentsTheSame(oldItems.get(oldPosition).model(), items.get(newPosition).model());
            }
        }).dispatchUpdatesTo(this);
    }
}
