/*
 * Wraps the weather data-entry layout: inflate builds the view tree from
 * R.layout.fragment_data_weather and hands its root to bind, which looks up sixteen child views by
 * id and passes them, with the root, to the private constructor. Callers then read the public
 * final fields to reach the seven text fields, their seven input layouts, the container and the
 * save button without their own lookups. If any of these ids is absent, bind throws instead of
 * returning a partly filled object. The root must be a CoordinatorLayout, because bind casts it to
 * one.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds only view references fixed at construction, so an instance stays valid for as long as its
 * view tree does and keeps no other state.
 */
public final class FragmentDataWeatherBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as CoordinatorLayout rather than
   * plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * First id that bind checks; if it is absent, the exception names cl_data_weather and no later
   * lookup runs.
   */
  @NonNull
  public final ConstraintLayout clDataWeather;

  /**
   * The seven edit texts pair with the seven til fields below by their suffix (Humidity,
   * MaxTemperature and so on); each one is found by its own id, not through its layout.
   */
  @NonNull
  public final TextInputEditText etAdapterDataWeatherHumidity;

  @NonNull
  public final TextInputEditText etAdapterDataWeatherMaxTemperature;

  @NonNull
  public final TextInputEditText etAdapterDataWeatherMeanTemperature;

  @NonNull
  public final TextInputEditText etAdapterDataWeatherMinTemperature;

  @NonNull
  public final TextInputEditText etAdapterDataWeatherRadiation;

  @NonNull
  public final TextInputEditText etAdapterDataWeatherRainfall;

  @NonNull
  public final TextInputEditText etAdapterDataWeatherWindSpeed;

  /**
   * Non-null once bind succeeds, so a click listener can be set on it without a check.
   */
  @NonNull
  public final FloatingActionButton fabDataWeatherSave;

  /**
   * Input layouts matched by suffix to the edit texts above; each is looked up by its own til_ id.
   */
  @NonNull
  public final TextInputLayout tilAdapterDataWeatherHumidity;

  @NonNull
  public final TextInputLayout tilAdapterDataWeatherMaxTemperature;

  @NonNull
  public final TextInputLayout tilAdapterDataWeatherMeanTemperature;

  @NonNull
  public final TextInputLayout tilAdapterDataWeatherMinTemperature;

  @NonNull
  public final TextInputLayout tilAdapterDataWeatherRadiation;

  @NonNull
  public final TextInputLayout tilAdapterDataWeatherRainfall;

  @NonNull
  public final TextInputLayout tilAdapterDataWeatherWindSpeed;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, so a swapped argument in bind would still compile; the order
   * there must match this list.
   */
  private FragmentDataWeatherBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clDataWeather,
      @NonNull TextInputEditText etAdapterDataWeatherHumidity,
      @NonNull TextInputEditText etAdapterDataWeatherMaxTemperature,
      @NonNull TextInputEditText etAdapterDataWeatherMeanTemperature,
      @NonNull TextInputEditText etAdapterDataWeatherMinTemperature,
      @NonNull TextInputEditText etAdapterDataWeatherRadiation,
      @NonNull TextInputEditText etAdapterDataWeatherRainfall,
      @NonNull TextInputEditText etAdapterDataWeatherWindSpeed,
      @NonNull FloatingActionButton fabDataWeatherSave, @NonNull TextInputLayout tilAdapterDataWeatherHumidity,
      @NonNull TextInputLayout tilAdapterDataWeatherMaxTemperature,
      @NonNull TextInputLayout tilAdapterDataWeatherMeanTemperature,
      @NonNull TextInputLayout tilAdapterDataWeatherMinTemperature,
      @NonNull TextInputLayout tilAdapterDataWeatherRadiation,
      @NonNull TextInputLayout tilAdapterDataWeatherRainfall,
      @NonNull TextInputLayout tilAdapterDataWeatherWindSpeed) {
    this.rootView = rootView;
    this.clDataWeather = clDataWeather;
    this.etAdapterDataWeatherHumidity = etAdapterDataWeatherHumidity;
    this.etAdapterDataWeatherMaxTemperature = etAdapterDataWeatherMaxTemperature;
    this.etAdapterDataWeatherMeanTemperature = etAdapterDataWeatherMeanTemperature;
    this.etAdapterDataWeatherMinTemperature = etAdapterDataWeatherMinTemperature;
    this.etAdapterDataWeatherRadiation = etAdapterDataWeatherRadiation;
    this.etAdapterDataWeatherRainfall = etAdapterDataWeatherRainfall;
    this.etAdapterDataWeatherWindSpeed = etAdapterDataWeatherWindSpeed;
    this.fabDataWeatherSave = fabDataWeatherSave;
    this.tilAdapterDataWeatherHumidity = tilAdapterDataWeatherHumidity;
    this.tilAdapterDataWeatherMaxTemperature = tilAdapterDataWeatherMaxTemperature;
    this.tilAdapterDataWeatherMeanTemperature = tilAdapterDataWeatherMeanTemperature;
    this.tilAdapterDataWeatherMinTemperature = tilAdapterDataWeatherMinTemperature;
    this.tilAdapterDataWeatherRadiation = tilAdapterDataWeatherRadiation;
    this.tilAdapterDataWeatherRainfall = tilAdapterDataWeatherRainfall;
    this.tilAdapterDataWeatherWindSpeed = tilAdapterDataWeatherWindSpeed;
  }

  /**
   * Returns the same view that was passed to bind, already cast, so it can be added to a parent or
   * used as a screen's content view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the tree is detached and its root gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentDataWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used
   * directly to add the view.
   */
  @NonNull
  public static FragmentDataWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent; that root is added by hand below, and bind therefore always receives the
    // CoordinatorLayout. The parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_data_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On failure, throws NullPointerException naming only the first missing id in the order written;
   * for example, if both the rainfall and wind-speed fields are missing, only rainfall is
   * reported.
   */
  @NonNull
  public static FragmentDataWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks out to the error path below, while full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cl_data_weather;
      ConstraintLayout clDataWeather = ViewBindings.findChildViewById(rootView, id);
      if (clDataWeather == null) {
        break missingId;
      }

      id = R.id.et_adapter_data_weather_humidity;
      TextInputEditText etAdapterDataWeatherHumidity = ViewBindings.findChildViewById(rootView, id);
      if (etAdapterDataWeatherHumidity == null) {
        break missingId;
      }

      id = R.id.et_adapter_data_weather_max_temperature;
      TextInputEditText etAdapterDataWeatherMaxTemperature = ViewBindings.findChildViewById(rootView, id);
      if (etAdapterDataWeatherMaxTemperature == null) {
        break missingId;
      }

      id = R.id.et_adapter_data_weather_mean_temperature;
      TextInputEditText etAdapterDataWeatherMeanTemperature = ViewBindings.findChildViewById(rootView, id);
      if (etAdapterDataWeatherMeanTemperature == null) {
        break missingId;
      }

      id = R.id.et_adapter_data_weather_min_temperature;
      TextInputEditText etAdapterDataWeatherMinTemperature = ViewBindings.findChildViewById(rootView, id);
      if (etAdapterDataWeatherMinTemperature == null) {
        break missingId;
      }

      id = R.id.et_adapter_data_weather_radiation;
      TextInputEditText etAdapterDataWeatherRadiation = ViewBindings.findChildViewById(rootView, id);
      if (etAdapterDataWeatherRadiation == null) {
        break missingId;
      }

      id = R.id.et_adapter_data_weather_rainfall;
      TextInputEditText etAdapterDataWeatherRainfall = ViewBindings.findChildViewById(rootView, id);
      if (etAdapterDataWeatherRainfall == null) {
        break missingId;
      }

      id = R.id.et_adapter_data_weather_wind_speed;
      TextInputEditText etAdapterDataWeatherWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etAdapterDataWeatherWindSpeed == null) {
        break missingId;
      }

      id = R.id.fab_data_weather_save;
      FloatingActionButton fabDataWeatherSave = ViewBindings.findChildViewById(rootView, id);
      if (fabDataWeatherSave == null) {
        break missingId;
      }

      id = R.id.til_adapter_data_weather_humidity;
      TextInputLayout tilAdapterDataWeatherHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tilAdapterDataWeatherHumidity == null) {
        break missingId;
      }

      id = R.id.til_adapter_data_weather_max_temperature;
      TextInputLayout tilAdapterDataWeatherMaxTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tilAdapterDataWeatherMaxTemperature == null) {
        break missingId;
      }

      id = R.id.til_adapter_data_weather_mean_temperature;
      TextInputLayout tilAdapterDataWeatherMeanTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tilAdapterDataWeatherMeanTemperature == null) {
        break missingId;
      }

      id = R.id.til_adapter_data_weather_min_temperature;
      TextInputLayout tilAdapterDataWeatherMinTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tilAdapterDataWeatherMinTemperature == null) {
        break missingId;
      }

      id = R.id.til_adapter_data_weather_radiation;
      TextInputLayout tilAdapterDataWeatherRadiation = ViewBindings.findChildViewById(rootView, id);
      if (tilAdapterDataWeatherRadiation == null) {
        break missingId;
      }

      id = R.id.til_adapter_data_weather_rainfall;
      TextInputLayout tilAdapterDataWeatherRainfall = ViewBindings.findChildViewById(rootView, id);
      if (tilAdapterDataWeatherRainfall == null) {
        break missingId;
      }

      id = R.id.til_adapter_data_weather_wind_speed;
      TextInputLayout tilAdapterDataWeatherWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tilAdapterDataWeatherWindSpeed == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentDataWeatherBinding((CoordinatorLayout) rootView, clDataWeather,
          etAdapterDataWeatherHumidity, etAdapterDataWeatherMaxTemperature,
          etAdapterDataWeatherMeanTemperature, etAdapterDataWeatherMinTemperature,
          etAdapterDataWeatherRadiation, etAdapterDataWeatherRainfall, etAdapterDataWeatherWindSpeed,
          fabDataWeatherSave, tilAdapterDataWeatherHumidity, tilAdapterDataWeatherMaxTemperature,
          tilAdapterDataWeatherMeanTemperature, tilAdapterDataWeatherMinTemperature,
          tilAdapterDataWeatherRadiation, tilAdapterDataWeatherRainfall, tilAdapterDataWeatherWindSpeed);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
