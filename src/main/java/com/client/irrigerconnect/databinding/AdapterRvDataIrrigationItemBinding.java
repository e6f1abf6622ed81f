/*
 * Holds typed references to the views of one irrigation row: a delete button, a reason spinner,
 * three edit fields with three matching input layouts, and two text views. The inflate overloads
 * load the row layout and can add it to a parent. They then hand the root to bind, which looks up
 * each required child by id and builds the holder through the private constructor. Callers then
 * reach the widgets through the public final fields, and the root through getRoot or
 * getRootLayout. No static state is kept, so each inflate or bind call yields a new, independent
 * holder.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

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
 * Binding do dados irrigacao.
 */
public final class AdapterRvDataIrrigationItemBinding {

    /**
     * RootView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Button remover recycler view.
     */
    @NonNull
    public final AppCompatImageButton ibAdapterDataIrrigationDelete;

    /**
     * Spinner razao do ciclo.
     */
    @NonNull
    public final Spinner spAdapterDataIrrigationReason;

    /**
     * Edit text da aplicacao milimetros.
     */
    @NonNull
    public final TextInputEditText tietAdapterDataIrrigationMm;

    /**
     * Edit text porcentagem umidade pre irrigacao.
     */
    @NonNull
    public final TextInputEditText tietAdapterDataIrrigationPct;

    /**
     * Edit text tempo irrigado em horas.
     */
    @NonNull
    public final TextInputEditText tietAdapterDataIrrigationTime;

    /**
     * TextInputLayout de apontamento a aplicacao milimetros.
     */
    @NonNull
    public final TextInputLayout tilAdapterDataIrrigationMm;

    /**
     * TextInputLayout de apontamento a pre irrigacao.
     */
    @NonNull
    public final TextInputLayout tilAdapterDataIrrigationPct;

    /**
     * TextInputLayout de apontamento aplicacao tempo.
     */
    @NonNull
    public final TextInputLayout tilAdapterDataIrrigationTime;

    /**
     * TextView apontamento aplicacao da razao do ciclo.
     */
    @NonNull
    public final TextView tvAdapterDadosIrrigationReason;

    /**
     * TextView campo irrigacao tempo o nome do talhao.
     */
    @NonNull
    public final AppCompatTextView tvAdapterDataIrrigationFieldTitle;

