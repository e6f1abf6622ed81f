package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.irrigerconnect.R;

/**
 * Binding referente a view sem dados.
 */
public final class AdapterRvDataFooterEmptyBinding {

    /**
     * RootView.
     */
    @NonNull
    private final View rootView;

    /**
     * Construtor.
     *
     * @param rootView - rootView.
     */
    private AdapterRvDataFooterEmptyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    /**
     * Metodo que retorna o rootView.
     *
     * @return - rootView.
     */
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Metodo que faz o infla da view.
     *
     * @param inflater - instalacao da view.
     * @return - view inflada.
     */
    @NonNull
    public static AdapterRvDataFooterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Metodo atribuido ao binding que faz instalacao das views e bindings.
     *
     * @param inflater - instalacao da view.
     * @param parent   - viewGroup.
     * @param attachToParent - parent.
     * @return - rootView.
     */
    @NonNull
    public static AdapterRvDataFooterEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The layout is inflated with attachToParent false and added by hand below, so the
        // returned binding always wraps the inflated layout itself and not the parent; the parent,
        // when given, only supplies layout params.
        View root = inflater.inflate(R.layout.adapter_rv_data_footer_empty, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, otherwise this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Metodo de binders da rootView.
     * @param rootView - rootView.
     * @return - view inflada.
     */
    @NonNull
    public static AdapterRvDataFooterEmptyBinding bind(@NonNull View rootView) {
        // This runtime check backs the @NonNull annotation, which the compiler does not enforce.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AdapterRvDataFooterEmptyBinding(rootView);
    }
}
