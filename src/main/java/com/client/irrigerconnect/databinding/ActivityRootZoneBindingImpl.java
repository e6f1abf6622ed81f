/*
 * Binds the root-zone screen: a NestedScrollView root whose ConstraintLayout child includes one
 * app-bar layout and twelve copies of the layer layout, plus seven views captured only by id.
 * mapBindings fills a 22-slot array. The constructor passes those slots to the superclass in its
 * parameter order, registers the thirteen nested bindings as contained, then marks everything
 * dirty. No layout variables exist here, so the dirty flags only record which nested binding
 * reported a change. Invalidation, pending checks, lifecycle owner and binding execution are all
 * fanned out to the same thirteen nested bindings.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.irrigerconnect.R;

@SuppressWarnings("unchecked")
public class ActivityRootZoneBindingImpl extends ActivityRootZoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 matches the slot count passed to mapBindings: slot 0 is the scroll view, slot 1
        // the ConstraintLayout, slots 2 to 14 the includes and slots 15 to 21 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Includes are declared under slot 1, and the three arrays are parallel, so index k pairs
        // a layout name, a slot and a layout id. For example, the first entry puts the appbar in
        // slot 2, and the remaining twelve put a layer binding in slots 3 through 14. Editing one
        // array without the others misplaces bindings.
        sIncludes.setIncludes(1, 
            new String[] {"appbar", "activity_root_zone_layer", "activity_root_zone_layer", "activity_root_zone_layer", "activity_root_zone_layer", "activity_root_zone_layer", "activity_root_zone_layer", "activity_root_zone_layer", "activity_root_zone_layer", "activity_root_zone_layer", "activity_root_zone_layer", "activity_root_zone_layer", "activity_root_zone_layer"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.appbar,
                R.layout.activity_root_zone_layer,
                R.layout.activity_root_zone_layer,
                R.layout.activity_root_zone_layer,
                R.layout.activity_root_zone_layer,
                R.layout.activity_root_zone_layer,
                R.layout.activity_root_zone_layer,
                R.layout.activity_root_zone_layer,
                R.layout.activity_root_zone_layer,
                R.layout.activity_root_zone_layer,
                R.layout.activity_root_zone_layer,
                R.layout.activity_root_zone_layer,
                R.layout.activity_root_zone_layer});
        // These views have ids but no binding expressions; each key is a view id and each value is
        // the slot where mapBindings stores that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_activity_root_zone_plant, 15);
        sViewsWithIds.put(R.id.v_activity_root_separator, 16);
        sViewsWithIds.put(R.id.v_activity_root_separator2, 17);
        sViewsWithIds.put(R.id.tv_activity_root_zone_root_depth_title, 18);
        sViewsWithIds.put(R.id.tv_activity_root_zone_profundidade_raiz_value, 19);
        sViewsWithIds.put(R.id.gl_layers_right, 20);
        sViewsWithIds.put(R.id.gl_layers_left, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityRootZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 22-slot array, holding nested
        // binding objects in include slots and plain views everywhere else.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRootZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, one per nested binding, matching
        // localFieldIds 0 to 12 in onFieldChange. Arguments must follow the superclass
        // constructor's parameter order, so slots are not passed in ascending order: bindings[3]
        // comes first, followed by bindings[12], [13] and [14].
        super(bindingComponent, root, 13
            , (com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) bindings[3]
            , (com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) bindings[12]
            , (com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) bindings[13]
            , (com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) bindings[14]
            , (com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) bindings[4]
            , (com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) bindings[5]
            , (com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) bindings[6]
            , (com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) bindings[7]
            , (com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) bindings[8]
            , (com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) bindings[9]
            , (com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) bindings[10]
            , (com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.client.irrigerconnect.databinding.AppbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            );
        // Each nested binding is attached to this one as its container, so its rebinds run through
        // this binding's executeBindings instead of being scheduled separately.
        setContainedBinding(this.clRoot1);
        setContainedBinding(this.clRoot10);
        setContainedBinding(this.clRoot11);
        setContainedBinding(this.clRoot12);
        setContainedBinding(this.clRoot2);
        setContainedBinding(this.clRoot3);
        setContainedBinding(this.clRoot4);
        setContainedBinding(this.clRoot5);
        setContainedBinding(this.clRoot6);
        setContainedBinding(this.clRoot7);
        setContainedBinding(this.clRoot8);
        setContainedBinding(this.clRoot9);
        // Slots 0 and 1 are kept as private fields; their tags, used only while mapping, are
        // cleared once the views are captured.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tb);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is flag 13, which belongs to no nested binding; it only makes mDirtyFlags
                // non-zero. Assigning rather than OR-ing is enough, because executeBindings
                // forwards to every nested binding whatever bits are set.
                mDirtyFlags = 0x2000L;
        }
        // Nested bindings are invalidated too, since each keeps its own dirty flags, which
        // executeBindingsOn checks later.
        tb.invalidateAll();
        clRoot1.invalidateAll();
        clRoot2.invalidateAll();
        clRoot3.invalidateAll();
        clRoot4.invalidateAll();
        clRoot5.invalidateAll();
        clRoot6.invalidateAll();
        clRoot7.invalidateAll();
        clRoot8.invalidateAll();
        clRoot9.invalidateAll();
        clRoot10.invalidateAll();
        clRoot11.invalidateAll();
        clRoot12.invalidateAll();
        // Schedules a rebind; the flag set above is what makes hasPendingBindings report true
        // until that rebind runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. The nested bindings are then asked in
            // order, and the first with pending work ends the search with true. False results only
            // when all fourteen checks are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tb.hasPendingBindings()) {
            return true;
        }
        if (clRoot1.hasPendingBindings()) {
            return true;
        }
        if (clRoot2.hasPendingBindings()) {
            return true;
        }
        if (clRoot3.hasPendingBindings()) {
            return true;
        }
        if (clRoot4.hasPendingBindings()) {
            return true;
        }
        if (clRoot5.hasPendingBindings()) {
            return true;
        }
        if (clRoot6.hasPendingBindings()) {
            return true;
        }
        if (clRoot7.hasPendingBindings()) {
            return true;
        }
        if (clRoot8.hasPendingBindings()) {
            return true;
        }
        if (clRoot9.hasPendingBindings()) {
            return true;
        }
        if (clRoot10.hasPendingBindings()) {
            return true;
        }
        if (clRoot11.hasPendingBindings()) {
            return true;
        }
        if (clRoot12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any variableId is accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the app bar and every layer so the included layouts observe
        // with the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
        clRoot1.setLifecycleOwner(lifecycleOwner);
        clRoot2.setLifecycleOwner(lifecycleOwner);
        clRoot3.setLifecycleOwner(lifecycleOwner);
        clRoot4.setLifecycleOwner(lifecycleOwner);
        clRoot5.setLifecycleOwner(lifecycleOwner);
        clRoot6.setLifecycleOwner(lifecycleOwner);
        clRoot7.setLifecycleOwner(lifecycleOwner);
        clRoot8.setLifecycleOwner(lifecycleOwner);
        clRoot9.setLifecycleOwner(lifecycleOwner);
        clRoot10.setLifecycleOwner(lifecycleOwner);
        clRoot11.setLifecycleOwner(lifecycleOwner);
        clRoot12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index of each nested binding, not its clRoot number:
        // index 1 is clRoot2 and index 2 is clRoot1. Each case sets the bit given in the flag
        // mapping at the end of the class. An index outside 0 to 12 returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTb((com.client.irrigerconnect.databinding.AppbarBinding) object, fieldId);
            case 1 :
                return onChangeClRoot2((com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) object, fieldId);
            case 2 :
                return onChangeClRoot1((com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) object, fieldId);
            case 3 :
                return onChangeClRoot4((com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) object, fieldId);
            case 4 :
                return onChangeClRoot11((com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) object, fieldId);
            case 5 :
                return onChangeClRoot3((com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) object, fieldId);
            case 6 :
                return onChangeClRoot10((com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) object, fieldId);
            case 7 :
                return onChangeClRoot6((com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) object, fieldId);
            case 8 :
                return onChangeClRoot5((com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) object, fieldId);
            case 9 :
                return onChangeClRoot8((com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) object, fieldId);
            case 10 :
                return onChangeClRoot7((com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) object, fieldId);
            case 11 :
                return onChangeClRoot9((com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) object, fieldId);
            case 12 :
                return onChangeClRoot12((com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTb(com.client.irrigerconnect.databinding.AppbarBinding TbObj, int fieldId) {
        // Only fieldId 0, the whole-object change notification, sets the bit; any other fieldId is
        // ignored. Returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same pattern as onChangeTb. Every handler below differs only in its bit,
     * which equals 1 shifted left by the localFieldId; for example, clRoot2 at index 1 gets 0x2.
     */
    private boolean onChangeClRoot2(com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding ClRoot2Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * clRoot1 has index 2, hence 0x4 rather than 0x2.
     */
    private boolean onChangeClRoot1(com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding ClRoot1Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClRoot4(com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding ClRoot4Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * clRoot11 has index 4, so its bit is 0x10.
     */
    private boolean onChangeClRoot11(com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding ClRoot11Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClRoot3(com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding ClRoot3Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClRoot10(com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding ClRoot10Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClRoot6(com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding ClRoot6Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClRoot5(com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding ClRoot5Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClRoot8(com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding ClRoot8Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClRoot7(com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding ClRoot7Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClRoot9(com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding ClRoot9Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * clRoot12, at index 12, takes the highest nested-binding bit, 0x1000; the next bit, 0x2000,
     * is used only by invalidateAll.
     */
    private boolean onChangeClRoot12(com.client.irrigerconnect.databinding.ActivityRootZoneLayerBinding ClRoot12Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so a change reported during
            // execution leaves a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // This binding writes nothing to its own views. executeBindingsOn lets each nested binding
        // apply its pending work, in the same order as invalidateAll.
        executeBindingsOn(tb);
        executeBindingsOn(clRoot1);
        executeBindingsOn(clRoot2);
        executeBindingsOn(clRoot3);
        executeBindingsOn(clRoot4);
        executeBindingsOn(clRoot5);
        executeBindingsOn(clRoot6);
        executeBindingsOn(clRoot7);
        executeBindingsOn(clRoot8);
        executeBindingsOn(clRoot9);
        executeBindingsOn(clRoot10);
        executeBindingsOn(clRoot11);
        executeBindingsOn(clRoot12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tb
        flag 1 (0x2L): clRoot2
        flag 2 (0x4L): clRoot1
        flag 3 (0x8L): clRoot4
        flag 4 (0x10L): clRoot11
        flag 5 (0x20L): clRoot3
        flag 6 (0x40L): clRoot10
        flag 7 (0x80L): clRoot6
        flag 8 (0x100L): clRoot5
        flag 9 (0x200L): clRoot8
        flag 10 (0x400L): clRoot7
        flag 11 (0x800L): clRoot9
        flag 12 (0x1000L): clRoot12
        flag 13 (0x2000L): null
    flag mapping end*/
}
