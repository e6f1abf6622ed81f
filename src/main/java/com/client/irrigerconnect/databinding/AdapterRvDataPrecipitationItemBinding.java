package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding dados de precipitacao modelo.
 */
public final class AdapterRvDataPrecipitationItemBinding {

    /**
     * RootView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * edit text de captura de precipitacao.
     */
    @NonNull
    public final TextInputEditText etAdapterDataPrecipitationRainfall;

    /**
     * button deletar recycler view.
     */
    @NonNull
    public final AppCompatImageButton ibAdapterDataPrecipitationDelete;

    /**
     * text input layout para precipitacao.
     */
    @NonNull
    public final TextInputLayout tilAdapterDataPrecipitation;

    /**
     * text view para campo da topologia.
     */
    @NonNull
    public final AppCompatTextView tvAdapterDataPrecipitationFieldTitle;

    /**
     * criacao da rootview e referencia das views necessarias.
     *
     * @param rootView                              - rootView.
     * @param etAdapterDataPrecipitationRainfall    - etAdapterDataPrecipitationRainfall.
     * @param ibAdapterDataPrecipitationDelete      - ibAdapterDataPrecipitationDelete.
     * @param tilAdapterDataPrecipitation           - tilAdapterDataPrecipitation.
     * @param tvAdapterDataPrecipitationFieldTitle  - tvAdapterDataPrecipitationFieldTitle.
     */
    private AdapterRvDataPrecipitationItemBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull TextInputEditText etAdapterDataPrecipitationRainfall,
                                                  @NonNull AppCompatImageButton ibAdapterDataPrecipitationDelete,
                                                  @NonNull TextInputLayout tilAdapterDataPrecipitation,
                                                  @NonNull AppCompatTextView tvAdapterDataPrecipitationFieldTitle) {
        this.rootView = rootView;
        this.etAdapterDataPrecipitationRainfall = etAdapterDataPrecipitationRainfall;
        this.ibAdapterDataPrecipitationDelete = ibAdapterDataPrecipitationDelete;
        this.tilAdapterDataPrecipitation = tilAdapterDataPrecipitation;
        this.tvAdapterDataPrecipitationFieldTitle = tvAdapterDataPrecipitationFieldTitle;
    }

    /**
     * Metodo para retorno do rootView.
     *
     * @return - rootView.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Metodo para retonar a rootView.
     *
     * @return - rootView.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Metodo para inflar o recycler view.
     *
     * @param inflater - inflate.
     * @return - inflate.
     */
    @NonNull
    public static AdapterRvDataPrecipitationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Metodo para atribuir valores e inflar o recycler view.
     *
     * @param inflater - inflate.
     * @param parent   - viewGroup.
     * @param attachToParent - parent.
     * @return - rootView.
     */
    @NonNull
    public static AdapterRvDataPrecipitationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // Inflating without attaching keeps root as the item layout itself, which the
        // ConstraintLayout cast in bind requires.
        View root = inflater.inflate(R.layout.adapter_rv_data_precipitation_item, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true; with a null parent it
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Metodo handle para captura de valores presentes na rootview e compila as views.
     */
    @NonNull
    public static AdapterRvDataPrecipitationItemBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup leaves this labelled block with id still set to the missing view's id,
        // so the throw below reports exactly that view.
        missingId:
        {
            // The four lookups follow constructor argument order; only the first missing one is
            // reported.
            id = R.id.et_adapter_data_precipitation_rainfall;
            TextInputEditText etAdapterDataPrecipitationRainfall = ViewBindings.findChildViewById(rootView, id);
            if (etAdapterDataPrecipitationRainfall != null) {
                id = R.id.ib_adapter_data_precipitation_delete;
                AppCompatImageButton ibAdapterDataPrecipitationDelete = ViewBindings.findChildViewById(rootView, id);
                if (ibAdapterDataPrecipitationDelete != null) {
                    id = R.id.til_adapter_data_precipitation;
                    TextInputLayout tilAdapterDataPrecipitation = ViewBindings.findChildViewById(rootView, id);
                    if (tilAdapterDataPrecipitation != null) {
                        id = R.id.tv_adapter_data_precipitation_field_title;
                        AppCompatTextView tvAdapterDataPrecipitationFieldTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvAdapterDataPrecipitationFieldTitle != null) {
                            // The root must be a ConstraintLayout or this cast throws
                            // ClassCastException before any binding is created.
                            return new AdapterRvDataPrecipitationItemBinding((ConstraintLayout) rootView,
                                    etAdapterDataPrecipitationRainfall, ibAdapterDataPrecipitationDelete,
                                    tilAdapterDataPrecipitation, tvAdapterDataPrecipitationFieldTitle);
                        }
                    }
                }
            }
        }
        // The resource name in package:type/entry form is used in place of the raw numeric id, so
        // the error is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
