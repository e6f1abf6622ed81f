/*
 * Binds a system activity row to a SystemActivityItemUiModel, driving a check box, a description
 * icon and a name label from three observable fields of that model. setModel and changes in the
 * observables OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose masks they hit. Local ids 0, 1 and 2
 * watch activitySelected, activityName and descriptionAvailable, in that order.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.irrigerconnect.R;

public class AdapterRvVisitReportAddeditvisitSystemactivityRowBindingImpl
        extends AdapterRvVisitReportAddeditvisitSystemactivityRowBinding {

    // Included layouts
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views with IDs
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view is found through binding tags, so no id lookup table is needed.
        sViewsWithIds = null;
    }

    // View
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterRvVisitReportAddeditvisitSystemactivityRowBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: index 0 is the root layout, and 1 to 3 are the check box, the icon and the
        // label.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterRvVisitReportAddeditvisitSystemactivityRowBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // Three observables can be watched, matching local ids 0 to 2.
        super(bindingComponent, root, 3
                , (com.uniquestudio.library.CircleCheckBox) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );

        this.cbAddEditVisitReportSystemActivitySelected.setTag(null);
        this.ivAddEditVisitReportSystemActivityDescription.setTag(null);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.tvAddEditVisitReportSystemActivityName.setTag(null);

        setRootTag(root);
        // Starts with every view due for binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all three masks 0x19, 0x1a and 0x1c, so the next pass refreshes every
            // view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is waiting; executeBindings resets the field to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Variable id 2 is the model; other ids return false, and a value of another type throws
        // ClassCastException.
        if (2 == variableId) {
            setModel((com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.SystemActivityItemUiModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.SystemActivityItemUiModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x8 sits in every mask, so a new model rebinds all views and moves the three
            // registrations onto its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id names the observable that fired; only field id 0 raises its bit.
        switch (localFieldId) {
            case 0:
                return onChangeModelActivitySelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeModelActivityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelDescriptionAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelActivitySelected(androidx.databinding.ObservableBoolean ModelActivitySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 meets only mask 0x19, so a selection change touches just the check box.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelActivityName(androidx.databinding.ObservableField<java.lang.String> ModelActivityName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 meets only mask 0x1a, so only the name label is updated.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDescriptionAvailable(androidx.databinding.ObservableBoolean ModelDescriptionAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 meets only mask 0x1c, so only the description icon is updated.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy, then clear under the lock, so changes arriving mid-pass set bits for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.SystemActivityItemUiModel model =
                mModel;

        // Initialize default values
        boolean modelActivitySelectedGet = false;
        java.lang.String modelActivityNameGet = null;
        boolean modelDescriptionAvailableGet = false;
        android.graphics.drawable.Drawable descDrawable = null;

        // Example: a name change alone gives dirtyFlags 0x2; 0x2 & 0x19 is 0, 0x2 & 0x1a is 2 and
        // 0x2 & 0x1c is 0, so only the name is read and only the label is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // --- ModelActivitySelected ---
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableBoolean modelActivitySelected = null;
                if (model != null) {
                    modelActivitySelected = model.activitySelected;
                }
                // Points local id 0 at the current model's observable; with no model, null is
                // registered and the box ends up unchecked.
                updateRegistration(0, modelActivitySelected);

                if (modelActivitySelected != null) {
                    modelActivitySelectedGet = modelActivitySelected.get();
                }
            }

            // --- ModelActivityName ---
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelActivityName = null;
                if (model != null) {
                    modelActivityName = model.activityName;
                }
                updateRegistration(1, modelActivityName);

                if (modelActivityName != null) {
                    modelActivityNameGet = modelActivityName.get();
                }
            }

            // --- ModelDescriptionAvailable ---
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableBoolean modelDescriptionAvailable = null;
                if (model != null) {
                    modelDescriptionAvailable = model.descriptionAvailable;
                }
                updateRegistration(2, modelDescriptionAvailable);

                if (modelDescriptionAvailable != null) {
                    modelDescriptionAvailableGet = modelDescriptionAvailable.get();
                }
                // These two bits change only the local copy; the view steps below test only bits 0
                // to 4.
                dirtyFlags |= modelDescriptionAvailableGet ? 0x40L : 0x20L;

                // A true descriptionAvailable gives the normal comments icon; false, or no model,
                // gives the disabled one.
                descDrawable = androidx.appcompat.content.res.AppCompatResources
                        .getDrawable(
                                ivAddEditVisitReportSystemActivityDescription.getContext(),
                                modelDescriptionAvailableGet
                                        ? R.drawable.ic_visit_report_comments
                                        : R.drawable.ic_visit_report_comments_disabled);
            }
        }

        // --- Apply to Views ---
        if ((dirtyFlags & 0x19L) != 0) {
            // Each view is written only under the mask used to read its value, so views whose
            // inputs did not change keep their state.
            cbAddEditVisitReportSystemActivitySelected.setChecked(modelActivitySelectedGet);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(
                    this.ivAddEditVisitReportSystemActivityDescription, descDrawable);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.tvAddEditVisitReportSystemActivityName, modelActivityNameGet);
        }
    }
}
