/*
 * Rebuilds the whole NDVI row from its model on every pass. Each pass reads the model's five
 * ObservableField values and re-registers each one as an observed slot, so later changes reach
 * onFieldChange. It then sends the image URI to the image loader and the four strings to their
 * text views. setModel, invalidateAll and field changes all set the single bit 0x1 and request a
 * rebind. executeBindings does not check which change happened and always rewrites everything.
 */
package com.client.irrigerconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.client.irrigerconnect.R;

/**
 * Binds an NvdiImageItemUiModel to an NDVI image row: imageUri to the NDVI image, and the date,
 * days after planting, planting date and mean NDVI to the info texts. The five fields are
 * observed in slots 0 to 4; a change to any of them rebinds the row.
 */
public class AdapterRvNvdiImageBindingImpl extends AdapterRvNvdiImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are the tagged info texts.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression come after the tagged texts, at slots 5 to
        // 13, so the constructor can hand them to the base class by index.
        sViewsWithIds.put(R.id.SatelliteNvdiVegetationSdvImage, 5);
        sViewsWithIds.put(R.id.SatelliteNvdiImageSdvImage, 6);
        sViewsWithIds.put(R.id.SatelliteNvdiObservationTvObservation, 7);
        sViewsWithIds.put(R.id.SatelliteNvdiStatisticsBcGraph, 8);
        sViewsWithIds.put(R.id.SateliteNvdiFblInfo, 9);
        sViewsWithIds.put(R.id.SatelliteNvdiIvVegetation, 10);
        sViewsWithIds.put(R.id.SatelliteNvdiIvNvdi, 11);
        sViewsWithIds.put(R.id.SatelliteNvdiIvObservation, 12);
        sViewsWithIds.put(R.id.SatelliteNvdiIvStatistics, 13);
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterRvNvdiImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the binding array: the root, four tagged texts and nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdapterRvNvdiImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one per model field registered in executeBindings.
        // The casts must match the parameter order of the base constructor, not slot order.
        super(bindingComponent, root, 5
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.github.mikephil.charting.charts.BarChart) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first pass; with no model set yet, it binds null to every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The model is variable id 2. Any other id returns false, so the caller can tell that this
        // layout does not use it.
        if (2 == variableId) {
            setModel((com.client.irrigerconnect.features.satellite.nvdi.images.NvdiImageItemUiModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.client.irrigerconnect.features.satellite.nvdi.images.NvdiImageItemUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only notifications with field id 0 mark the row dirty. localFieldId is ignored because
        // every slot leads to the same full rewrite.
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
        synchronized(this) {
            // The flags are cleared first and never read, so a change that arrives after this
            // point sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.client.irrigerconnect.features.satellite.nvdi.images.NvdiImageItemUiModel model = mModel;
        ObservableField<String> modelImageUri = model != null ? model.imageUri : null;
        ObservableField<String> modelImageDate = model != null ? model.imageDate : null;
        ObservableField<String> modelDaysAfterPlanting = model != null ? model.daysAfterPlanting : null;
        ObservableField<String> modelPlantingDate = model != null ? model.plantingDate : null;
        ObservableField<String> modelNvdiMean = model != null ? model.nvdiMean : null;
        // Each call points its slot at the current model's field and drops the previous model's
        // field. Passing null just empties the slot, which is what happens when the model is null.
        updateRegistration(0, modelImageUri);
        updateRegistration(1, modelImageDate);
        updateRegistration(2, modelDaysAfterPlanting);
        updateRegistration(3, modelPlantingDate);
        updateRegistration(4, modelNvdiMean);

        // The image goes through the app's loadImage helper instead of a plain setter; a null URI
        // is passed on unchanged.
        com.client.irrigerconnect.common.util.BindingUtils.loadImage(this.SatelliteNvdiImageSdvImage, get(modelImageUri));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, get(modelImageDate));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, get(modelDaysAfterPlanting));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, get(modelPlantingDate));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, get(modelNvdiMean));
    }

    private static String get(@Nullable ObservableField<String> field) {
        // Null-safe read used for all five fields, so a missing model or field yields null instead
        // of an exception.
        return field != null ? field.get() : null;
    }

    /**
     * All bits are set at construction; the constructor's invalidateAll resets this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
