/*
 * Binds a VisitItemUiModel to one visit row, filling four texts and a status icon. Five observable
 * fields of the model each own one bit in mDirtyFlags, 0x20 stands for the model itself and 0x40
 * for full invalidation. setModel, invalidateAll or a change to a watched field sets bits and
 * requests a rebind. executeBindings then copies and clears the mask under the lock, reads and
 * re-subscribes to only the marked fields, and writes each affected view.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.irrigerconnect.R;

public class AdapterRvVisitReportVisitsBindingImpl extends AdapterRvVisitReportVisitsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views are mapped by id alone into slots 6 and 7. They are exposed as fields on the
        // binding, but no model value is written to them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_adapter_rv_visit_report_activities_size, 6);
        sViewsWithIds.put(R.id.iv_adapter_rv_visit_report_photos_size, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterRvVisitReportVisitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: slot 0 is the root ConstraintLayout, slots 1 to 5 are tagged
        // views and slots 6 and 7 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterRvVisitReportVisitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching local field ids 0 to 4 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared on the bound views once they are mapped. The two id-only views
        // carry no such tag.
        this.ivAdapterRvVisitReportPendingUpload.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdapterRvVisitReportActivitiesSize.setTag(null);
        this.tvAdapterRvVisitReportPhotosSize.setTag(null);
        this.tvAdapterRvVisitReportVisitDate.setTag(null);
        this.tvAdapterRvVisitReportVisitType.setTag(null);
        setRootTag(root);
        // 0x40 is contained in every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so the first pass
        // reads all five fields and sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setModel((com.client.irrigerconnect.features.visitreport.visits.VisitItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.client.irrigerconnect.features.visitreport.visits.VisitItemUiModel Model) {
        // Bit 0x20 is part of every field mask, so a new model causes all five observables to be
        // re-read and their registration slots moved onto the new model's fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhotosSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelActivitiesSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelDrawableStatusPhotoUploading((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelVisitType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhotosSize(androidx.databinding.ObservableField<java.lang.String> ModelPhotosSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelActivitiesSize(androidx.databinding.ObservableField<java.lang.String> ModelActivitiesSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelDrawableStatusPhotoUploading(androidx.databinding.ObservableInt ModelDrawableStatusPhotoUploading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelVisitType(androidx.databinding.ObservableField<java.lang.String> ModelVisitType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelStartDate(androidx.databinding.ObservableField<java.lang.String> ModelStartDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock lets changes that arrive during binding mark bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelVisitType = null;
        java.lang.String modelPhotosSize = null;
        com.client.irrigerconnect.features.visitreport.visits.VisitItemUiModel model = mModel;
        int modelDrawableStatusPhotoUploadingInt = 0;
        java.lang.String modelStartDate = null;
        java.lang.String modelActivitiesSize = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhotosSizeGroup = null;
        androidx.databinding.ObservableField<java.lang.String> modelActivitiesSizeGroup = null;
        androidx.databinding.ObservableField<java.lang.String> modelVisitTypeGroup = null;
        androidx.databinding.ObservableField<java.lang.String> modelStartDateGroup = null;
        androidx.databinding.ObservableInt modelDrawableStatusPhotoUploadingGroup = null;


        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the photos-size bit 0x1, plus the model bit 0x20, plus the invalidation bit
            // 0x40. For example, a photosSize change alone sets 0x1, so only this read and the
            // photos-size setText run.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (model != null) {
                        // read model.photosSize
                        modelPhotosSizeGroup = model.photosSize;
                    }
                    // A null observable here, as when there is no model, drops any subscription
                    // held in slot 0.
                    updateRegistration(0, modelPhotosSizeGroup);


                    if (modelPhotosSizeGroup != null) {
                        // read model.photosSize.get()
                        modelPhotosSize = modelPhotosSizeGroup.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (model != null) {
                        // read model.activitiesSize
                        modelActivitiesSizeGroup = model.activitiesSize;
                    }
                    updateRegistration(1, modelActivitiesSizeGroup);


                    if (modelActivitiesSizeGroup != null) {
                        // read model.activitiesSize.get()
                        modelActivitiesSize = modelActivitiesSizeGroup.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (model != null) {
                        // read model.drawableStatusPhotoUploading
                        modelDrawableStatusPhotoUploadingGroup = model.drawableStatusPhotoUploading;
                    }
                    updateRegistration(2, modelDrawableStatusPhotoUploadingGroup);


                    if (modelDrawableStatusPhotoUploadingGroup != null) {
                        // read model.drawableStatusPhotoUploading.get()
                        modelDrawableStatusPhotoUploadingInt = modelDrawableStatusPhotoUploadingGroup.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (model != null) {
                        // read model.visitType
                        modelVisitTypeGroup = model.visitType;
                    }
                    updateRegistration(3, modelVisitTypeGroup);


                    if (modelVisitTypeGroup != null) {
                        // read model.visitType.get()
                        modelVisitType = modelVisitTypeGroup.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (model != null) {
                        // read model.startDate
                        modelStartDateGroup = model.startDate;
                    }
                    updateRegistration(4, modelStartDateGroup);


                    if (modelStartDateGroup != null) {
                        // read model.startDate.get()
                        modelStartDate = modelStartDateGroup.get();
                    }
            }
        }
        // View writes follow all reads, and each write is guarded by the same mask as the read
        // that feeds it.
        if ((dirtyFlags & 0x64L) != 0) {

            // The icon is chosen by the model as an int resource value, not decided in this
            // binding.
            com.client.irrigerconnect.common.util.BindingUtils.setImageResource(this.ivAdapterRvVisitReportPendingUpload, modelDrawableStatusPhotoUploadingInt);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdapterRvVisitReportActivitiesSize, modelActivitiesSize);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdapterRvVisitReportPhotosSize, modelPhotosSize);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // startDate and visitType are shown exactly as the model formats them, and they become
            // null text when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdapterRvVisitReportVisitDate, modelStartDate);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdapterRvVisitReportVisitType, modelVisitType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.photosSize
        flag 1 (0x2L): model.activitiesSize
        flag 2 (0x4L): model.drawableStatusPhotoUploading
        flag 3 (0x8L): model.visitType
        flag 4 (0x10L): model.startDate
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
