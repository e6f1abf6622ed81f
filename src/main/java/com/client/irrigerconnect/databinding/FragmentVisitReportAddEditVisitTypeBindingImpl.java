/*
 * Writes the model's farm name into the header text view and keeps it current. setModel and
 * onFieldChange both set the single dirty bit and ask for a rebind. executeBindings then clears
 * the bits, re-registers an observer on the model's farmName field in local slot 0, and copies its
 * value into the text view. mDirtyFlags is the shared state, and every access to it is
 * synchronized on the binding.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.irrigerconnect.R;

/**
 * Binds VisitTypeUiModel.farmName to the header of the visit type step. The farm name is observed
 * in slot 0, since it arrives after the model is set.
 */
public class FragmentVisitReportAddEditVisitTypeBindingImpl extends FragmentVisitReportAddEditVisitTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array; indices 0 and 1, the root and the
        // farm name text, are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_visit_add_visit_report_type_initial, 2);
        sViewsWithIds.put(R.id.iv_visit_add_visit_report_type_initial, 3);
        sViewsWithIds.put(R.id.tv_visit_add_visit_report_type_followup, 4);
        sViewsWithIds.put(R.id.iv_visit_add_visit_report_type_followup, 5);
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentVisitReportAddEditVisitTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, one slot for each index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVisitReportAddEditVisitTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, matching the single farmName registration in
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty bit at construction, so the first executeBindings runs even before any
        // model is set.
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
        // 2 is the variable id that setModel also notifies with; any other id is rejected with
        // false.
        if (2 == variableId) {
            setModel((com.client.irrigerconnect.features.visitreport.addoreditvisitreport.visittype.VisitTypeUiModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.client.irrigerconnect.features.visitreport.addoreditvisitreport.visittype.VisitTypeUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true tells the base class a rebind is
        // needed, and other ids return false and change nothing.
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
        androidx.databinding.ObservableField<java.lang.String> modelFarmName = mModel != null ? mModel.farmName : null;
        // With a null model this registers null in slot 0, which drops any earlier observer, so a
        // replaced or cleared model stops driving the text.
        updateRegistration(0, modelFarmName);
        // A null model or a null farm name sets the text to null instead of throwing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelFarmName != null ? modelFarmName.get() : null);
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll narrows it to 0x1; bit 0x1 is
     * the only bit the methods set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
