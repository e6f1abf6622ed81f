/*
 * Shows an activity's description in one TextView and keeps it current. setModel, or a change in
 * the watched description ObservableField, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then clears the flags, moves the slot-0 registration to the current description
 * field and copies its value into the text view.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds an ActivityItemUiModel's description to the description panel. The description is
 * observed in slot 0.
 */
public class AdapterRvVisitReportDetailActivityDetailsBindingImpl extends AdapterRvVisitReportDetailActivityDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterRvVisitReportDetailActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two slots, the root layout in 0 and the text view in 1, by their
        // layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterRvVisitReportDetailActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the description field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Forces a first pass, so the text is set even if no model is ever assigned; a null model
        // shows no description.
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
        // Only variable id 2 reaches setModel; any other id is refused with false.
        if (2 == variableId) {
            setModel((com.client.irrigerconnect.features.visitreport.visits.details.activities.ActivityItemUiModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.client.irrigerconnect.features.visitreport.visits.details.activities.ActivityItemUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // executeBindings clears the flags under the same lock, so a bit set during a pass is
            // kept for the next one and not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change reported with field id 0 on the watched description marks the binding dirty,
        // and the true result makes the base request a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no model the field is null, and the text is cleared below.
        androidx.databinding.ObservableField<java.lang.String> modelDescription = mModel != null ? mModel.description : null;
        // Moves the slot-0 listener to the current field, so a replaced model stops driving this
        // view and the new field's set() calls trigger rebinds.
        updateRegistration(0, modelDescription);
        // Example: a description holding "Pruned rows" shows that text, while a null model or a
        // null field value passes null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDescription != null ? modelDescription.get() : null);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows the
     * value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
