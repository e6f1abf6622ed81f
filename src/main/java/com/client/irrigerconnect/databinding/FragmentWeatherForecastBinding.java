/*
 * Gives typed access to the weather forecast layout's required views. inflate builds the layout
 * from R.layout.fragment_weather_forecast and hands the root to bind. bind looks up each required
 * child by id in a fixed order and either returns a binding that holds all of them or throws
 * naming the first id it could not find. Each reference is final and is set once, in the private
 * constructor, which only bind calls.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;

/**
 * The {@link FragmentWeatherForecastBinding} used to do a UI interaction with the XML of the weather forecast.
 *
 */
public final class FragmentWeatherForecastBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the inflated root to ConstraintLayout
   * to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWeatherForecastTitleContainer;

  @NonNull
  public final AppCompatImageView ivWeatherForecastFragmentGoToWeather;

  @NonNull
  public final AppCompatImageView ivWeatherForecastFragmentLocalsArrow;

  @NonNull
  public final ProgressBar pbFragmentWeatherForecastLoading;

  @NonNull
  public final RecyclerView rvFragmentWeatherForecastCards;

  @NonNull
  public final AppCompatSpinner spWeatherForecastFragmentForecastLocal;

  @NonNull
  public final AppCompatTextView tvWeatherForecastFragmentGoToWeather;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is null.
   */
  private FragmentWeatherForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWeatherForecastTitleContainer,
      @NonNull AppCompatImageView ivWeatherForecastFragmentGoToWeather,
      @NonNull AppCompatImageView ivWeatherForecastFragmentLocalsArrow,
      @NonNull ProgressBar pbFragmentWeatherForecastLoading,
      @NonNull RecyclerView rvFragmentWeatherForecastCards,
      @NonNull AppCompatSpinner spWeatherForecastFragmentForecastLocal,
      @NonNull AppCompatTextView tvWeatherForecastFragmentGoToWeather) {
    this.rootView = rootView;
    this.clWeatherForecastTitleContainer = clWeatherForecastTitleContainer;
    this.ivWeatherForecastFragmentGoToWeather = ivWeatherForecastFragmentGoToWeather;
    this.ivWeatherForecastFragmentLocalsArrow = ivWeatherForecastFragmentLocalsArrow;
    this.pbFragmentWeatherForecastLoading = pbFragmentWeatherForecastLoading;
    this.rvFragmentWeatherForecastCards = rvFragmentWeatherForecastCards;
    this.spWeatherForecastFragmentForecastLocal = spWeatherForecastFragmentForecastLocal;
    this.tvWeatherForecastFragmentGoToWeather = tvWeatherForecastFragmentGoToWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_weather_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherForecastBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed, which
    // the code after the block reports.
    missingId: {
      id = R.id.cl_weather_forecast_title_container;
      ConstraintLayout clWeatherForecastTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clWeatherForecastTitleContainer == null) {
        break missingId;
      }

      id = R.id.iv_weather_forecast_fragment_go_to_weather;
      AppCompatImageView ivWeatherForecastFragmentGoToWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherForecastFragmentGoToWeather == null) {
        break missingId;
      }

      id = R.id.iv_weather_forecast_fragment_locals_arrow;
      AppCompatImageView ivWeatherForecastFragmentLocalsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherForecastFragmentLocalsArrow == null) {
        break missingId;
      }

      id = R.id.pb_fragment_weather_forecast_loading;
      ProgressBar pbFragmentWeatherForecastLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbFragmentWeatherForecastLoading == null) {
        break missingId;
      }

      id = R.id.rv_fragment_weather_forecast_cards;
      RecyclerView rvFragmentWeatherForecastCards = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentWeatherForecastCards == null) {
        break missingId;
      }

      id = R.id.sp_weather_forecast_fragment_forecast_local;
      AppCompatSpinner spWeatherForecastFragmentForecastLocal = ViewBindings.findChildViewById(rootView, id);
      if (spWeatherForecastFragmentForecastLocal == null) {
        break missingId;
      }

      id = R.id.tv_weather_forecast_fragment_go_to_weather;
      AppCompatTextView tvWeatherForecastFragmentGoToWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherForecastFragmentGoToWeather == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FragmentWeatherForecastBinding((ConstraintLayout) rootView,
          clWeatherForecastTitleContainer, ivWeatherForecastFragmentGoToWeather,
          ivWeatherForecastFragmentLocalsArrow, pbFragmentWeatherForecastLoading,
          rvFragmentWeatherForecastCards, spWeatherForecastFragmentForecastLocal,
          tvWeatherForecastFragmentGoToWeather);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
