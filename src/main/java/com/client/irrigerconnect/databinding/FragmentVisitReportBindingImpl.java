/*
 * Keeps the visit-report screen's views in step with a VisitReportViewModel. Two observable
 * booleans on the view model, canStartVisit and networkOnline, set the visibility of a start-visit
 * icon and label and of four disconnected-state views. setViewModel, invalidateAll and the
 * observable callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits in one locked step, re-reads only the
 * observables whose bits are set, re-registers listeners on them and writes the visibilities.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.irrigerconnect.R;

public class FragmentVisitReportBindingImpl extends FragmentVisitReportBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 and 8 of the bindings array are filled by looking up these ids; the constructor
        // reads the remaining slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_visit_report_warning_no_reports, 7);
        sViewsWithIds.put(R.id.rv_visit_report_visits, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVisitReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, covering slots 0 to 8 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVisitReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can register, matching local field ids
        // 0 and 1 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.ivActivityVisitReportStartVisit.setTag(null);
        this.ivRelatorioVisitReportDisconnected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActivityVisitReportStartVisit.setTag(null);
        this.tvVisitReportDisconnectedPossibleNewItems.setTag(null);
        this.tvVisitReportDisconnectedWarning.setTag(null);
        this.vDisconnectedBackground.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Field initializers run before this point, so invalidateAll overwrites the all-ones start
        // value with 0x8 and the first pass refreshes both view groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x8 stays set; 0x8 lies inside both masks
                // 0xd (0x1|0x4|0x8) and 0xe (0x2|0x4|0x8), so every bound view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever input it belongs to.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.client.irrigerconnect.features.visitreport.VisitReportViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set and change no state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.client.irrigerconnect.features.visitreport.VisitReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both masks, so a new view model refreshes both the start-visit
            // and the disconnected views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the ones passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanStartVisit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkOnline((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanStartVisit(androidx.databinding.ObservableBoolean ViewModelCanStartVisit, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0xd, so only the start-visit views are rewritten;
                    // returning true signals that the binding is now dirty.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkOnline(androidx.databinding.ObservableBoolean ViewModelNetworkOnline, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe, so only the four disconnected views are
                    // rewritten.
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
            // Snapshot and clear in one locked step, so a change arriving during this pass sets
            // fresh bits for a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCanStartVisitViewVISIBLEViewGONE = 0;
        boolean viewModelNetworkOnline = false;
        com.client.irrigerconnect.features.visitreport.VisitReportViewModel viewModel = mViewModel;
        int viewModelNetworkOnlineViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelCanStartVisit = null;
        androidx.databinding.ObservableBoolean viewModelNetworkOnline1 = null;
        boolean viewModelCanStartVisit1 = false;

        // 0xf covers the four input bits: both observables, the view model and invalidateAll.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canStartVisit
                        viewModelCanStartVisit = viewModel.canStartVisit;
                    }
                    // Registers whatever observable was just read at local id 0, so its later
                    // changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelCanStartVisit);


                    // With no view model or no observable the value stays false, so the
                    // start-visit views become GONE.
                    if (viewModelCanStartVisit != null) {
                        // read viewModel.canStartVisit.get()
                        viewModelCanStartVisit1 = viewModelCanStartVisit.get();
                    }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelCanStartVisit1) {
                            // Records the chosen branch in bits 0x80 or 0x40, as described in the
                            // flag mapping.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.canStartVisit.get() ? View.VISIBLE : View.GONE
                    viewModelCanStartVisitViewVISIBLEViewGONE = viewModelCanStartVisit1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.networkOnline
                        viewModelNetworkOnline1 = viewModel.networkOnline;
                    }
                    // Registers the network observable at local id 1, so its changes reach
                    // onFieldChange case 1.
                    updateRegistration(1, viewModelNetworkOnline1);


                    if (viewModelNetworkOnline1 != null) {
                        // read viewModel.networkOnline.get()
                        viewModelNetworkOnline = viewModelNetworkOnline1.get();
                    }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelNetworkOnline) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.networkOnline.get() ? View.GONE : View.VISIBLE
                    viewModelNetworkOnlineViewGONEViewVISIBLE = viewModelNetworkOnline ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Views are written only when their inputs changed; for example, a flag value of 0x2 skips
        // these two and rewrites only the disconnected views.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivActivityVisitReportStartVisit.setVisibility(viewModelCanStartVisitViewVISIBLEViewGONE);
            this.tvActivityVisitReportStartVisit.setVisibility(viewModelCanStartVisitViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivRelatorioVisitReportDisconnected.setVisibility(viewModelNetworkOnlineViewGONEViewVISIBLE);
            this.tvVisitReportDisconnectedPossibleNewItems.setVisibility(viewModelNetworkOnlineViewGONEViewVISIBLE);
            this.tvVisitReportDisconnectedWarning.setVisibility(viewModelNetworkOnlineViewGONEViewVISIBLE);
            this.vDisconnectedBackground.setVisibility(viewModelNetworkOnlineViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canStartVisit
        flag 1 (0x2L): viewModel.networkOnline
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.networkOnline.get() ? View.GONE : View.VISIBLE (false)
        flag 5 (0x20L): viewModel.networkOnline.get() ? View.GONE : View.VISIBLE (true)
        flag 6 (0x40L): viewModel.canStartVisit.get() ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): viewModel.canStartVisit.get() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
