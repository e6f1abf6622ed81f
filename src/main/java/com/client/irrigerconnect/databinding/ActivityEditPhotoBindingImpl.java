/*
 * Binds an EditPhotoUiModel to the edit-photo screen: its photoUri field drives the backdrop image
 * and its description field drives the observation EditText, while text typed there flows back
 * into description. Each change sets a bit in mDirtyFlags (0x1 description changed, 0x2 photoUri
 * changed, 0x4 model replaced, 0x8 full invalidation) and requests a rebind. executeBindings later
 * consumes those bits and touches only the views they cover. Listeners on the two observable
 * fields occupy local slots 0 and 1 and report back through onFieldChange.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.client.irrigerconnect.R;

public class ActivityEditPhotoBindingImpl extends ActivityEditPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 8 of the bindings array; slots 0 to 2 hold the root,
        // backdrop and observation EditText, which are located by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_edit_photo_observation, 6);
        sViewsWithIds.put(R.id.iv_edit_foto_equipment, 7);
        sViewsWithIds.put(R.id.sp_edit_photo_fields, 8);
    }
    /**
     * Inverse listener: copies the EditText's current text into model.description, and stores
     * nothing when either the model or its description field is null.
     */
    private InverseBindingListener etEditFotoObservationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.description.get()
            //         is model.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEditFotoObservation);
            // model.description
            androidx.databinding.ObservableField<java.lang.String> modelDescription = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit.EditPhotoUiModel model = mModel;
            // model.description != null
            boolean modelDescriptionJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDescription = model.description;

                modelDescriptionJavaLangObjectNull = (modelDescription) != (null);
                if (modelDescriptionJavaLangObjectNull) {




                    modelDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8 read by the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching slot 0 for description and slot 1
        // for photoUri.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Spinner) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tags that were used to find these views while mapping.
        this.backdrop.setTag(null);
        this.etEditFotoObservation.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, the only path that installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 alone still reaches every branch in
                // executeBindings because both masks 0xd and 0xe include it.
                mDirtyFlags = 0x8L;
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
        // Only variable id 2 is accepted and routed to setModel; any other id returns false and
        // changes nothing.
        if (2 == variableId) {
            setModel((com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit.EditPhotoUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit.EditPhotoUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model refreshes the image and the text but
            // does not reinstall the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPhotoUri((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDescription(androidx.databinding.ObservableField<java.lang.String> ModelDescription, int fieldId) {
        // Only a fieldId of 0 marks the description dirty with bit 0x1 and returns true; any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhotoUri(androidx.databinding.ObservableField<java.lang.String> ModelPhotoUri, int fieldId) {
        // Same rule as for description, but sets bit 0x2 so that only the image branch reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescriptionGet = null;
        com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit.EditPhotoUiModel model = mModel;
        java.lang.String modelPhotoUriGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhotoUri = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, a description change sets only 0x1, and since 0x1 &
            // 0xe is 0 the image is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.description
                        modelDescription = model.description;
                    }
                    // Registers slot 0 on the current description field, so later changes to it
                    // arrive in onFieldChange with localFieldId 0.
                    updateRegistration(0, modelDescription);


                    if (modelDescription != null) {
                        // read model.description.get()
                        modelDescriptionGet = modelDescription.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.photoUri
                        modelPhotoUri = model.photoUri;
                    }
                    // Registers slot 1 on the current photoUri field; its changes come back as
                    // localFieldId 1.
                    updateRegistration(1, modelPhotoUri);


                    if (modelPhotoUri != null) {
                        // read model.photoUri.get()
                        modelPhotoUriGet = modelPhotoUri.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model or no photoUri field, null is what loadImage receives.
            com.client.irrigerconnect.common.util.BindingUtils.loadImage(this.backdrop, modelPhotoUriGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing model or field leaves modelDescriptionGet null, and setText receives that
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditFotoObservation, modelDescriptionGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full invalidation bit installs the watcher, so it is attached once per
            // invalidateAll rather than on every model or text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditFotoObservation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditFotoObservationandroidTextAttrChanged);
        }
    }

}
