/*
 * Keeps an activity's description and the dialog's EditText in step in both directions. To show
 * it, setModel or a change in the watched description field sets bit 0x1, and executeBindings
 * copies the field's value into the text. To edit it, the text watcher attached on the first pass
 * hands each change to an inverse listener, which writes the text back into the same field. That
 * write marks the binding dirty again, and the next pass sets the identical text.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Binds model.description both ways to the dialog's text field: the field shows the description,
 * and typed text is written back into it. The description is observed in slot 0.
 */
public class AlertVisitReportActivityDescriptionBindingImpl extends AlertVisitReportActivityDescriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;

    /**
     * Writes typed text into model.description; does nothing while there is no model.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText content as a String, for example "Cleaned filters" right after
            // the last letter is typed.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.SystemActivityItemUiModel model = mModel;
            // A null model or a null description field drops the typed text without error.
            if (model != null && model.description != null) {
                model.description.set(callbackArg_0);
            }
        }
    };

    public AlertVisitReportActivityDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AlertVisitReportActivityDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, holding the description field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass requested here both attaches the text watcher and shows the initial
        // description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also attaches the text watcher, once.
                mDirtyFlags = 0x2L;
        }
        // Schedules the pass rather than running it inline.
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
        // Variable id 2 is the only one accepted, and it routes to setModel.
        if (2 == variableId) {
            setModel((com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.SystemActivityItemUiModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.SystemActivityItemUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only 0x1 is added here, so a new model rebinds the text without passing through the
            // watcher step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 from the watched description marks the text for rebinding, and this also
        // fires for writes made by the inverse listener. The true result makes the base request a
        // rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags before clearing them, so the watcher check below still sees bit 0x2
            // from this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelDescription = mModel != null ? mModel.description : null;
        // Moves the slot-0 listener to the current description field; the previous model's field
        // stops triggering rebinds.
        updateRegistration(0, modelDescription);
        // setText leaves the text alone when it already equals the value, so the cursor stays
        // where it is while typing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDescription != null ? modelDescription.get() : null);
        // Bit 0x2 comes only from invalidateAll. Passes caused by setModel or by field changes
        // carry 0x1 alone and skip this step.
        if ((dirtyFlags & 0x2L) != 0) {
            // The before, on and after callbacks are null, leaving only the inverse listener,
            // which runs on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    /**
     * Every bit is set at first, so the binding counts as pending; the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
