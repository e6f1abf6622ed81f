/*
 * Binds a details view for one decision item: the inflated layout is split into thirty view slots,
 * thirteen included title/value child bindings and a footer binding are attached, and the children
 * are filled from a DecisionItemViewModel and a User. Setting either variable sets a dirty bit and
 * schedules a rebind. executeBindings then reads the view model's numbers, converts and formats
 * them through the User, adds unit labels from string resources, and pushes title and value
 * strings into the children before flushing them. Three dirty bits (view model, user,
 * invalidate-all) decide which groups of children are refreshed. Changes to the view model are
 * observed through local field 0, while the user is picked up only when it is set again.
 */
package com.client.irrigerconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.client.irrigerconnect.R;

/**
 * Holds the dirty bits, the handling of both variables and the thirteen contained child bindings;
 * mUser, mViewModel and the view fields passed to the super constructor are not declared here, so
 * they live in the parent binding.
 */
public class AdapterRvDecisionItemDetailsAmericanBindingImpl extends AdapterRvDecisionItemDetailsAmericanBinding  {

    /**
     * Include table for mapBindings: for each parent view slot, it lists which included layouts
     * sit inside that view and which binding slots their bindings take.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have ids but no bound expressions, so
     * mapBindings can still place them in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots in total: slot 0 is the root, 1 to 5 are the five flexbox groups, 6 is the
        // footer, 7 to 19 are the included title/value bindings and 20 to 29 are the id-only views
        // registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The group at slot 1 holds three copies of the same title/value layout, bound to slots 7,
        // 8 and 9; these become mboundView1, mboundView11 and mboundView12, which receive the
        // planted day, date and stress days titles.
        sIncludes.setIncludes(1,
                new String[] {"adapter_rv_decision_items_details_title_value", "adapter_rv_decision_items_details_title_value", "adapter_rv_decision_items_details_title_value"},
                new int[] {7, 8, 9},
                new int[] {com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value,
                        com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value,
                        com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value});
        // The group at slot 2 holds four copies in slots 10 to 13 (mboundView2, 21, 22, 23),
        // titled allowable depletion, moisture percentage, root depth and itn.
        sIncludes.setIncludes(2,
                new String[] {"adapter_rv_decision_items_details_title_value", "adapter_rv_decision_items_details_title_value", "adapter_rv_decision_items_details_title_value", "adapter_rv_decision_items_details_title_value"},
                new int[] {10, 11, 12, 13},
                new int[] {com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value,
                        com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value,
                        com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value,
                        com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value});
        // The group at slot 3 holds two copies in slots 14 and 15 (mboundView3, mboundView31),
        // titled etc and red_etpc.
        sIncludes.setIncludes(3,
                new String[] {"adapter_rv_decision_items_details_title_value", "adapter_rv_decision_items_details_title_value"},
                new int[] {14, 15},
                new int[] {com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value,
                        com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value});
        // The group at slot 4 holds slots 16 and 17 (mboundView4, mboundView41), titled irrigation
        // and precipitation over the last seven days.
        sIncludes.setIncludes(4,
                new String[] {"adapter_rv_decision_items_details_title_value", "adapter_rv_decision_items_details_title_value"},
                new int[] {16, 17},
                new int[] {com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value,
                        com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value});
        // The group at slot 5 holds slots 18 and 19 (mboundView5, mboundView51), titled with the
        // two next-seven-days values.
        sIncludes.setIncludes(5,
                new String[] {"adapter_rv_decision_items_details_title_value", "adapter_rv_decision_items_details_title_value"},
                new int[] {18, 19},
                new int[] {com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value,
                        com.client.irrigerconnect.R.layout.adapter_rv_decision_items_details_title_value});
        // Ten id-only views take slots 20 to 29: four dividers, four group headers, a barrier and
        // a guideline. Their slot numbers must match the indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.client.irrigerconnect.R.id.divider_adapter_rv_details_group_root_zone, 20);
        sViewsWithIds.put(com.client.irrigerconnect.R.id.divider_adapter_rv_details_group_evapotranspiration, 21);
        sViewsWithIds.put(com.client.irrigerconnect.R.id.divider_adapter_rv_details_group_last_7_days, 22);
        sViewsWithIds.put(com.client.irrigerconnect.R.id.divider_adapter_rv_details_group_next_7_days, 23);
        sViewsWithIds.put(com.client.irrigerconnect.R.id.tv_adapter_rv_details_group_root_zone, 24);
        sViewsWithIds.put(com.client.irrigerconnect.R.id.tv_adapter_rv_details_group_evapotranspiration, 25);
        sViewsWithIds.put(com.client.irrigerconnect.R.id.tv_adapter_rv_details_group_last_7_days, 26);
        sViewsWithIds.put(com.client.irrigerconnect.R.id.tv_adapter_rv_details_group_next_7_days, 27);
        sViewsWithIds.put(com.client.irrigerconnect.R.id.buttonsBarrier, 28);
        sViewsWithIds.put(com.client.irrigerconnect.R.id.gl_vertical_half_divider, 29);
    }
    // views
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemDetailsFooterBinding mboundView0;
    /**
     * Contained children, one for each include slot from 7 to 19. The name suffix follows the
     * parent group, so mboundView2, 21, 22 and 23 all sit in the group at slot 2. Each child is
     * invalidated, checked, given the lifecycle owner and flushed together with this binding.
     */
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView1;
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView11;
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView12;
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView2;
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView21;
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView22;
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView23;
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView3;
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView31;
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView4;
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView41;
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView5;
    private final com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding mboundView51;

