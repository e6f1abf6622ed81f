/*
 * Writes the model's name to the row's text and keeps an observer on that name field,
 * re-registering it on every pass. setModel, invalidateAll and a name change each set bit 0x1 and
 * request a rebind. executeBindings clears the flag and rewrites the text. Once the description
 * stub has been inflated, it also runs the pending bindings of the stub's own binding.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.irrigerconnect.R;

/**
 * Binds an ActivityItemUiModel's name to a done-activity row. The name is observed in slot 0.
 */
public class AdapterRvVisitReportDetailActivityBindingImpl extends AdapterRvVisitReportDetailActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The stub has an id but no expression, so it sits after the tagged name text, at slot 2.
        sViewsWithIds.put(R.id.vs_visit_details_activity_description, 2);
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterRvVisitReportDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name text at 1 and the stub at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterRvVisitReportDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the model's name field.
        super(bindingComponent, root, 1
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        // The stub's binding, once it is inflated, gets this binding as its containing binding.
        this.vsVisitDetailsActivityDescription.setContainingBinding(this);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // The model is variable id 2; any other id returns false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 marks the row dirty; the single bit makes the next pass rewrite the
        // name.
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
        // A null model gives a null field, which empties slot 0 and binds null text.
        androidx.databinding.ObservableField<java.lang.String> modelName = mModel != null ? mModel.name : null;
        updateRegistration(0, modelName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName != null ? modelName.get() : null);
        // Before the stub is inflated getBinding is null and there is nothing to update.
        // Afterwards, executeBindingsOn brings the description's binding up to date in the same
        // pass.
        if (vsVisitDetailsActivityDescription.getBinding() != null) {
            executeBindingsOn(vsVisitDetailsActivityDescription.getBinding());
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll resets this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
