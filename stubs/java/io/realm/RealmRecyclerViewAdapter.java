// Stands in for Realm's RecyclerView adapter (io.realm:android-adapters) on the JVM/Robolectric host: see io.realm.Store.
package io.realm;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a managed RealmList or RealmResults. With autoUpdate, it calls notifyDataSetChanged
 * after each commit that changes the data, while it is attached to a RecyclerView.
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<S> {
    private final List<T> data;
    private final boolean autoUpdate;
    private Store.Watch watch;

    public RealmRecyclerViewAdapter(List<T> data, boolean autoUpdate) {
        if (data instanceof RealmList && !((RealmList<T>) data).isManaged())
            throw new IllegalStateException("Only use this adapter with managed RealmCollection, for un-managed lists you can just use the BaseRecyclerViewAdapter");
        this.data = data;
        this.autoUpdate = autoUpdate;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Store store = data instanceof RealmList ? ((RealmList<T>) data).store
                : data instanceof RealmResults ? ((RealmResults<T>) data).store : null;
        if (autoUpdate && store != null && watch == null) watch = store.watchCollection(() -> data, this::notifyDataSetChanged);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (watch != null) watch.cancel();
        watch = null;
    }
}
