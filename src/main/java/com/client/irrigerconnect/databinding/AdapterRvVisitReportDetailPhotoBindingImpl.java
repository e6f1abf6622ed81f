/*
 * Binds a PhotoItemUiModel to one photo row. Each of the model's six observable fields owns one
 * bit in mDirtyFlags, and bit 0x40 stands for the model itself. setModel, invalidateAll or a
 * change to a watched field sets bits and requests a rebind. executeBindings then copies and
 * clears the mask under the object lock, reads and re-subscribes to only the fields whose bits are
 * set, and pushes text, visibility, a status drawable and an image into the row. Taps on the
 * upload icon go through mCallback1 to _internalCallbackOnClick, which calls the model's
 * onClickSavePhoto when a model is set.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.irrigerconnect.R;

public class AdapterRvVisitReportDetailPhotoBindingImpl extends AdapterRvVisitReportDetailPhotoBinding implements com.client.irrigerconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no views mapped by id alone, every entry of the bindings
        // array comes from a view tagged for binding in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterRvVisitReportDetailPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 8 slots. Slot 0 is the root
        // ConstraintLayout, and slots 1 to 7 are the views handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterRvVisitReportDetailPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can register, matching local field ids
        // 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to find these views are cleared once the views are mapped, so no binding
        // marker stays on them.
        this.ivAdapterRvVisitReportPhotoStatus.setTag(null);
        this.ivAdapterRvVisitReportUploadPhoto.setTag(null);
        this.ivVisitDetailsPhotosIconField.setTag(null);
        this.ivVisitReportDetailsPhotosIconDescription.setTag(null);
        this.ivVisitReportDetailsPhotosPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVisitReportDetailsPhotoPivot.setTag(null);
        this.tvVisitReportDetailsPhotosDescription.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.client.irrigerconnect.generated.callback.OnClickListener(this, 1);
        // The mask becomes 0x80, and every field mask below (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0)
        // contains 0x80. The first pass therefore reads all six fields, sets every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed, which is enough because 0x80 alone
                // selects every block in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means at least one view has not yet received its latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts. Any other id returns false so the caller
        // can tell nothing was set.
        if (2 == variableId) {
            setModel((com.client.irrigerconnect.features.visitreport.visits.details.photos.PhotoItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.client.irrigerconnect.features.visitreport.visits.details.photos.PhotoItemUiModel Model) {
        // Bit 0x40 is part of every field mask, so the next pass re-reads all six observables from
        // the new model and moves each registration slot onto them. With a null model, the slots
        // are unregistered and the views get null text, GONE visibility for the flag-driven views
        // and the sent icon.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Property id 2 matches the id used in setVariable, so observers of this binding hear that
        // the model changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A handler returns true only
        // when the observable reports fieldId 0, its whole-value change, and a true result makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelFieldAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIsPhotoPending((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelFieldName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelDescriptionAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 so only the description read and its setText run on the next pass. The other
     * handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeModelDescription(androidx.databinding.ObservableField<java.lang.String> ModelDescription, int fieldId) {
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
    private boolean onChangeModelFieldAvailable(androidx.databinding.ObservableBoolean ModelFieldAvailable, int fieldId) {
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
    private boolean onChangeModelPhoto(androidx.databinding.ObservableField<java.lang.String> ModelPhoto, int fieldId) {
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
    private boolean onChangeModelIsPhotoPending(androidx.databinding.ObservableBoolean ModelIsPhotoPending, int fieldId) {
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
    private boolean onChangeModelFieldName(androidx.databinding.ObservableField<java.lang.String> ModelFieldName, int fieldId) {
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
    private boolean onChangeModelDescriptionAvailable(androidx.databinding.ObservableBoolean ModelDescriptionAvailable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a field change that arrives while views
        // are being set marks bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescription = null;
        java.lang.String modelPhoto = null;
        boolean modelIsPhotoPending = false;
        int modelIsPhotoPendingBooleanVisibleGoneIvAndroidBooleanFalseVisibility = 0;
        int modelFieldAvailableBooleanVisibilityGone = 0;
        java.lang.String modelFieldName = null;
        boolean modelFieldAvailable = false;
        com.client.irrigerconnect.features.visitreport.visits.details.photos.PhotoItemUiModel model = mModel;
        boolean modelDescriptionAvailable = false;
        int modelDescriptionAvailableBooleanVisibleInvisible = 0;
        int modelDescriptionAvailableBooleanVisibleGone = 0;
        androidx.databinding.ObservableField<java.lang.String> modelPhotoGroup = null;
        android.graphics.drawable.Drawable drawableGetRContextModelIsPhotoPendingBooleanIcPhotoNotSentDrawableIcPhotoSent = null;
        androidx.databinding.ObservableField<java.lang.String> modelFieldNameGroup = null;
        androidx.databinding.ObservableField<java.lang.String> modelDescriptionGroup1 = null;
        androidx.databinding.ObservableBoolean modelFieldAvailableGroup = null;
        androidx.databinding.ObservableBoolean modelDescriptionAvailableGroup = null;
        androidx.databinding.ObservableBoolean modelIsPhotoPendingGroup = null;


        // 0xff covers the six field bits, the model bit and the full-invalidation bit. Any of them
        // means some value must be read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the field's own bit 0x1, plus 0x40 for a new model, plus 0x80 for full
            // invalidation. For example, a description change sets only 0x1, so this block and the
            // description setText are the only field work done.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (model != null) {
                        // read model.description
                        modelDescriptionGroup1 = model.description;
                    }
                    // Passing a null observable here drops the subscription held in slot 0.
                    updateRegistration(0, modelDescriptionGroup1);


                    if (modelDescriptionGroup1 != null) {
                        // read model.description.get()
                        modelDescription = modelDescriptionGroup1.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (model != null) {
                        // read model.fieldAvailable
                        modelFieldAvailableGroup = model.fieldAvailable;
                    }
                    updateRegistration(1, modelFieldAvailableGroup);


                    if (modelFieldAvailableGroup != null) {
                        // read model.fieldAvailable.get()
                        modelFieldAvailable = modelFieldAvailableGroup.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if (modelFieldAvailable) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.fieldAvailable ? View.VISIBLE : View.GONE
                    modelFieldAvailableBooleanVisibilityGone = ((modelFieldAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (model != null) {
                        // read model.photo
                        modelPhotoGroup = model.photo;
                    }
                    updateRegistration(2, modelPhotoGroup);


                    if (modelPhotoGroup != null) {
                        // read model.photo.get()
                        modelPhoto = modelPhotoGroup.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (model != null) {
                        // read model.isPhotoPending
                        modelIsPhotoPendingGroup = model.isPhotoPending;
                    }
                    updateRegistration(3, modelIsPhotoPendingGroup);


                    if (modelIsPhotoPendingGroup != null) {
                        // read model.isPhotoPending.get()
                        modelIsPhotoPending = modelIsPhotoPendingGroup.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if (modelIsPhotoPending) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read model.isPhotoPending ? View.VISIBLE : View.GONE
                    modelIsPhotoPendingBooleanVisibleGoneIvAndroidBooleanFalseVisibility = ((modelIsPhotoPending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // The drawable is resolved with the status icon's own context:
                    // ic_photo_not_sent while the photo is pending, ic_photo_sent otherwise,
                    // including when there is no model.
                    drawableGetRContextModelIsPhotoPendingBooleanIcPhotoNotSentDrawableIcPhotoSent = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAdapterRvVisitReportPhotoStatus.getContext(), ((modelIsPhotoPending) ? R.drawable.ic_photo_not_sent : R.drawable.ic_photo_sent));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (model != null) {
                        // read model.fieldName
                        modelFieldNameGroup = model.fieldName;
                    }
                    updateRegistration(4, modelFieldNameGroup);


                    if (modelFieldNameGroup != null) {
                        // read model.fieldName.get()
                        modelFieldName = modelFieldNameGroup.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (model != null) {
                        // read model.descriptionAvailable
                        modelDescriptionAvailableGroup = model.descriptionAvailable;
                    }
                    updateRegistration(5, modelDescriptionAvailableGroup);


                    if (modelDescriptionAvailableGroup != null) {
                        // read model.descriptionAvailable.get()
                        modelDescriptionAvailable = modelDescriptionAvailableGroup.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if (modelDescriptionAvailable) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read model.descriptionAvailable ? View.VISIBLE : View.INVISIBLE
                    modelDescriptionAvailableBooleanVisibleInvisible = ((modelDescriptionAvailable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read model.descriptionAvailable ? View.VISIBLE : View.GONE
                    modelDescriptionAvailableBooleanVisibleGone = ((modelDescriptionAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all reads, and each write is guarded by the same mask as
        // its read, so a field change touches only the views that depend on it.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAdapterRvVisitReportPhotoStatus, drawableGetRContextModelIsPhotoPendingBooleanIcPhotoNotSentDrawableIcPhotoSent);
            this.ivAdapterRvVisitReportUploadPhoto.setVisibility(modelIsPhotoPendingBooleanVisibleGoneIvAndroidBooleanFalseVisibility);
        }
        // The listener is attached only on full invalidation. A later setModel does not need to
        // attach it again, because the click handler reads mModel at tap time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivAdapterRvVisitReportUploadPhoto.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.ivVisitDetailsPhotosIconField.setVisibility(modelFieldAvailableBooleanVisibilityGone);
            this.tvVisitReportDetailsPhotoPivot.setVisibility(modelFieldAvailableBooleanVisibilityGone);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.ivVisitReportDetailsPhotosIconDescription.setVisibility(modelDescriptionAvailableBooleanVisibleGone);
            this.tvVisitReportDetailsPhotosDescription.setVisibility(modelDescriptionAvailableBooleanVisibleInvisible);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The photo string is passed as read, and it is null when the model or its photo
            // observable is null.
            com.client.irrigerconnect.common.util.BindingUtils.loadImage(this.ivVisitReportDetailsPhotosPhoto, modelPhoto);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitReportDetailsPhotoPivot, modelFieldName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitReportDetailsPhotosDescription, modelDescription);
        }
    }
    // callback impls
    private final com.client.irrigerconnect.generated.callback.OnClickListener mCallback1;
    /**
     * mModel is read once into a local, so a concurrent setModel cannot turn it null between the
     * null check and the call. sourceId is not consulted because this binding has a single
     * callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.client.irrigerconnect.features.visitreport.visits.details.photos.PhotoItemUiModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onClickSavePhoto();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.description
        flag 1 (0x2L): model.fieldAvailable
        flag 2 (0x4L): model.photo
        flag 3 (0x8L): model.isPhotoPending
        flag 4 (0x10L): model.fieldName
        flag 5 (0x20L): model.descriptionAvailable
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
