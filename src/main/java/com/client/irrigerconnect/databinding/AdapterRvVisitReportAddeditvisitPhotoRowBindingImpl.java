/*
 * Binds one photo row to a PhotoItemUiModel, keeping a comment icon, an equipment icon tint and a
 * photo view in step with three observable fields of the model. Setting the model, or a change in
 * any of those observables, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the lock, reads only the fields whose bits are set, and
 * pushes the results to the views. The observables are watched under local ids 0, 1 and 2, which
 * match the three cases in onFieldChange.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.irrigerconnect.R;

public class AdapterRvVisitReportAddeditvisitPhotoRowBindingImpl extends AdapterRvVisitReportAddeditvisitPhotoRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the delete button is found by its plain id rather than by a binding tag, which
        // places it at index 4 of the bindings array; no expression in this class writes to it.
        sViewsWithIds.put(R.id.iv_visit_photo_delete, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterRvVisitReportAddeditvisitPhotoRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated row and fills a five-slot array: index 0 is the root
        // layout, 1 to 3 are the views driven by expressions, and 4 is the delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterRvVisitReportAddeditvisitPhotoRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can listen to, matching local ids 0 to 2
        // used by updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        this.ivVisitPhotoComment.setTag(null);
        this.ivVisitPhotoEquipment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdvVisitPhotoUri.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of all three view masks (0x19, 0x1a, 0x1c), so every view is
                // recomputed; assignment rather than OR drops any finer bits already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit waits for executeBindings, which resets the field
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the model variable; any other id is refused with false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (2 == variableId) {
            setModel((com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.PhotoItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.PhotoItemUiModel Model) {
        // The model is stored before the flag is raised so the rebind reads the new one; bit 0x8
        // is in all three masks, so a new model refreshes every view and re-registers all three
        // observables.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id says which observable fired; only field id 0 marks it dirty, and false
        // tells the caller nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelFieldAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelPhotoUri((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDescription(androidx.databinding.ObservableField<java.lang.String> ModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0x19, so a new description refreshes just the
                    // comment icon.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFieldAvailable(androidx.databinding.ObservableBoolean ModelFieldAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0x1a, so only the equipment tint is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhotoUri(androidx.databinding.ObservableField<java.lang.String> ModelPhotoUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only in mask 0x1c, so only the photo is reloaded.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a change that lands during the rest
            // of this method raises fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhotoUri = null;
        int colorBlueRegalColorBlueLynch = 0;
        android.graphics.drawable.Drawable androidGraphicsDrawableDrawableIvVisitPhotoCommentAndroidContentContextIvVisitPhotoCommentGetContextModelDescriptionIfNull = null;
        com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.PhotoItemUiModel model = mModel;
        boolean modelDescriptionIfNullModelFieldAvailableGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelDescription = null;
        java.lang.String modelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhotoUri1 = null;
        androidx.databinding.ObservableBoolean modelFieldAvailable = null;
        boolean modelFieldAvailableGet = false;

        // 0x1f covers bits 0 to 4; if none is set, nothing is read and every view step below is
        // skipped too.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setModel alone dirtyFlags is 0x8, and 0x8 meets 0x19, 0x1a and 0x1c,
            // so all three branches run; after a description change alone, 0x1 passes only this
            // one.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.description
                        modelDescription = model.description;
                    }
                    // Points local id 0 at the current model's description observable, moving the
                    // listener when the model changes; with no model, null is registered and
                    // nothing is watched under that id.
                    updateRegistration(0, modelDescription);


                    if (modelDescription != null) {
                        // read model.description.get()
                        modelDescriptionGet = modelDescription.get();
                    }

                // The app's own TextUtils decides emptiness, and its answer alone selects which of
                // the two comment drawables is loaded below.
                modelDescriptionIfNullModelFieldAvailableGet = com.client.irrigerconnect.common.util.TextUtils.isEmpty(modelDescriptionGet) ;
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelDescriptionIfNullModelFieldAvailableGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read isEmpty(model.description) ? @drawable/ic_visit_report_comments_disabled : @drawable/ic_visit_report_comments
                    androidGraphicsDrawableDrawableIvVisitPhotoCommentAndroidContentContextIvVisitPhotoCommentGetContextModelDescriptionIfNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVisitPhotoComment.getContext(), modelDescriptionIfNullModelFieldAvailableGet ? R.drawable.ic_visit_report_comments_disabled : R.drawable.ic_visit_report_comments);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (model != null) {
                        // read model.fieldAvailable
                        modelFieldAvailable = model.fieldAvailable;
                    }
                    // Same registration step under local id 1; with no model the tint falls back
                    // to blue_lynch because modelFieldAvailableGet stays false.
                    updateRegistration(1, modelFieldAvailable);


                    if (modelFieldAvailable != null) {
                        // read model.fieldAvailable.get()
                        modelFieldAvailableGet = modelFieldAvailable.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelFieldAvailableGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read model.fieldAvailable ? @color/blue_regal : @color/blue_lynch
                    colorBlueRegalColorBlueLynch = modelFieldAvailableGet ? getColorFromResource(ivVisitPhotoEquipment, R.color.blue_regal) : getColorFromResource(ivVisitPhotoEquipment, R.color.blue_lynch);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (model != null) {
                        // read model.photoUri
                        modelPhotoUri1 = model.photoUri;
                    }
                    // Registered under local id 2; with no model or no URI, modelPhotoUri stays
                    // null and that null is still passed to loadImage.
                    updateRegistration(2, modelPhotoUri1);


                    if (modelPhotoUri1 != null) {
                        // read model.photoUri.get()
                        modelPhotoUri = modelPhotoUri1.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so a view
        // is never set from a default that was not computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVisitPhotoComment, androidGraphicsDrawableDrawableIvVisitPhotoCommentAndroidContentContextIvVisitPhotoCommentGetContextModelDescriptionIfNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // ImageView.setImageTintList exists only from API 21, so on older devices the
            // equipment icon keeps its untinted look.
            if (getBuildSdkInt() >= 21) { this.ivVisitPhotoEquipment.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorBlueRegalColorBlueLynch)); }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.client.irrigerconnect.common.util.BindingUtils.loadImage(this.sdvVisitPhotoUri, modelPhotoUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.description
        flag 1 (0x2L): model.fieldAvailable
        flag 2 (0x4L): model.photoUri
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): isEmpty(model.description) == false
        flag 6 (0x40L): isEmpty(model.description) == true
        flag 7 (0x80L): model.fieldAvailable ? @color/blue_regal : @color/blue_lynch
        flag 8 (0x100L): model.fieldAvailable ? @color/blue_regal : @color/blue_lynch
    flag mapping end*/
}
