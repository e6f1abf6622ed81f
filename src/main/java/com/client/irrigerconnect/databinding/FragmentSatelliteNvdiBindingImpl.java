/*
 * Locates the five NDVI screen views by id, passes them to the base in its argument order, and
 * tags the root with this binding. No variable or field is bound, so a rebind does nothing beyond
 * clearing the dirty flags.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.irrigerconnect.R;

/**
 * Binding for the NDVI image list. It has no variables, so executing it only clears its dirty
 * flag.
 */
public class FragmentSatelliteNvdiBindingImpl extends FragmentSatelliteNvdiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order: fields 1, cloud coverage 2, satellite 3, images 4 and empty
        // text 5, with the root in slot 0.
        sViewsWithIds.put(R.id.SatelliteNvdiSpFields, 1);
        sViewsWithIds.put(R.id.SatelliteNvdiSpCloudCoverage, 2);
        sViewsWithIds.put(R.id.SatelliteNvdiSpSatellite, 3);
        sViewsWithIds.put(R.id.SatelliteNvdiRvImages, 4);
        sViewsWithIds.put(R.id.SatelliteNvdiTvNoItems, 5);
    }
    @NonNull
    private final android.view.View mboundView0;

    public FragmentSatelliteNvdiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSatelliteNvdiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor. Slot 4, the list, goes first, and slot
        // 1, the fields spinner, goes third.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit stays set until the constructor's invalidateAll narrows the value to 0x1;
     * executeBindings then clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
