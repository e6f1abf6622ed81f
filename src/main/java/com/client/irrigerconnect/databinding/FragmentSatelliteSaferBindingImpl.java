/*
 * Resolves the four SAFER screen views by id, hands them to the base in its argument order, and
 * registers itself on the root view. There are no variables or observed fields, so each rebind
 * only resets the dirty flags.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.irrigerconnect.R;

/**
 * Binding for the SAFER image list. It has no variables, so executing it only clears its dirty
 * flag.
 */
public class FragmentSatelliteSaferBindingImpl extends FragmentSatelliteSaferBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order is fields 1, cloud coverage 2, images 3 and empty text 4, with the root in
        // slot 0.
        sViewsWithIds.put(R.id.SatelliteSaferSpFields, 1);
        sViewsWithIds.put(R.id.SatelliteSaferSpCloudCoverage, 2);
        sViewsWithIds.put(R.id.SatelliteSaferRvImages, 3);
        sViewsWithIds.put(R.id.SatelliteSaferTvNoItems, 4);
    }
    @NonNull
    private final android.view.View mboundView0;

    public FragmentSatelliteSaferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSatelliteSaferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the base: slot 3, the list, goes first, and slot 1, the fields spinner,
        // goes third.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view.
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
        // Any id counts as handled, and nothing is stored.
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
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
