/*
 * Finds the six views of the vegetation screen by id and hands them to the base class, with no
 * variables to bind afterwards. mapBindings fills a seven-slot array, with the root in slot 0 and
 * the six views in the slots set in the static block. The private constructor passes them up in
 * the base class's parameter order, clears the root's tag and schedules a first rebind. That
 * rebind only resets the dirty flag.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.irrigerconnect.R;

/**
 * Binding for the NDVI vegetation screen. It has no variables, so executing it only clears its
 * dirty flag.
 */
public class ActivityNvdiVegetationBindingImpl extends ActivityNvdiVegetationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers differ from the base constructor's parameter order. The private
        // constructor reorders them and passes slots 4, 5 and 6 first as the three icons.
        sViewsWithIds.put(R.id.SatelliteNvdiVegetationSdvImage, 1);
        sViewsWithIds.put(R.id.SatelliteNvdiTvFarmName, 2);
        sViewsWithIds.put(R.id.SatelliteNvdiTvFieldName, 3);
        sViewsWithIds.put(R.id.SatelliteNvdiIvNvdi, 4);
        sViewsWithIds.put(R.id.SatelliteNvdiIvObservation, 5);
        sViewsWithIds.put(R.id.SatelliteNvdiIvStatistics, 6);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityNvdiVegetationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNvdiVegetationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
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
     * Starts with all bits set, so a binding counts as pending. invalidateAll narrows the flags to
     * 0x1, and executeBindings drops them to 0, after which hasPendingBindings returns false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
