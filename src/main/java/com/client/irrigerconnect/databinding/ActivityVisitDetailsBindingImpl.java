/*
 * Data-binding implementation for the visit details screen: it pushes values from a
 * VisitDetailsUiModel into a NestedScrollView layout and keeps them current. Each of the model's
 * nine observable fields is registered under a local slot from 0 to 8. A change in one of them
 * sets that slot's bit in mDirtyFlags through onFieldChange, while setModel sets bit 0x200 and
 * invalidateAll sets bit 0x400. executeBindings later takes and clears those bits under the
 * object's lock, re-reads only the fields whose bits are set and updates the matching views. All
 * text and visibility updates happen in that one method.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.client.irrigerconnect.R;

public class ActivityVisitDetailsBindingImpl extends ActivityVisitDetailsBinding  {

    /**
     * No include layouts are mapped, so mapBindings returns plain views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no bound expression to array slots 10 to 17. Slots 0 to 9 hold
     * the root and the views tagged for expressions, which gives the 18-slot array passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_visit_report_details_top_background, 10);
        sViewsWithIds.put(R.id.iv_visit_report_details_back, 11);
        sViewsWithIds.put(R.id.tv_visit_report_details_ball, 12);
        sViewsWithIds.put(R.id.tv_visit_report_details_start_visit, 13);
        sViewsWithIds.put(R.id.tv_visit_report_details_end_visit, 14);
        sViewsWithIds.put(R.id.b_visit_report_details_dates_barrier, 15);
        sViewsWithIds.put(R.id.rv_visit_report_details_done_activities, 16);
        sViewsWithIds.put(R.id.rv_visit_report_details_photos, 17);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the view tree once and fills an 18-entry array indexed as above; the
     * private constructor then reads views out of it by index.
     */
    public ActivityVisitDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityVisitDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields this binding can listen to, matching local slots 0
        // to 8 in onFieldChange. The casts below follow the superclass constructor's parameter
        // order, so reordering them would assign views to the wrong fields.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // The layout's tags that mark bound views are cleared once the views are found; the root
        // gets the binding's own tag through setRootTag below.
        this.ivVisitReportDetailsEdit.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVisitReportDetailsComments.setTag(null);
        this.tvVisitReportDetailsCommentsValue.setTag(null);
        this.tvVisitReportDetailsDate.setTag(null);
        this.tvVisitReportDetailsDoneActivities.setTag(null);
        this.tvVisitReportDetailsEndVisitValue.setTag(null);
        this.tvVisitReportDetailsPhotos.setTag(null);
        this.tvVisitReportDetailsStartVisitValue.setTag(null);
        this.tvVisitReportDetailsVisitType.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are populated even before a model is set;
        // with no model they show the defaults set up in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with the single
                // bit 0x400. Every mask tested in executeBindings includes 0x400, so this one bit
                // refreshes all nine bound views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setModel
            // or field change until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.client.irrigerconnect.features.visitreport.visits.details.VisitDetailsUiModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.client.irrigerconnect.features.visitreport.visits.details.VisitDetailsUiModel Model) {
        // The reference is stored before the dirty bit is set, so the pass triggered below reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x200 is in every mask from 0x601 to 0x700, so a new model, or null, refreshes
            // all nine views and re-registers every observable.
            mDirtyFlags |= 0x200L;
        }
        // Uses the same variable id that setVariable handles, so listeners on this binding's model
        // property are told it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. For example, a
        // change to model.startDate arrives as slot 4 and sets bit 0x10. Slots outside 0 to 8
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhotoAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelGeneralComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelVisitType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCommentAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelEditVisitVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelActivityAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeModelEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhotoAvailable(androidx.databinding.ObservableBoolean Model, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other property id is ignored and returns
        // false. Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGeneralComment(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisitType(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCommentAvailable(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStartDate(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEditVisitVisibility(androidx.databinding.ObservableInt Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDate(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelActivityAvailable(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEndDate(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so changes that arrive while views are
            // being updated set fresh bits in mDirtyFlags. The next pass picks those up instead of
            // losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setModel call during this pass cannot mix fields from two
        // models.
        com.client.irrigerconnect.features.visitreport.visits.details.VisitDetailsUiModel model = mModel;
        // These defaults remain when the model or one of its fields is null. A false boolean maps
        // to View.VISIBLE, strings stay null, and the edit visibility stays 0, which is
        // View.VISIBLE.
        int modelPhotoAvailableViewGONEViewVISIBLE = 0;
        boolean modelPhotoAvailableGet = false;
        androidx.databinding.ObservableBoolean modelPhotoAvailable = null;
        java.lang.String modelGeneralCommentGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelGeneralComment = null;
        java.lang.String modelVisitTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelVisitType = null;
        int modelCommentAvailableViewGONEViewVISIBLE = 0;
        boolean modelCommentAvailableGet = false;
        androidx.databinding.ObservableBoolean modelCommentAvailable = null;
        java.lang.String modelStartDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelStartDate = null;
        int modelEditVisitVisibilityGet = 0;
        androidx.databinding.ObservableInt modelEditVisitVisibility = null;
        java.lang.String modelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelDate = null;
        int modelActivityAvailableViewGONEViewVISIBLE = 0;
        boolean modelActivityAvailableGet = false;
        androidx.databinding.ObservableBoolean modelActivityAvailable = null;
        java.lang.String modelEndDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelEndDate = null;

        // 0x7ff covers the nine field bits plus 0x200 and 0x400; each block below tests its own
        // bit together with those two.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // For example, a photoAvailable change alone gives dirtyFlags 0x1. This block and the
            // photos write below run, while the tests on 0x602 through 0x700 are all false, so the
            // other views keep their values.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (model != null) {
                        // read model.photoAvailable
                        modelPhotoAvailable = model.photoAvailable;
                    }
                    // Registered again on each evaluation so the listener follows the current
                    // model's field; passing null when there is no model drops the old listener
                    // for slot 0.
                    updateRegistration(0, modelPhotoAvailable);


                    if(modelPhotoAvailable != null) {
                        // read model.photoAvailable.get()
                        modelPhotoAvailableGet = modelPhotoAvailable.get();
                    }
                    if((dirtyFlags & 0x601L) != 0) {
                        if(modelPhotoAvailableGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read model.photoAvailable.get() ? View.GONE : View.VISIBLE
                    modelPhotoAvailableViewGONEViewVISIBLE = modelPhotoAvailableGet ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (model != null) {
                        // read model.generalComment
                        modelGeneralComment = model.generalComment;
                    }
                    updateRegistration(1, modelGeneralComment);


                    if (modelGeneralComment != null) {
                        // read model.generalComment.get()
                        modelGeneralCommentGet = modelGeneralComment.get();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (model != null) {
                        // read model.visitType
                        modelVisitType = model.visitType;
                    }
                    updateRegistration(2, modelVisitType);


                    if (modelVisitType != null) {
                        // read model.visitType.get()
                        modelVisitTypeGet = modelVisitType.get();
                    }
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    if (model != null) {
                        // read model.commentAvailable
                        modelCommentAvailable = model.commentAvailable;
                    }
                    updateRegistration(3, modelCommentAvailable);


                    if(modelCommentAvailable != null) {
                        // read model.commentAvailable.get()
                        modelCommentAvailableGet = modelCommentAvailable.get();
                    }
                    if((dirtyFlags & 0x608L) != 0) {
                        if(modelCommentAvailableGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read model.commentAvailable.get() ? View.GONE : View.VISIBLE
                    modelCommentAvailableViewGONEViewVISIBLE = modelCommentAvailableGet ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (model != null) {
                        // read model.startDate
                        modelStartDate = model.startDate;
                    }
                    updateRegistration(4, modelStartDate);


                    if (modelStartDate != null) {
                        // read model.startDate.get()
                        modelStartDateGet = modelStartDate.get();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (model != null) {
                        // read model.editVisitVisibility
                        modelEditVisitVisibility = model.editVisitVisibility;
                    }
                    updateRegistration(5, modelEditVisitVisibility);


                    if (modelEditVisitVisibility != null) {
                        // read model.editVisitVisibility.get()
                        modelEditVisitVisibilityGet = modelEditVisitVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (model != null) {
                        // read model.date
                        modelDate = model.date;
                    }
                    updateRegistration(6, modelDate);


                    if (modelDate != null) {
                        // read model.date.get()
                        modelDateGet = modelDate.get();
                    }
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    if (model != null) {
                        // read model.activityAvailable
                        modelActivityAvailable = model.activityAvailable;
                    }
                    updateRegistration(7, modelActivityAvailable);


                    if(modelActivityAvailable != null) {
                        // read model.activityAvailable.get()
                        modelActivityAvailableGet = modelActivityAvailable.get();
                    }
                    if((dirtyFlags & 0x680L) != 0) {
                        if(modelActivityAvailableGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // read model.activityAvailable.get() ? View.GONE : View.VISIBLE
                    modelActivityAvailableViewGONEViewVISIBLE = modelActivityAvailableGet ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x700L) != 0) {

                    if (model != null) {
                        // read model.endDate
                        modelEndDate = model.endDate;
                    }
                    updateRegistration(8, modelEndDate);


                    if (modelEndDate != null) {
                        // read model.endDate.get()
                        modelEndDateGet = modelEndDate.get();
                    }
            }
        }
        // View writes run after all reads and outside the 0x7ff check, but each write uses the
        // same mask as its read block, so a view is touched only when its value was recomputed.
        if ((dirtyFlags & 0x620L) != 0) {

            // The value is used as-is, unlike the three boolean flags, so the model must hold one
            // of View.VISIBLE, View.INVISIBLE or View.GONE.
            this.ivVisitReportDetailsEdit.setVisibility(modelEditVisitVisibilityGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The comments label is hidden when commentAvailable is true and shown when it is
            // false; the photos and done-activities labels use the same inverted mapping.
            this.tvVisitReportDetailsComments.setVisibility(modelCommentAvailableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // A null string, from a missing model or field, leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitReportDetailsCommentsValue, modelGeneralCommentGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitReportDetailsDate, modelDateGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.tvVisitReportDetailsDoneActivities.setVisibility(modelActivityAvailableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitReportDetailsEndVisitValue, modelEndDateGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.tvVisitReportDetailsPhotos.setVisibility(modelPhotoAvailableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitReportDetailsStartVisitValue, modelStartDateGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitReportDetailsVisitType, modelVisitTypeGet);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x400 before any
     * pass reads it. Every read and write of this field happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
