/*
 * Maps the inflated visit-wizard layout into its binding fields, then forwards each binding
 * lifecycle call to the included app bar binding. A single dirty bit tracks this binding itself.
 * Checks for pending bindings and the execution of bindings combine that bit with the app bar's
 * own state.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.irrigerconnect.R;

/**
 * Binding for the visit wizard screen. It has no variables; it only hands rebinds and the
 * lifecycle owner on to the included app bar.
 */
public class ActivityAddEditVisitReportBindingImpl extends ActivityAddEditVisitReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The app bar is a direct child of the root (slot 0) and fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"appbar"},
            new int[] {1},
            new int[] {R.layout.appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The content container gets slot 2 of the three-slot bindings array; slot 0 is the root
        // and slot 1 is the app bar.
        sViewsWithIds.put(R.id.content_fragment, 2);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityAddEditVisitReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the three-entry array from the slot
        // tables above; the private constructor then reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditVisitReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.client.irrigerconnect.databinding.AppbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Makes the app bar's rebind requests go through this binding, so both execute together.
        setContainedBinding(this.appbar);
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag that the layout puts on the root for view lookup; setRootTag then lets
        // the binding be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first execution also runs the app bar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, since this layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar alone also counts, so a change there still triggers a rebind
        // through this binding.
        return appbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable is reported as handled and then dropped, since the layout declares none.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }
    /**
     * Starts with every bit set, which counts as dirty until the first execution clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
