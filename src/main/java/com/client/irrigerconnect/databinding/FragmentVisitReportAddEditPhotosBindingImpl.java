/*
 * Finds the photo list and the select and capture icons by id and gives them to the base. The
 * model passed to setModel is stored and announced but never read during binding. Executing a pass
 * only clears the dirty flags.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.irrigerconnect.R;

/**
 * Binding for the photos step of the visit wizard. The model is kept for the screen, but no view
 * reads it, so executing only clears the dirty flag.
 */
public class FragmentVisitReportAddEditPhotosBindingImpl extends FragmentVisitReportAddEditPhotosBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are list 1, select icon 2 and capture icon 3, with the root in slot 0.
        sViewsWithIds.put(R.id.rv_visit_photos, 1);
        sViewsWithIds.put(R.id.iv_visit_photo_select, 2);
        sViewsWithIds.put(R.id.iv_visit_photo_capture, 3);
    }
    @NonNull
    private final android.view.View mboundView0;

    public FragmentVisitReportAddEditPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVisitReportAddEditPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; slots 3, 2 and 1 fill the base's capture, select and list
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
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
        // Only id 2 is accepted, and it goes to setModel.
        if (2 == variableId) {
            setModel((com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.AddEditPhotosUiModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.AddEditPhotosUiModel Model) {
        this.mModel = Model;
        // Unlike the other model setters here, no dirty bit is set and no rebind is requested,
        // since executeBindings reads no variable. Only property-change listeners hear about the
        // new model.
        notifyPropertyChanged(2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, because no field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit stays set until invalidateAll narrows the value to 0x1; only executeBindings
     * clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