    /**
     * Construtor da rootview e view necessarias.
     *
     * @param rootView                            - rootView.
     * @param ibAdapterDataIrrigationDelete       - ibAdapterDataIrrigationDelete.
     * @param spAdapterDataIrrigationReason       - spAdapterDataIrrigationReason.
     * @param tietAdapterDataIrrigationMm         - tietAdapterDataIrrigationMm.
     * @param tietAdapterDataIrrigationPct        - tietAdapterDataIrrigationPct.
     * @param tietAdapterDataIrrigationTime       - tietAdapterDataIrrigationTime.
     * @param tilAdapterDataIrrigationMm          - tilAdapterDataIrrigationMm.
     * @param tilAdapterDataIrrigationPct         - tilAdapterDataIrrigationPct.
     * @param tilAdapterDataIrrigationTime        - tilAdapterDataIrrigationTime.
     * @param tvAdapterDadosIrrigationReason      - tvAdapterDadosIrrigationReason.
     * @param tvAdapterDataIrrigationFieldTitle   - tvAdapterDataIrrigationFieldTitle.
     */
    private AdapterRvDataIrrigationItemBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull AppCompatImageButton ibAdapterDataIrrigationDelete,
                                               @NonNull Spinner spAdapterDataIrrigationReason,
                                               @NonNull TextInputEditText tietAdapterDataIrrigationMm,
                                               @NonNull TextInputEditText tietAdapterDataIrrigationPct,
                                               @NonNull TextInputEditText tietAdapterDataIrrigationTime,
                                               @NonNull TextInputLayout tilAdapterDataIrrigationMm,
                                               @NonNull TextInputLayout tilAdapterDataIrrigationPct,
                                               @NonNull TextInputLayout tilAdapterDataIrrigationTime,
                                               @NonNull TextView tvAdapterDadosIrrigationReason,
                                               @NonNull AppCompatTextView tvAdapterDataIrrigationFieldTitle) {
        // Each reference is stored exactly as given. bind has already checked that every one is
        // non-null, so the @NonNull fields hold for any instance created through bind.
        this.rootView = rootView;
        this.ibAdapterDataIrrigationDelete = ibAdapterDataIrrigationDelete;
        this.spAdapterDataIrrigationReason = spAdapterDataIrrigationReason;
        this.tietAdapterDataIrrigationMm = tietAdapterDataIrrigationMm;
        this.tietAdapterDataIrrigationPct = tietAdapterDataIrrigationPct;
        this.tietAdapterDataIrrigationTime = tietAdapterDataIrrigationTime;
        this.tilAdapterDataIrrigationMm = tilAdapterDataIrrigationMm;
        this.tilAdapterDataIrrigationPct = tilAdapterDataIrrigationPct;
        this.tilAdapterDataIrrigationTime = tilAdapterDataIrrigationTime;
        this.tvAdapterDadosIrrigationReason = tvAdapterDadosIrrigationReason;
        this.tvAdapterDataIrrigationFieldTitle = tvAdapterDataIrrigationFieldTitle;
    }

    /**
     * Metodo para retornar o root view layout conta.
     *
     * @return - rootview.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        // Returns the same ConstraintLayout that bind cast and passed in, so callers can use
        // layout-specific calls on it without casting again.
        return rootView;
    }

    /**
     * Metodo para retornar o rootView.
     *
     * @return - rootView.
     */
    @NonNull
    public View getRoot() {
        // Delegates to getRootLayout, so both accessors always return the same object; this one
        // only widens the type to View.
        return getRootLayout();
    }

    /**
     * Metodo que retorna a inflacao do recycler view layout.
     *
     * @param inflater - inflate.
     * @return - inflate.
     */
    @NonNull
    public static AdapterRvDataIrrigationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false. The row is therefore inflated without
        // layout parameters from any parent and is not added to any view group.
        return inflate(inflater, null, false);
    }

    /**
     * Metodo que incrementa valores ao recycler view layout.
     *
     * @param inflater - instalacao da view.
     * @param parent   - viewGroup.
     * @param attachToParent - parent.
     * @return - rootView.
     */
    @NonNull
    public static AdapterRvDataIrrigationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The inflater always gets false here, even when parent is given. That lets it build
        // layout params suited to the parent's type without adding the view; when attaching is
        // asked for, it is done by hand just below.
        View root = inflater.inflate(R.layout.adapter_rv_data_irrigation_item, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly. With false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a child view is missing, the exception is thrown even
        // though the root may already have been added to the parent.
        return bind(root);
    }

    /**
     * Metodo binder do recycler view layout.
     *
     * @param rootView - rootView.
     * @return - binding.
     */
    @NonNull
    public static AdapterRvDataIrrigationItemBinding bind(@NonNull View rootView) {
        // id always holds the resource id currently being looked up. When the labelled block is
        // left early, it still names the first view that was not found.
        int id;
        // Each successful lookup nests one level deeper. Any null result falls out of the block to
        // the error path below instead of returning.
        missingId:
        {
            id = R.id.ib_adapter_data_irrigation_delete;
            // The lookup order decides which missing id is reported. For example, if both the
            // delete button and the spinner were absent, only the button's id would appear in the
            // message.
            AppCompatImageButton ibAdapterDataIrrigationDelete = ViewBindings.findChildViewById(rootView, id);
            if (ibAdapterDataIrrigationDelete != null) {
                id = R.id.sp_adapter_data_irrigation_reason;
                Spinner spAdapterDataIrrigationReason = ViewBindings.findChildViewById(rootView, id);
                if (spAdapterDataIrrigationReason != null) {
                    id = R.id.tiet_adapter_data_irrigation_mm;
                    TextInputEditText tietAdapterDataIrrigationMm = ViewBindings.findChildViewById(rootView, id);
                    if (tietAdapterDataIrrigationMm != null) {
                        id = R.id.tiet_adapter_data_irrigation_pct;
                        TextInputEditText tietAdapterDataIrrigationPct = ViewBindings.findChildViewById(rootView, id);
                        if (tietAdapterDataIrrigationPct != null) {
                            id = R.id.tiet_adapter_data_irrigation_time;
                            TextInputEditText tietAdapterDataIrrigationTime = ViewBindings.findChildViewById(rootView, id);
                            if (tietAdapterDataIrrigationTime != null) {
                                id = R.id.til_adapter_data_irrigation_mm;
                                TextInputLayout tilAdapterDataIrrigationMm = ViewBindings.findChildViewById(rootView, id);
                                if (tilAdapterDataIrrigationMm != null) {
                                    id = R.id.til_adapter_data_irrigation_pct;
                                    TextInputLayout tilAdapterDataIrrigationPct = ViewBindings.findChildViewById(rootView, id);
                                    if (tilAdapterDataIrrigationPct != null) {
                                        id = R.id.til_adapter_data_irrigation_time;
                                        TextInputLayout tilAdapterDataIrrigationTime = ViewBindings.findChildViewById(rootView, id);
                                        if (tilAdapterDataIrrigationTime != null) {
                                            id = R.id.tv_adapter_dados_irrigation_reason;
                                            TextView tvAdapterDadosIrrigationReason = ViewBindings.findChildViewById(rootView, id);
                                            if (tvAdapterDadosIrrigationReason != null) {
                                                id = R.id.tv_adapter_data_irrigation_field_title;
                                                AppCompatTextView tvAdapterDataIrrigationFieldTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (tvAdapterDataIrrigationFieldTitle != null) {
                                                    // Reached only when all ten lookups succeed. The
                                                    // cast requires the layout's root element to be a
                                                    // ConstraintLayout; otherwise a ClassCastException
                                                    // is thrown instead of the missing-view error.
                                                    return new AdapterRvDataIrrigationItemBinding((ConstraintLayout) rootView,
                                                            ibAdapterDataIrrigationDelete, spAdapterDataIrrigationReason,
                                                            tietAdapterDataIrrigationMm, tietAdapterDataIrrigationPct,
                                                            tietAdapterDataIrrigationTime, tilAdapterDataIrrigationMm,
                                                            tilAdapterDataIrrigationPct, tilAdapterDataIrrigationTime,
                                                            tvAdapterDadosIrrigationReason, tvAdapterDataIrrigationFieldTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message is readable. Every id checked above comes from R, so the name can be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown rather than returning null, so callers never receive a partly
        // bound row.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
