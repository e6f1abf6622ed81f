/*
 * Binds one decision's detail card: four flexbox groups on a constraint layout hold twelve
 * included title/value rows, plus a footer view. The rows are filled from a DecisionItemViewModel
 * and a User. Setters and view-model change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, turns the raw numbers into
 * strings, and pushes titles and values only into the rows whose inputs changed. Every operation
 * that touches the whole row set (invalidation, pending checks, lifecycle owner, execution) is
 * forwarded to each included row binding in the same fixed order.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.irrigerconnect.R;

public class AdapterRvDecisionItemDetailsBrazilianBindingImpl extends AdapterRvDecisionItemDetailsBrazilianBinding {

    /**
     * Records which slots of the 25-entry bindings array receive included title/value layouts,
     * keyed by the slot of the container that holds them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are found by id rather than by tag to their slots 18 to 24 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 are the root and the four flexbox groups, 5 is the footer view, 6 to 17 are
        // included rows and 18 to 24 are the id-mapped views, 25 in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Container in slot 1 (fblAdapterRvDetailsMainInfo) holds three rows, stored in slots 6, 7
        // and 8 and later used as mboundView1, mboundView11 and mboundView12.
        sIncludes.setIncludes(1, 
            new String[] {"adapter_rv_decision_items_details_title_value", "adapter_rv_decision_items_details_title_value", "adapter_rv_decision_items_details_title_value"},
            new int[] {6, 7, 8},
            new int[] {com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value,
                com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value,
                com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value});
        // Container in slot 2 (fblAdapterRvDetailsRootZone) holds two rows, in slots 9 and 10
        // (mboundView2, mboundView21).
        sIncludes.setIncludes(2, 
            new String[] {"adapter_rv_decision_items_details_title_value", "adapter_rv_decision_items_details_title_value"},
            new int[] {9, 10},
            new int[] {com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value,
                com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value});
        // Container in slot 3 (fblAdapterRvDetailsIrrigation) holds five rows, in slots 11 to 15
        // (mboundView3 to mboundView34).
        sIncludes.setIncludes(3, 
            new String[] {"adapter_rv_decision_items_details_title_value", "adapter_rv_decision_items_details_title_value", "adapter_rv_decision_items_details_title_value", "adapter_rv_decision_items_details_title_value", "adapter_rv_decision_items_details_title_value"},
            new int[] {11, 12, 13, 14, 15},
            new int[] {com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value,
                com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value,
                com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value,
                com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value,
                com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value});
        // Container in slot 4 (fblAdapterRvDetailsEvapotranspiration) holds two rows, in slots 16
        // and 17 (mboundView4, mboundView41).
        sIncludes.setIncludes(4, 
            new String[] {"adapter_rv_decision_items_details_title_value", "adapter_rv_decision_items_details_title_value"},
            new int[] {16, 17},
            new int[] {com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value,
                com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value});
        // These views get no expressions; they are only looked up so the superclass can expose
        // them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_adapter_rv_details_group_root_zone, 18);
        sViewsWithIds.put(R.id.divider_adapter_rv_details_group_irrigation, 19);
        sViewsWithIds.put(R.id.divider_adapter_rv_details_group_evapotranspiration, 20);
        sViewsWithIds.put(R.id.tv_adapter_rv_details_group_root_zone, 21);
        sViewsWithIds.put(R.id.tv_adapter_rv_details_group_irrigation, 22);
        sViewsWithIds.put(R.id.tv_adapter_rv_details_group_evapotranspiration, 23);
        sViewsWithIds.put(R.id.buttonsBarrier, 24);
    }
    // views
    @Nullable
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemDetailsFooterBinding mboundView0;
    /**
     * Each row field is named by its container slot plus a running digit, so mboundView3 through
     * mboundView34 are the five rows of the irrigation group.
     */
    @NonNull
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView1;
    @NonNull
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView11;
    @NonNull
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView12;
    @NonNull
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView2;
    @NonNull
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView21;
    @NonNull
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView3;
    @NonNull
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView31;
    @NonNull
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView32;
    @NonNull
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView33;
    @NonNull
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView34;
    @NonNull
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView4;
    @NonNull
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView41;

    /**
     * Walks the view tree once through mapBindings, using the two static tables to fill a 25-slot
     * array, then hands the array to the private constructor.
     */
    public AdapterRvDecisionItemDetailsBrazilianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AdapterRvDecisionItemDetailsBrazilianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; local field id 0 is the
        // view model, matching updateRegistration(0, ...) and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Clears the layout tags that mapBindings used to locate these views, so the tag strings
        // don't stay on the views after binding.
        this.clAdapterDecisionRvDetails.setTag(null);
        this.fblAdapterRvDetailsEvapotranspiration.setTag(null);
        this.fblAdapterRvDetailsIrrigation.setTag(null);
        this.fblAdapterRvDetailsMainInfo.setTag(null);
        this.fblAdapterRvDetailsRootZone.setTag(null);
        // Slot 5 is a plain View, so the footer gets a view binding through bind; when the slot is
        // empty, mboundView0 stays null.
        Object temp_mboundView0 = bindings[5];
        this.mboundView0 = temp_mboundView0 != null ? com.client.irrigerconnect.databinding.AdapterRvDecisionItemDetailsFooterBinding.bind((android.view.View) temp_mboundView0) : null;
        // Each setContainedBinding call registers the row binding as a child of this one, so the
        // row's own rebind requests route through this parent.
        this.mboundView1 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[9];
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[10];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[11];
        setContainedBinding(this.mboundView3);
        this.mboundView31 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[12];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[13];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[14];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[15];
        setContainedBinding(this.mboundView34);
        this.mboundView4 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[16];
        setContainedBinding(this.mboundView4);
        this.mboundView41 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[17];
        setContainedBinding(this.mboundView41);
        // Stores this binding as the root view's tag so it can be retrieved from the view later.
        setRootTag(root);
        // Runs last so that every row field is assigned before invalidateAll dereferences them; it
        // also sets the full-refresh bit that makes the first pass bind everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 means a full refresh: it is included in both the 0x15 and 0x11 masks and
            // alone selects the title block, so one pass sets every title and value.
            mDirtyFlags = 0x10L;
        }
        // Child rows keep their own dirty state, so each one is invalidated explicitly, not just
        // this binding.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView3.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView4.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits first; if none are set, the answer comes from the rows in
        // turn, and the first row with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id; an unknown id returns false and changes nothing,
        // and a null passed for id 4 fails when it is unboxed to boolean.
        boolean variableSet = true;
        if (4 == variableId) {
            setTraco((boolean) variable);
        }
        else if (5 == variableId) {
            setUser((com.client.irrigerconnect.model.data.User) variable);
        }
        else if (1 == variableId) {
            setDecision((com.client.irrigerconnect.model.data.Decision) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.client.irrigerconnect.features.decision.DecisionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mTraco here and mDecision in setDecision are only stored; they set no dirty bit, and
     * executeBindings reads neither.
     */
    public void setTraco(boolean Traco) {
        this.mTraco = Traco;
    }
    public void setUser(@Nullable com.client.irrigerconnect.model.data.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 marks the user as changed; it lies in mask 0x15, so every user-formatted
            // value is recomputed, but the date, stress-day and effective-irrigation rows (mask
            // 0x11) are not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setDecision(@Nullable com.client.irrigerconnect.model.data.Decision Decision) {
        this.mDecision = Decision;
    }
    public void setViewModel(@Nullable com.client.irrigerconnect.features.decision.DecisionItemViewModel ViewModel) {
        // Moves the observation at local field id 0 to the new view model, so its change
        // notifications arrive in onFieldChange; this runs before the field is assigned.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in both the 0x15 and 0x11 masks, so a new view model refreshes every
            // value row, though not the titles.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Rows are separate bindings, so each must be given the same owner to observe
        // lifecycle-aware data.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered; any other id yields false and no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.client.irrigerconnect.features.decision.DecisionItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.client.irrigerconnect.features.decision.DecisionItemViewModel ViewModel, int fieldId) {
        // Field id 0 is the data binding library's "all properties" id, so only a whole-object
        // notification marks 0x1; a notification for a single property returns false and triggers
        // no rebind.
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
        // Bits: 0x1 view model, 0x4 user, 0x10 full refresh; 0x20/0x40 and 0x80/0x100 are set only
        // within this pass. mDirtyFlags starts with all bits set, but the constructor's
        // invalidateAll replaces it with 0x10.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals; when user or viewModel is null, the matching defaults
        // (0.0, 0 or null) flow into the formatting below.
        com.client.irrigerconnect.model.data.User user = mUser;
        com.client.irrigerconnect.features.decision.DecisionItemViewModel viewModel = mViewModel;
        double viewModelAccumRedEtpc = 0.0;
        double viewModelSoilMoisturePct = 0.0;
        double viewModelDayNumber = 0.0;
        boolean booleanViewModelIrrigationTimeDash = false;
        int androidxDatabindingViewDataBindingSafeUnboxUserUnitMMPol = 0;
        boolean booleanViewModelBarnot = false;
        double viewModelIrrigationAccum = 0.0;
        double viewModelAllowableDepletion = 0.0;
        java.lang.String viewModelIrrigationTime = null;
        double viewModelEtc = 0.0;
        double viewModelItn = 0.0;
        java.lang.String viewModelDaysToStressViewModel = null;
        java.lang.String viewModelDate = null;
        double viewModelEffectiveIrrigation = 0.0;
        java.lang.String stringViewModelEffectiveIrrigation = null;
        int viewModelBarnot = 0;
        java.lang.String userConvert_MM_to_Pol_IfNeededViewModelItn = null;
        java.lang.String userConvert_MM_to_Pol_IfNeededViewModelEtc = null;
        java.lang.String userConvert_MM_to_Pol_IfNeededViewModelAllowableDepletion = null;
        java.lang.String userConvert_MM_to_Pol_IfNeededViewModelIrrigationAccum = null;
        java.lang.String userUnitHs = null;
        java.lang.String stringValueOfUserUnitMMPol = null;
        java.lang.String userFormatDecimalsViewModelAccumRedEtpc = null;
        double viewModelSpeed = 0.0;
        java.lang.String userFormatDecimalsViewModelSpeed = null;
        java.lang.String userFormatDecimalsViewModelSoilMoisturePct = null;
        java.lang.String userFormatDecimalsViewModelDayNumber = null;

        // Runs when the view model, the user or a full refresh is dirty (0x1 | 0x4 | 0x10), and
        // computes every value that depends on both objects.
        if ((dirtyFlags & 0x15L) != 0) {



                // getUnitMM_Pol yields a string resource id, which is resolved just below to the
                // unit label appended to the converted depth values.
                if (user != null) {
                    // read user.unitMM_Pol
                    androidxDatabindingViewDataBindingSafeUnboxUserUnitMMPol = user.getUnitMM_Pol();
                }
                if (viewModel != null) {
                    // read viewModel.accumRedEtpc
                    viewModelAccumRedEtpc = viewModel.getAccumRedEtpc();
                    // read viewModel.soilMoisturePct
                    viewModelSoilMoisturePct = viewModel.getSoilMoisturePct();
                    // read viewModel.dayNumber
                    viewModelDayNumber = viewModel.getDayNumber();
                    // read viewModel.irrigationTime
                    viewModelIrrigationTime = viewModel.getIrrigationTime();
                    // read viewModel.irrigationAccum
                    viewModelIrrigationAccum = viewModel.getIrrigationAccum();
                    // read viewModel.allowableDepletion
                    viewModelAllowableDepletion = viewModel.getAllowableDepletion();
                    // read viewModel.etc
                    viewModelEtc = viewModel.getEtc();
                    // read viewModel.itn
                    viewModelItn = viewModel.getItn();
                    // read viewModel.barnot
                    viewModelBarnot = viewModel.barnot;
                }


                // read getString(user.unitMM_Pol)
                stringValueOfUserUnitMMPol = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxUserUnitMMPol);
                // read viewModel.irrigationTime == "-"
                booleanViewModelIrrigationTimeDash = viewModelIrrigationTime == "-";
                // read viewModel.barnot == 0
                booleanViewModelBarnot = (viewModelBarnot) == (0);
            // Picks the speed branch: when irrigationTime is the "-" string instance the code adds
            // 0x40 and skips the speed formatting; otherwise it adds 0x20, so the 0x20 block below
            // formats the speed.
            if((dirtyFlags & 0x15L) != 0) {
                if(booleanViewModelIrrigationTimeDash) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                // Picks the irrigation-time branch: a barnot of 0 adds 0x100 and the raw
                // irrigationTime is shown; any other value adds 0x80, so the time is formatted
                // with the user's hour unit below.
                if(booleanViewModelBarnot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // Percent-style values go through formatDecimals and depth values through
                // convert_MM_to_Pol_IfNeeded, with the same argument pairs each time; the results
                // are then wrapped by string resources with "%" or the resolved unit label.
                if (user != null) {
                    // read user.formatDecimals(viewModel.accumRedEtpc, 2, 1)
                    userFormatDecimalsViewModelAccumRedEtpc = user.formatDecimals(viewModelAccumRedEtpc, 2, 1);
                    // read user.formatDecimals(viewModel.soilMoisturePct, 1, 0)
                    userFormatDecimalsViewModelSoilMoisturePct = user.formatDecimals(viewModelSoilMoisturePct, 1, 0);
                    // read user.formatDecimals(viewModel.dayNumber, 0)
                    userFormatDecimalsViewModelDayNumber = user.formatDecimals(viewModelDayNumber, 0);
                    // read user.convert_MM_to_Pol_IfNeeded(viewModel.irrigationAccum, 2, 2)
                    userConvert_MM_to_Pol_IfNeededViewModelIrrigationAccum = user.convert_MM_to_Pol_IfNeeded(viewModelIrrigationAccum, 2, 2);
                    // read user.convert_MM_to_Pol_IfNeeded(viewModel.allowableDepletion, 2, 2)
                    userConvert_MM_to_Pol_IfNeededViewModelAllowableDepletion = user.convert_MM_to_Pol_IfNeeded(viewModelAllowableDepletion, 2, 2);
                    // read user.convert_MM_to_Pol_IfNeeded(viewModel.etc, 2, 2)
                    userConvert_MM_to_Pol_IfNeededViewModelEtc = user.convert_MM_to_Pol_IfNeeded(viewModelEtc, 2, 2);
                    // read user.convert_MM_to_Pol_IfNeeded(viewModel.itn, 2, 2)
                    userConvert_MM_to_Pol_IfNeededViewModelItn = user.convert_MM_to_Pol_IfNeeded(viewModelItn, 2, 2);
                }


                // read getRoot().getResources().getString(R.string.convertable_number_format, user.formatDecimals(viewModel.accumRedEtpc, 2, 1), "%")
                userFormatDecimalsViewModelAccumRedEtpc = getRoot().getResources().getString(R.string.convertable_number_format, userFormatDecimalsViewModelAccumRedEtpc, "%");
                // read getRoot().getResources().getString(R.string.convertable_number_format, user.formatDecimals(viewModel.soilMoisturePct, 1, 0), "%")
                userFormatDecimalsViewModelSoilMoisturePct = getRoot().getResources().getString(R.string.convertable_number_format, userFormatDecimalsViewModelSoilMoisturePct, "%");
                // read getRoot().getResources().getString(R.string.no_unit_number_format, user.formatDecimals(viewModel.dayNumber, 0))
                userFormatDecimalsViewModelDayNumber = getRoot().getResources().getString(R.string.no_unit_number_format, userFormatDecimalsViewModelDayNumber);
                // read getRoot().getResources().getString(R.string.convertable_number_format, user.convert_MM_to_Pol_IfNeeded(viewModel.irrigationAccum, 2, 2), getString(user.unitMM_Pol))
                userConvert_MM_to_Pol_IfNeededViewModelIrrigationAccum = getRoot().getResources().getString(R.string.convertable_number_format, userConvert_MM_to_Pol_IfNeededViewModelIrrigationAccum, stringValueOfUserUnitMMPol);
                // read getRoot().getResources().getString(R.string.convertable_number_format, user.convert_MM_to_Pol_IfNeeded(viewModel.allowableDepletion, 2, 2), getString(user.unitMM_Pol))
                userConvert_MM_to_Pol_IfNeededViewModelAllowableDepletion = getRoot().getResources().getString(R.string.convertable_number_format, userConvert_MM_to_Pol_IfNeededViewModelAllowableDepletion, stringValueOfUserUnitMMPol);
                // read getRoot().getResources().getString(R.string.convertable_number_format, user.convert_MM_to_Pol_IfNeeded(viewModel.etc, 2, 2), getString(user.unitMM_Pol))
                userConvert_MM_to_Pol_IfNeededViewModelEtc = getRoot().getResources().getString(R.string.convertable_number_format, userConvert_MM_to_Pol_IfNeededViewModelEtc, stringValueOfUserUnitMMPol);
                // read getRoot().getResources().getString(R.string.convertable_number_format, user.convert_MM_to_Pol_IfNeeded(viewModel.itn, 2, 2), getString(user.unitMM_Pol))
                userConvert_MM_to_Pol_IfNeededViewModelItn = getRoot().getResources().getString(R.string.convertable_number_format, userConvert_MM_to_Pol_IfNeededViewModelItn, stringValueOfUserUnitMMPol);
        }
        // Runs only for view model or full refresh (0x11); these three values don't involve the
        // user, so a user change alone leaves them as they are.
        if ((dirtyFlags & 0x11L) != 0) {



                if (viewModel != null) {
                    // read viewModel.daysToStress
                    viewModelDaysToStressViewModel = viewModel.getDaysToStress();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.effectiveIrrigation
                    viewModelEffectiveIrrigation = viewModel.getEffectiveIrrigation();
                }


                // read getRoot().getResources().getString(R.string.no_unit_number_format, viewModel.daysToStress)
                viewModelDaysToStressViewModel = getRoot().getResources().getString(R.string.no_unit_number_format, viewModelDaysToStressViewModel);
                // read getRoot().getResources().getString(R.string.no_unit_number_format, viewModel.date)
                viewModelDate = getRoot().getResources().getString(R.string.no_unit_number_format, viewModelDate);
                // read getRoot().getResources().getString(R.string.convertable_number_format, viewModel.effectiveIrrigation, "%")
                stringViewModelEffectiveIrrigation = getRoot().getResources().getString(R.string.convertable_number_format, viewModelEffectiveIrrigation, "%");
        }
        // 0x80 is only ever set within the 0x15 block above, so viewModelIrrigationTime already
        // holds the view model's value when it is formatted here.
        if ((dirtyFlags & 0x80L) != 0) {



                if (user != null) {
                    // read user.unitHs
                    userUnitHs = user.getUnitHs();
                }


                // read getRoot().getResources().getString(R.string.non_convertable_number_format, viewModel.irrigationTime, user.unitHs)
                userUnitHs = getRoot().getResources().getString(R.string.non_convertable_number_format, viewModelIrrigationTime, userUnitHs);
        }
        // Also reached only through the 0x15 block; for example, a speed of 42.0 is passed as
        // formatDecimals(42.0, 0) and then wrapped with "%".
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.speed
                    viewModelSpeed = viewModel.getSpeed();
                }
                if (user != null) {
                    // read user.formatDecimals(viewModel.speed, 0)
                    userFormatDecimalsViewModelSpeed = user.formatDecimals(viewModelSpeed, 0);
                }


                // read getRoot().getResources().getString(R.string.convertable_number_format, user.formatDecimals(viewModel.speed, 0), "%")
                userFormatDecimalsViewModelSpeed = getRoot().getResources().getString(R.string.convertable_number_format, userFormatDecimalsViewModelSpeed, "%");
        }
        // Pushes the values computed under 0x15 into their rows; the rows are only marked, and the
        // text is applied when executeBindingsOn runs below.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setValue(userFormatDecimalsViewModelDayNumber);
            this.mboundView2.setValue(userConvert_MM_to_Pol_IfNeededViewModelAllowableDepletion);
            this.mboundView21.setValue(userFormatDecimalsViewModelSoilMoisturePct);
            this.mboundView3.setValue(userConvert_MM_to_Pol_IfNeededViewModelItn);
            // When the dash branch was taken, userFormatDecimalsViewModelSpeed stayed null, so the
            // literal "-" is shown instead.
            this.mboundView31.setValue(booleanViewModelIrrigationTimeDash ? "-" : userFormatDecimalsViewModelSpeed);
            // When barnot is 0, userUnitHs was never computed, so the unformatted irrigationTime
            // string is used directly.
            this.mboundView32.setValue(booleanViewModelBarnot ? viewModelIrrigationTime : userUnitHs);
            this.mboundView33.setValue(userConvert_MM_to_Pol_IfNeededViewModelIrrigationAccum);
            this.mboundView4.setValue(userConvert_MM_to_Pol_IfNeededViewModelEtc);
            this.mboundView41.setValue(userFormatDecimalsViewModelAccumRedEtpc);
        }
        // Titles are constant resources, so they are set only on a full refresh, that is on the
        // first pass or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_managed_day));
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_date));
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_stress_days));
            this.mboundView2.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_allowable_depletion));
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_umidity_pct));
            this.mboundView3.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_itn));
            this.mboundView31.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_speed));
            this.mboundView32.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_irrigation_time));
            this.mboundView33.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_total_irrigation));
            this.mboundView34.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_effective_irrigation));
            this.mboundView4.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_etc));
            this.mboundView41.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_red_etpc));
        }
        // These three rows are set only here, under 0x11, matching the block that computed their
        // strings.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView11.setValue(viewModelDate);
            this.mboundView12.setValue(viewModelDaysToStressViewModel);
            this.mboundView34.setValue(stringViewModelEffectiveIrrigation);
        }
        // Each row flushes its own pending bindings now, so the values set above reach the screen
        // within this pass rather than on a later frame.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView41);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