    /**
     * Inflation entry point: mapBindings walks the root's view tree once and fills a
     * thirty-element array using the two static tables, and the private constructor then unpacks
     * that array.
     */
    public AdapterRvDecisionItemDetailsAmericanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array; every cast must agree with the view type in the layout, or a
     * ClassCastException is thrown here.
     */
    private AdapterRvDecisionItemDetailsAmericanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration slot 0
        // that setViewModel uses for the view model.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Barrier) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[20]
                , (com.google.android.flexbox.FlexboxLayout) bindings[3]
                , (com.google.android.flexbox.FlexboxLayout) bindings[4]
                , (com.google.android.flexbox.FlexboxLayout) bindings[1]
                , (com.google.android.flexbox.FlexboxLayout) bindings[5]
                , (com.google.android.flexbox.FlexboxLayout) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                );
        // Clears the tags that mapBindings used to locate these bound views.
        this.clAdapterDecisionRvDetails.setTag(null);
        this.fblAdapterRvDetailsEvapotranspiration.setTag(null);
        this.fblAdapterRvDetailsLast7Days.setTag(null);
        this.fblAdapterRvDetailsMainInfo.setTag(null);
        this.fblAdapterRvDetailsNext7Days.setTag(null);
        this.fblAdapterRvDetailsRootZone.setTag(null);
        // Slot 6 holds the footer as a plain view rather than a binding, so it is bound with bind
        // here; if the layout has no view in that slot, the field stays null.
        Object temp_mboundView0 = bindings[6];
        // The footer binding is not registered with setContainedBinding and is left out of the
        // invalidate, pending, lifecycle and flush loops below, so nothing in this class refreshes
        // it.
        this.mboundView0 = (temp_mboundView0 != null) ? com.client.irrigerconnect.databinding.AdapterRvDecisionItemDetailsFooterBinding.bind((android.view.View) temp_mboundView0) : null;
        // mapBindings already places the included children in their slots as bindings, so only a
        // cast is needed; setContainedBinding then ties each child to this binding as its
        // container.
        this.mboundView1 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[7];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[9];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[10];
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[11];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[12];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[13];
        setContainedBinding(this.mboundView23);
        this.mboundView3 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[14];
        setContainedBinding(this.mboundView3);
        this.mboundView31 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[15];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[16];
        setContainedBinding(this.mboundView4);
        this.mboundView41 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[17];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[18];
        setContainedBinding(this.mboundView5);
        this.mboundView51 = (com.client.irrigerconnect.databinding.AdapterRvDecisionItemsDetailsTitleValueBinding) bindings[19];
        setContainedBinding(this.mboundView51);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, so titles and values are
        // filled even before any variable is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with the invalidate-all bit 0x4 alone. That one bit still selects every
     * block in executeBindings, because 0x4 falls inside both masks 0x7 and 0x5. Each child is
     * invalidated as well, and then one rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters, the field-change callback and
        // executeBindings also update under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated outside the lock, and each one marks its own flags; the flush
        // at the end of this binding's pass then runs their work.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView3.invalidateAll();
        mboundView31.invalidateAll();
        mboundView4.invalidateAll();
        mboundView41.invalidateAll();
        mboundView5.invalidateAll();
        mboundView51.invalidateAll();
        // requestRebind schedules a pass instead of running it now, so several invalidations
        // before the next frame collapse into a single executeBindings.
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or any of the thirteen children reports
     * pending work, stopping at the first hit; the footer binding is not asked.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked; the children keep their own state and are asked outside
        // the lock.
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
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by id: id 5 goes to setUser and id 7 to setViewModel, matching the ids each
     * setter passes to notifyPropertyChanged. Any other id returns false, telling the caller that
     * this layout has no such variable. Passing an object of the wrong type with a known id makes
     * the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setUser((com.client.irrigerconnect.model.data.User) variable);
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
     * Stores the user and sets bit 0x2. The user is not registered for observation, so changes
     * inside a User that is already set reach the view only through another setUser call, a view
     * model change or invalidateAll.
     */
    @Override
    public void setUser(com.client.irrigerconnect.model.data.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 5 changed, then schedules the rebind that
        // will read the new bit.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stores the view model, sets bit 0x1 and schedules a rebind, which rereads every view model
     * value.
     */
    @Override
    public void setViewModel(com.client.irrigerconnect.features.decision.DecisionItemViewModel viewModel) {
        // Registers the view model as observable local field 0 and drops the listener on any
        // previous view model; its change callbacks come back through onFieldChange with
        // localFieldId 0. Passing null only removes the old registration.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Hands the owner to the base and then to each of the thirteen contained children, so all of
     * them share one owner; the footer binding does not receive it.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. Only slot 0, the view model, is ever
     * registered, so any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.client.irrigerconnect.features.decision.DecisionItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Asks for a rebind only when the whole object is reported as changed. A notification for one
     * specific property id returns false, so such a change does not refresh the view until a
     * whole-object change, a new setViewModel or invalidateAll.
     */
    private boolean onChangeViewModel(com.client.irrigerconnect.features.decision.DecisionItemViewModel ViewModel, int fieldId) {
        // field id 0 means the whole view model changed
        if (fieldId == 0) {
            // Sets the same bit that setViewModel sets, so the next pass rereads every view model
            // value.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the scheduled pass. It snapshots the dirty bits, computes the display strings for
     * the groups whose bits are set, writes titles and values into the children and then flushes
     * each child. Example: after setUser alone the bits are 0x2. Since 0x2 & 0x7 is nonzero, every
     * unit-dependent value is recomputed and set. Since 0x2 & 0x5 and 0x2 & 0x4 are both zero,
     * date, stress days and the titles keep their earlier values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent pair
        // even if a setter replaces them meanwhile.
        com.client.irrigerconnect.model.data.User user = mUser;
        java.lang.String daysToStressDecisionViewModelGet = null;
        com.client.irrigerconnect.features.decision.DecisionItemViewModel viewModel = mViewModel;
        java.lang.String date = null;
        double etcNext7Days = 0.0;
        double accumRedEtpc = 0.0;
        double soilMoisturePct = 0.0;
        java.lang.String etcDecisionViewModelGetUserEtcValueUserConvert_MM_to_Pol_IfNeeded = null;
        java.lang.String allowableDepletionDecisionViewModelGetUserAllowableDepletionValueUserConvert_MM_to_Pol_IfNeeded = null;
        java.lang.String rootDepthDecisionViewModelGetUserRootDepthValueUserConvert_M_to_Pol_IfNeeded = null;
        double itnNext7Days = 0.0;
        double plantedDayNumber = 0.0;
        double irrigationLast7Days = 0.0;
        double allowableDepletion = 0.0;
        double precipitationLast7Days = 0.0;
        double etc = 0.0;
        double itn = 0.0;
        double rootDepth = 0.0;
        int userUnitMMPol = 0;
        java.lang.String unitMmJavaLangStringUserUnitMMPol = null;
        java.lang.String irrigationLast7DaysDecisionViewModelGetUserIrrigationLast7DaysValueUserConvert_MM_to_Pol_IfNeeded = null;
        java.lang.String itnNext7DaysDecisionViewModelGetUserItnNext7DaysValueUserConvert_MM_to_Pol_IfNeeded = null;
        java.lang.String etcNext7DaysDecisionViewModelGetUserEtcNext7DaysValueUserConvert_MM_to_Pol_IfNeeded = null;
        java.lang.String accumRedEtpcDecisionViewModelGetUserAccumRedEtpcValueUserFormatDecimals = null;
        int userUnitM_Pol = 0;
        java.lang.String precipitationLast7DaysDecisionViewModelGetUserPrecipitationLast7DaysValueUserConvert_MM_to_Pol_IfNeeded = null;
        java.lang.String soilMoisturePctDecisionViewModelGetUserSoilMoisturePctValueUserFormatDecimals = null;
        java.lang.String unitMJavaLangStringUserUnitM_Pol = null;
        java.lang.String plantedDayNumberDecisionViewModelGetUserPlantedDayNumberValueUserFormatDecimals = null;
        java.lang.String itnDecisionViewModelGetUserItnValueUserConvert_MM_to_Pol_IfNeeded = null;

        // Any of the three bits recomputes the unit-dependent values, because each one depends on
        // both the user and the view model. With a null view model every number reads as 0; with a
        // null user both unit resource ids read as 0. The user supplies two label resource ids:
        // unitMM_Pol labels the values passed through convert_MM_to_Pol_IfNeeded, and unitM_Pol
        // labels root depth, which goes through convert_M_to_Pol_IfNeeded. Each resulting string
        // is then wrapped with its label by a format resource.
        if ((dirtyFlags & 0x7L) != 0) {

                // read user.unitMM_Pol
                userUnitMMPol = (user != null) ? user.getUnitMM_Pol() : 0;
                // read user.unitM_Pol
                userUnitM_Pol = (user != null) ? user.getUnitM_Pol() : 0;
                // read viewModel.etcNext7Days
                etcNext7Days = (viewModel != null) ? viewModel.getEtcNext7Days() : 0;
                // read viewModel.accumRedEtpc
                accumRedEtpc = (viewModel != null) ? viewModel.getAccumRedEtpc() : 0;
                // read viewModel.soilMoisturePct
                soilMoisturePct = (viewModel != null) ? viewModel.getSoilMoisturePct() : 0;
                // read viewModel.itnNext7Days
                itnNext7Days = (viewModel != null) ? viewModel.getItnNext7Days() : 0;
                // read viewModel.plantedDayNumber
                plantedDayNumber = (viewModel != null) ? viewModel.getPlantedDayNumber() : 0;
                // read viewModel.irrigationLast7Days
                irrigationLast7Days = (viewModel != null) ? viewModel.getIrrigationLast7Days() : 0;
                // read viewModel.allowableDepletion
                allowableDepletion = (viewModel != null) ? viewModel.getAllowableDepletion() : 0;
                // read viewModel.precipitationLast7Days
                precipitationLast7Days = (viewModel != null) ? viewModel.getPrecipitationLast7Days() : 0;
                // read viewModel.etc
                etc = (viewModel != null) ? viewModel.getEtc() : 0;
                // read viewModel.itn
                itn = (viewModel != null) ? viewModel.getItn() : 0;
                // read viewModel.rootDepth
                rootDepth = (viewModel != null) ? viewModel.getRootDepth() : 0;


                // read the unit label resource of user.unitMM_Pol
                unitMmJavaLangStringUserUnitMMPol = getRoot().getContext().getString(userUnitMMPol);
                // read the unit label resource of user.unitM_Pol
                unitMJavaLangStringUserUnitM_Pol = getRoot().getContext().getString(userUnitM_Pol);
                // Conversion and formatting need the user, so without one all eleven strings stay
                // null when they reach the format resources. The two percentages use
                // formatDecimals with a literal "%" as their label, and the planted day number
                // uses the format without a unit.
                if(user != null) {
                    // read user.convert_MM_to_Pol_IfNeeded(viewModel.etcNext7Days,2,2)
                    etcNext7DaysDecisionViewModelGetUserEtcNext7DaysValueUserConvert_MM_to_Pol_IfNeeded = user.convert_MM_to_Pol_IfNeeded(etcNext7Days, 2, 2);
                    // read user.formatDecimals(viewModel.accumRedEtpc,1,0)
                    accumRedEtpcDecisionViewModelGetUserAccumRedEtpcValueUserFormatDecimals = user.formatDecimals(accumRedEtpc, 1, 0);
                    // read user.formatDecimals(viewModel.soilMoisturePct,1,0)
                    soilMoisturePctDecisionViewModelGetUserSoilMoisturePctValueUserFormatDecimals = user.formatDecimals(soilMoisturePct, 1, 0);
                    // read user.convert_MM_to_Pol_IfNeeded(viewModel.itnNext7Days,2,2)
                    itnNext7DaysDecisionViewModelGetUserItnNext7DaysValueUserConvert_MM_to_Pol_IfNeeded = user.convert_MM_to_Pol_IfNeeded(itnNext7Days, 2, 2);
                    // read user.formatDecimals(viewModel.plantedDayNumber,0)
                    plantedDayNumberDecisionViewModelGetUserPlantedDayNumberValueUserFormatDecimals = user.formatDecimals(plantedDayNumber, 0);
                    // read user.convert_MM_to_Pol_IfNeeded(viewModel.irrigationLast7Days,2,2)
                    irrigationLast7DaysDecisionViewModelGetUserIrrigationLast7DaysValueUserConvert_MM_to_Pol_IfNeeded = user.convert_MM_to_Pol_IfNeeded(irrigationLast7Days, 2, 2);
                    // read user.convert_MM_to_Pol_IfNeeded(viewModel.allowableDepletion,2,2)
                    allowableDepletionDecisionViewModelGetUserAllowableDepletionValueUserConvert_MM_to_Pol_IfNeeded = user.convert_MM_to_Pol_IfNeeded(allowableDepletion, 2, 2);
                    // read user.convert_MM_to_Pol_IfNeeded(viewModel.precipitationLast7Days,2,2)
                    precipitationLast7DaysDecisionViewModelGetUserPrecipitationLast7DaysValueUserConvert_MM_to_Pol_IfNeeded = user.convert_MM_to_Pol_IfNeeded(precipitationLast7Days, 2, 2);
                    // read user.convert_MM_to_Pol_IfNeeded(viewModel.etc,2,2)
                    etcDecisionViewModelGetUserEtcValueUserConvert_MM_to_Pol_IfNeeded = user.convert_MM_to_Pol_IfNeeded(etc, 2, 2);
                    // read user.convert_MM_to_Pol_IfNeeded(viewModel.itn,2,2)
                    itnDecisionViewModelGetUserItnValueUserConvert_MM_to_Pol_IfNeeded = user.convert_MM_to_Pol_IfNeeded(itn, 2, 2);
                    // read user.convert_M_to_Pol_IfNeeded(viewModel.rootDepth,2,2)
                    rootDepthDecisionViewModelGetUserRootDepthValueUserConvert_M_to_Pol_IfNeeded = user.convert_M_to_Pol_IfNeeded(rootDepth, 2, 2);
                }


                // read @string/convertable_number_format
                etcNext7DaysDecisionViewModelGetUserEtcNext7DaysValueUserConvert_MM_to_Pol_IfNeeded = getRoot().getResources().getString(R.string.convertable_number_format, etcNext7DaysDecisionViewModelGetUserEtcNext7DaysValueUserConvert_MM_to_Pol_IfNeeded, unitMmJavaLangStringUserUnitMMPol);
                // read @string/convertable_number_format
                accumRedEtpcDecisionViewModelGetUserAccumRedEtpcValueUserFormatDecimals = getRoot().getResources().getString(R.string.convertable_number_format, accumRedEtpcDecisionViewModelGetUserAccumRedEtpcValueUserFormatDecimals, "%");
                // read @string/convertable_number_format
                soilMoisturePctDecisionViewModelGetUserSoilMoisturePctValueUserFormatDecimals = getRoot().getResources().getString(R.string.convertable_number_format, soilMoisturePctDecisionViewModelGetUserSoilMoisturePctValueUserFormatDecimals, "%");
                // read @string/convertable_number_format
                itnNext7DaysDecisionViewModelGetUserItnNext7DaysValueUserConvert_MM_to_Pol_IfNeeded = getRoot().getResources().getString(R.string.convertable_number_format, itnNext7DaysDecisionViewModelGetUserItnNext7DaysValueUserConvert_MM_to_Pol_IfNeeded, unitMmJavaLangStringUserUnitMMPol);
                // read @string/no_unit_number_format
                plantedDayNumberDecisionViewModelGetUserPlantedDayNumberValueUserFormatDecimals = getRoot().getResources().getString(R.string.no_unit_number_format, plantedDayNumberDecisionViewModelGetUserPlantedDayNumberValueUserFormatDecimals);
                // read @string/convertable_number_format
                irrigationLast7DaysDecisionViewModelGetUserIrrigationLast7DaysValueUserConvert_MM_to_Pol_IfNeeded = getRoot().getResources().getString(R.string.convertable_number_format, irrigationLast7DaysDecisionViewModelGetUserIrrigationLast7DaysValueUserConvert_MM_to_Pol_IfNeeded, unitMmJavaLangStringUserUnitMMPol);
                // read @string/convertable_number_format
                allowableDepletionDecisionViewModelGetUserAllowableDepletionValueUserConvert_MM_to_Pol_IfNeeded = getRoot().getResources().getString(R.string.convertable_number_format, allowableDepletionDecisionViewModelGetUserAllowableDepletionValueUserConvert_MM_to_Pol_IfNeeded, unitMmJavaLangStringUserUnitMMPol);
                // read @string/convertable_number_format
                precipitationLast7DaysDecisionViewModelGetUserPrecipitationLast7DaysValueUserConvert_MM_to_Pol_IfNeeded = getRoot().getResources().getString(R.string.convertable_number_format, precipitationLast7DaysDecisionViewModelGetUserPrecipitationLast7DaysValueUserConvert_MM_to_Pol_IfNeeded, unitMmJavaLangStringUserUnitMMPol);
                // read @string/convertable_number_format
                etcDecisionViewModelGetUserEtcValueUserConvert_MM_to_Pol_IfNeeded = getRoot().getResources().getString(R.string.convertable_number_format, etcDecisionViewModelGetUserEtcValueUserConvert_MM_to_Pol_IfNeeded, unitMmJavaLangStringUserUnitMMPol);
                // read @string/convertable_number_format
                itnDecisionViewModelGetUserItnValueUserConvert_MM_to_Pol_IfNeeded = getRoot().getResources().getString(R.string.convertable_number_format, itnDecisionViewModelGetUserItnValueUserConvert_MM_to_Pol_IfNeeded, unitMmJavaLangStringUserUnitMMPol);
                // read @string/convertable_number_format
                rootDepthDecisionViewModelGetUserRootDepthValueUserConvert_M_to_Pol_IfNeeded = getRoot().getResources().getString(R.string.convertable_number_format, rootDepthDecisionViewModelGetUserRootDepthValueUserConvert_M_to_Pol_IfNeeded, unitMJavaLangStringUserUnitM_Pol);
            // Date and stress days come only from the view model, so they are refreshed on bit 0x1
            // or 0x4 but not on a user change alone; both go through the unit-less format. This
            // test sits inside the 0x7 block, which always holds whenever 0x5 does.
            if ((dirtyFlags & 0x5L) != 0) {

                    // read viewModel.daysToStress
                    daysToStressDecisionViewModelGet = (viewModel != null) ? viewModel.getDaysToStress() : null;
                    // read viewModel.date
                    date = (viewModel != null) ? viewModel.getDate() : null;

                    // read @string/no_unit_number_format
                    daysToStressDecisionViewModelGet = getRoot().getResources().getString(R.string.no_unit_number_format, daysToStressDecisionViewModelGet);
                    // read @string/no_unit_number_format
                    date = getRoot().getResources().getString(R.string.no_unit_number_format, date);
            }
        }
        // Titles are fixed resource strings, so they are set only on invalidate-all, which the
        // constructor triggers once; a variable change alone leaves them untouched.
        if((dirtyFlags & 0x4L) != 0) {

                // read @string/tv_decision_fragment_adapter_planted_day
                mboundView1.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_planted_day));
                // read @string/tv_decision_fragment_adapter_date
                mboundView11.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_date));
                // read @string/tv_decision_fragment_adapter_stress_days
                mboundView12.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_stress_days));
                // read @string/tv_decision_fragment_adapter_allowable_depletion
                mboundView2.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_allowable_depletion));
                // read @string/tv_decision_fragment_adapter_umidity_pct
                mboundView21.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_umidity_pct));
                // read @string/tv_decision_fragment_adapter_root_depth
                mboundView22.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_root_depth));
                // read @string/tv_decision_fragment_adapter_itn
                mboundView23.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_itn));
                // read @string/tv_decision_fragment_adapter_etc
                mboundView3.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_etc));
                // read @string/tv_decision_fragment_adapter_red_etpc
                mboundView31.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_red_etpc));
                // read @string/tv_decision_fragment_adapter_irrigation
                mboundView4.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_irrigation));
                // read @string/tv_decision_fragment_adapter_precipitation_last_7_days
                mboundView41.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_precipitation_last_7_days));
                // read @string/tv_decision_fragment_adapter_etc_deficit_next_7_days
                mboundView5.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_etc_deficit_next_7_days));
                // read @string/tv_decision_fragment_adapter_itn_next_7_days
                mboundView51.setTitle(getRoot().getResources().getString(R.string.tv_decision_fragment_adapter_itn_next_7_days));
        }
        // Uses the same mask as the computation block above, so each value set here was computed
        // in this pass; values computed from a null view model or user are written too and replace
        // older text.
        if ((dirtyFlags & 0x7L) != 0) {

            // Each value lands in the child whose title names it: mboundView1 receives the planted
            // day, the group at slot 2 receives depletion, moisture, root depth and itn, and so on
            // through the next-seven-days group.
            this.mboundView1.setValue(plantedDayNumberDecisionViewModelGetUserPlantedDayNumberValueUserFormatDecimals);
            this.mboundView2.setValue(allowableDepletionDecisionViewModelGetUserAllowableDepletionValueUserConvert_MM_to_Pol_IfNeeded);
            this.mboundView21.setValue(soilMoisturePctDecisionViewModelGetUserSoilMoisturePctValueUserFormatDecimals);
            this.mboundView22.setValue(rootDepthDecisionViewModelGetUserRootDepthValueUserConvert_M_to_Pol_IfNeeded);
            this.mboundView23.setValue(itnDecisionViewModelGetUserItnValueUserConvert_MM_to_Pol_IfNeeded);
            this.mboundView3.setValue(etcDecisionViewModelGetUserEtcValueUserConvert_MM_to_Pol_IfNeeded);
            this.mboundView31.setValue(accumRedEtpcDecisionViewModelGetUserAccumRedEtpcValueUserFormatDecimals);
            this.mboundView4.setValue(irrigationLast7DaysDecisionViewModelGetUserIrrigationLast7DaysValueUserConvert_MM_to_Pol_IfNeeded);
            this.mboundView41.setValue(precipitationLast7DaysDecisionViewModelGetUserPrecipitationLast7DaysValueUserConvert_MM_to_Pol_IfNeeded);
            this.mboundView5.setValue(etcNext7DaysDecisionViewModelGetUserEtcNext7DaysValueUserConvert_MM_to_Pol_IfNeeded);
            this.mboundView51.setValue(itnNext7DaysDecisionViewModelGetUserItnNext7DaysValueUserConvert_MM_to_Pol_IfNeeded);
        }
        // mboundView11 and mboundView12 are kept out of the block above because their values are
        // computed only under mask 0x5.
        if ((dirtyFlags & 0x5L) != 0) {

            // Both strings hold the output of the unit-less format, applied to whatever the view
            // model returned, including null.
            this.mboundView11.setValue(date);
            this.mboundView12.setValue(daysToStressDecisionViewModelGet);
        }
        // Flushes each child now, so the titles and values set above reach its views in this same
        // pass rather than on a later frame; a child with nothing pending does no work. The footer
        // binding is not flushed here.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView51);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): user
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
