/*
 * Holds typed references to nine views inside the fragment_data layout, whose root is a
 * CoordinatorLayout. The two inflate overloads inflate the layout and pass its root to bind. bind
 * can also be called directly on a root inflated elsewhere; it finds every child by ID in
 * declaration order and calls the private constructor only after all nine were found. A caller
 * therefore either gets a binding whose public fields are all non-null or an exception naming the
 * first absent view.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the binding type fixes the root as a
   * CoordinatorLayout, the same type bind casts to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clDadosContainer;

  @NonNull
  public final ConstraintLayout clDadosTitle;

  @NonNull
  public final FloatingActionButton fabDadosAtualizar;

  @NonNull
  public final FrameLayout flDadosScreen;

  @NonNull
  public final AppCompatImageView ivDadosDatahoraArrow;

  @NonNull
  public final AppCompatImageView ivDadosInfoFragmentAtualArrow;

  @NonNull
  public final RecyclerView rvDadosHeaders;

  @NonNull
  public final AppCompatTextView tvDadosDatahora;

  @NonNull
  public final AppCompatTextView tvDadosInfoFragmentAtual;

  private FragmentDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clDadosContainer, @NonNull ConstraintLayout clDadosTitle,
      @NonNull FloatingActionButton fabDadosAtualizar, @NonNull FrameLayout flDadosScreen,
      @NonNull AppCompatImageView ivDadosDatahoraArrow,
      @NonNull AppCompatImageView ivDadosInfoFragmentAtualArrow,
      @NonNull RecyclerView rvDadosHeaders, @NonNull AppCompatTextView tvDadosDatahora,
      @NonNull AppCompatTextView tvDadosInfoFragmentAtual) {
    this.rootView = rootView;
    this.clDadosContainer = clDadosContainer;
    this.clDadosTitle = clDadosTitle;
    this.fabDadosAtualizar = fabDadosAtualizar;
    this.flDadosScreen = flDadosScreen;
    this.ivDadosDatahoraArrow = ivDadosDatahoraArrow;
    this.ivDadosInfoFragmentAtualArrow = ivDadosInfoFragmentAtualArrow;
    this.rvDadosHeaders = rvDadosHeaders;
    this.tvDadosDatahora = tvDadosDatahora;
    this.tvDadosInfoFragmentAtual = tvDadosInfoFragmentAtual;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, no layout params are derived
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done below with addView. This way the view
    // passed to bind is always the layout's own root rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each step overwrites id before its lookup, so when a lookup returns null and breaks out, id
    // names exactly that view. For example, if fab_dados_atualizar is missing, the two
    // ConstraintLayouts were already found, the later six are never searched, and the message
    // reports fab_dados_atualizar.
    missingId: {
      id = R.id.cl_dados_container;
      ConstraintLayout clDadosContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDadosContainer == null) {
        break missingId;
      }

      id = R.id.cl_dados_title;
      ConstraintLayout clDadosTitle = ViewBindings.findChildViewById(rootView, id);
      if (clDadosTitle == null) {
        break missingId;
      }

      id = R.id.fab_dados_atualizar;
      FloatingActionButton fabDadosAtualizar = ViewBindings.findChildViewById(rootView, id);
      if (fabDadosAtualizar == null) {
        break missingId;
      }

      id = R.id.fl_dados_screen;
      FrameLayout flDadosScreen = ViewBindings.findChildViewById(rootView, id);
      if (flDadosScreen == null) {
        break missingId;
      }

      id = R.id.iv_dados_datahora_arrow;
      AppCompatImageView ivDadosDatahoraArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDadosDatahoraArrow == null) {
        break missingId;
      }

      id = R.id.iv_dados_info_fragment_atual_arrow;
      AppCompatImageView ivDadosInfoFragmentAtualArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDadosInfoFragmentAtualArrow == null) {
        break missingId;
      }

      id = R.id.rv_dados_headers;
      RecyclerView rvDadosHeaders = ViewBindings.findChildViewById(rootView, id);
      if (rvDadosHeaders == null) {
        break missingId;
      }

      id = R.id.tv_dados_datahora;
      AppCompatTextView tvDadosDatahora = ViewBindings.findChildViewById(rootView, id);
      if (tvDadosDatahora == null) {
        break missingId;
      }

      id = R.id.tv_dados_info_fragment_atual;
      AppCompatTextView tvDadosInfoFragmentAtual = ViewBindings.findChildViewById(rootView, id);
      if (tvDadosInfoFragmentAtual == null) {
        break missingId;
      }

      return new FragmentDataBinding((CoordinatorLayout) rootView, clDadosContainer, clDadosTitle,
          fabDadosAtualizar, flDadosScreen, ivDadosDatahoraArrow, ivDadosInfoFragmentAtualArrow,
          rvDadosHeaders, tvDadosDatahora, tvDadosInfoFragmentAtual);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:id/entry, which
    // makes the failing entry readable in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
