/*
 * Wraps the inflated forecast column layout in one object that holds typed references to its 33
 * child views plus its ConstraintLayout root. Control enters either through inflate, which expands
 * R.layout.adapter_rv_weather_forecast_column and hands the new root to bind, or straight through
 * bind for a view tree that already exists. bind looks up every child id in a fixed order and
 * builds the object only when all of them are present; the first absent id ends the lookup with a
 * NullPointerException naming that resource. All fields are final, so a binding stays tied to the
 * single view tree it was built from.
 */
package com.client.irrigerconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.irrigerconnect.R;

/**
 * Instances come only from bind, because the constructor is private; each field is filled once
 * there and never reassigned.
 */
public final class AdapterRvWeatherForecastColumnBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; it is private, so callers reach it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven Guideline fields, through glWeatherForecastTopTemperature, hold the guidelines found
   * under the gl_weather_forecast_* ids; none can be null, because bind refuses to construct the
   * binding without each of them.
   */
  @NonNull
  public final Guideline glWeatherForecastBottomEto;

  @NonNull
  public final Guideline glWeatherForecastBottomHumidity;

  @NonNull
  public final Guideline glWeatherForecastBottomRadiation;

  @NonNull
  public final Guideline glWeatherForecastBottomRainfall;

  @NonNull
  public final Guideline glWeatherForecastBottomTemperature;

  @NonNull
  public final Guideline glWeatherForecastBottomWind;

  @NonNull
  public final Guideline glWeatherForecastTopTemperature;

  /**
   * The six image views found under the iv_weather_forecast_fragment_* ids, typed as
   * AppCompatImageView so callers need no cast.
   */
  @NonNull
  public final AppCompatImageView ivWeatherForecastFragmentChuva;

  @NonNull
  public final AppCompatImageView ivWeatherForecastFragmentEto;

  @NonNull
  public final AppCompatImageView ivWeatherForecastFragmentHumidity;

  @NonNull
  public final AppCompatImageView ivWeatherForecastFragmentRadiation;

  @NonNull
  public final AppCompatImageView ivWeatherForecastFragmentTemperature;

  @NonNull
  public final AppCompatImageView ivWeatherForecastFragmentWindSpeed;

  /**
   * The eleven text views found under the tv_weather_forecast_fragment_* ids, typed as
   * AppCompatTextView so text setters are available without casting.
   */
  @NonNull
  public final AppCompatTextView tvWeatherForecastFragmentDate;

  @NonNull
  public final AppCompatTextView tvWeatherForecastFragmentDayOfWeekText;

  @NonNull
  public final AppCompatTextView tvWeatherForecastFragmentEtoValue;

  @NonNull
  public final AppCompatTextView tvWeatherForecastFragmentHumidityValue;

  @NonNull
  public final AppCompatTextView tvWeatherForecastFragmentMaxTemperature;

  @NonNull
  public final AppCompatTextView tvWeatherForecastFragmentMeanTemperature;

  @NonNull
  public final AppCompatTextView tvWeatherForecastFragmentMinTemperature;

  @NonNull
  public final AppCompatTextView tvWeatherForecastFragmentRadiationValue;

  @NonNull
  public final AppCompatTextView tvWeatherForecastFragmentRainfallProb;

  @NonNull
  public final AppCompatTextView tvWeatherForecastFragmentRainfallValue;

  @NonNull
  public final AppCompatTextView tvWeatherForecastFragmentWindSpeedValue;

  /**
   * These three are typed as plain View, so the lookup in bind accepts any view class under their
   * ids.
   */
  @NonNull
  public final View vWeatherForecastFragmentMaxTemperatureIndicator;

  @NonNull
  public final View vWeatherForecastFragmentMeanTemperatureIndicator;

  @NonNull
  public final View vWeatherForecastFragmentMinTemperatureIndicator;

  /**
   * The six containers are nested ConstraintLayouts inside the root and are separate objects from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout weatherForecastChuvaContainer;

  @NonNull
  public final ConstraintLayout weatherForecastEtoContainer;

  @NonNull
  public final ConstraintLayout weatherForecastHumidityContainer;

  @NonNull
  public final ConstraintLayout weatherForecastRadiationContainer;

  @NonNull
  public final ConstraintLayout weatherForecastTemperatureContainer;

  @NonNull
  public final ConstraintLayout weatherForecastWindSpeedContainer;

  /**
   * Parameters follow field declaration order and bind passes them by position; neighbouring
   * parameters of the same type could swap silently, so the parameter list, the assignments and
   * the call in bind must be changed together.
   */
  private AdapterRvWeatherForecastColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glWeatherForecastBottomEto,
      @NonNull Guideline glWeatherForecastBottomHumidity,
      @NonNull Guideline glWeatherForecastBottomRadiation,
      @NonNull Guideline glWeatherForecastBottomRainfall,
      @NonNull Guideline glWeatherForecastBottomTemperature,
      @NonNull Guideline glWeatherForecastBottomWind,
      @NonNull Guideline glWeatherForecastTopTemperature,
      @NonNull AppCompatImageView ivWeatherForecastFragmentChuva,
      @NonNull AppCompatImageView ivWeatherForecastFragmentEto,
      @NonNull AppCompatImageView ivWeatherForecastFragmentHumidity,
      @NonNull AppCompatImageView ivWeatherForecastFragmentRadiation,
      @NonNull AppCompatImageView ivWeatherForecastFragmentTemperature,
      @NonNull AppCompatImageView ivWeatherForecastFragmentWindSpeed,
      @NonNull AppCompatTextView tvWeatherForecastFragmentDate,
      @NonNull AppCompatTextView tvWeatherForecastFragmentDayOfWeekText,
      @NonNull AppCompatTextView tvWeatherForecastFragmentEtoValue,
      @NonNull AppCompatTextView tvWeatherForecastFragmentHumidityValue,
      @NonNull AppCompatTextView tvWeatherForecastFragmentMaxTemperature,
      @NonNull AppCompatTextView tvWeatherForecastFragmentMeanTemperature,
      @NonNull AppCompatTextView tvWeatherForecastFragmentMinTemperature,
      @NonNull AppCompatTextView tvWeatherForecastFragmentRadiationValue,
      @NonNull AppCompatTextView tvWeatherForecastFragmentRainfallProb,
      @NonNull AppCompatTextView tvWeatherForecastFragmentRainfallValue,
      @NonNull AppCompatTextView tvWeatherForecastFragmentWindSpeedValue,
      @NonNull View vWeatherForecastFragmentMaxTemperatureIndicator,
      @NonNull View vWeatherForecastFragmentMeanTemperatureIndicator,
      @NonNull View vWeatherForecastFragmentMinTemperatureIndicator,
      @NonNull ConstraintLayout weatherForecastChuvaContainer,
      @NonNull ConstraintLayout weatherForecastEtoContainer,
      @NonNull ConstraintLayout weatherForecastHumidityContainer,
      @NonNull ConstraintLayout weatherForecastRadiationContainer,
      @NonNull ConstraintLayout weatherForecastTemperatureContainer,
      @NonNull ConstraintLayout weatherForecastWindSpeedContainer) {
    // Fields alias the live views rather than copies, so any change made through the binding shows
    // in the displayed layout.
    this.rootView = rootView;
    this.glWeatherForecastBottomEto = glWeatherForecastBottomEto;
    this.glWeatherForecastBottomHumidity = glWeatherForecastBottomHumidity;
    this.glWeatherForecastBottomRadiation = glWeatherForecastBottomRadiation;
    this.glWeatherForecastBottomRainfall = glWeatherForecastBottomRainfall;
    this.glWeatherForecastBottomTemperature = glWeatherForecastBottomTemperature;
    this.glWeatherForecastBottomWind = glWeatherForecastBottomWind;
    this.glWeatherForecastTopTemperature = glWeatherForecastTopTemperature;
    this.ivWeatherForecastFragmentChuva = ivWeatherForecastFragmentChuva;
    this.ivWeatherForecastFragmentEto = ivWeatherForecastFragmentEto;
    this.ivWeatherForecastFragmentHumidity = ivWeatherForecastFragmentHumidity;
    this.ivWeatherForecastFragmentRadiation = ivWeatherForecastFragmentRadiation;
    this.ivWeatherForecastFragmentTemperature = ivWeatherForecastFragmentTemperature;
    this.ivWeatherForecastFragmentWindSpeed = ivWeatherForecastFragmentWindSpeed;
    this.tvWeatherForecastFragmentDate = tvWeatherForecastFragmentDate;
    this.tvWeatherForecastFragmentDayOfWeekText = tvWeatherForecastFragmentDayOfWeekText;
    this.tvWeatherForecastFragmentEtoValue = tvWeatherForecastFragmentEtoValue;
    this.tvWeatherForecastFragmentHumidityValue = tvWeatherForecastFragmentHumidityValue;
    this.tvWeatherForecastFragmentMaxTemperature = tvWeatherForecastFragmentMaxTemperature;
    this.tvWeatherForecastFragmentMeanTemperature = tvWeatherForecastFragmentMeanTemperature;
    this.tvWeatherForecastFragmentMinTemperature = tvWeatherForecastFragmentMinTemperature;
    this.tvWeatherForecastFragmentRadiationValue = tvWeatherForecastFragmentRadiationValue;
    this.tvWeatherForecastFragmentRainfallProb = tvWeatherForecastFragmentRainfallProb;
    this.tvWeatherForecastFragmentRainfallValue = tvWeatherForecastFragmentRainfallValue;
    this.tvWeatherForecastFragmentWindSpeedValue = tvWeatherForecastFragmentWindSpeedValue;
    this.vWeatherForecastFragmentMaxTemperatureIndicator = vWeatherForecastFragmentMaxTemperatureIndicator;
    this.vWeatherForecastFragmentMeanTemperatureIndicator = vWeatherForecastFragmentMeanTemperatureIndicator;
    this.vWeatherForecastFragmentMinTemperatureIndicator = vWeatherForecastFragmentMinTemperatureIndicator;
    this.weatherForecastChuvaContainer = weatherForecastChuvaContainer;
    this.weatherForecastEtoContainer = weatherForecastEtoContainer;
    this.weatherForecastHumidityContainer = weatherForecastHumidityContainer;
    this.weatherForecastRadiationContainer = weatherForecastRadiationContainer;
    this.weatherForecastTemperatureContainer = weatherForecastTemperatureContainer;
    this.weatherForecastWindSpeedContainer = weatherForecastWindSpeedContainer;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ConstraintLayout, so callers can
   * use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static AdapterRvWeatherForecastColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a null parent with true reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static AdapterRvWeatherForecastColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build layout params for the root, but attachToRoot is
    // false so that inflate returns the column's own root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.adapter_rv_weather_forecast_column, parent, false);
    // Attaching by hand after inflation keeps root as the returned view while still honouring the
    // caller's request.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout with all 33 ids somewhere below it. For example, if
   * tv_weather_forecast_fragment_date were absent, the 13 guideline and image lookups would
   * succeed, the 14th would return null, and the exception would name that id.
   */
  @NonNull
  public static AdapterRvWeatherForecastColumnBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the view that failed.
    int id;
    // Every break jumps past the return to the throw at the end; only the path on which all
    // lookups succeed reaches the constructor.
    missingId: {
      // The id is assigned before each lookup, never after it, so at any break it equals the id
      // that was just searched for.
      id = R.id.gl_weather_forecast_bottom_eto;
      // findChildViewById searches rootView's descendants, not rootView itself. The generic result
      // is cast to the declared local type, so a view of another class under this id throws
      // ClassCastException instead of returning null.
      Guideline glWeatherForecastBottomEto = ViewBindings.findChildViewById(rootView, id);
      if (glWeatherForecastBottomEto == null) {
        break missingId;
      }

      id = R.id.gl_weather_forecast_bottom_humidity;
      Guideline glWeatherForecastBottomHumidity = ViewBindings.findChildViewById(rootView, id);
      if (glWeatherForecastBottomHumidity == null) {
        break missingId;
      }

      id = R.id.gl_weather_forecast_bottom_radiation;
      Guideline glWeatherForecastBottomRadiation = ViewBindings.findChildViewById(rootView, id);
      if (glWeatherForecastBottomRadiation == null) {
        break missingId;
      }

      id = R.id.gl_weather_forecast_bottom_rainfall;
      Guideline glWeatherForecastBottomRainfall = ViewBindings.findChildViewById(rootView, id);
      if (glWeatherForecastBottomRainfall == null) {
        break missingId;
      }

      id = R.id.gl_weather_forecast_bottom_temperature;
      Guideline glWeatherForecastBottomTemperature = ViewBindings.findChildViewById(rootView, id);
      if (glWeatherForecastBottomTemperature == null) {
        break missingId;
      }

      id = R.id.gl_weather_forecast_bottom_wind;
      Guideline glWeatherForecastBottomWind = ViewBindings.findChildViewById(rootView, id);
      if (glWeatherForecastBottomWind == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence, so when several ids are missing, only the earliest one in
      // this sequence is reported.
      id = R.id.gl_weather_forecast_top_temperature;
      Guideline glWeatherForecastTopTemperature = ViewBindings.findChildViewById(rootView, id);
      if (glWeatherForecastTopTemperature == null) {
        break missingId;
      }

      id = R.id.iv_weather_forecast_fragment_chuva;
      AppCompatImageView ivWeatherForecastFragmentChuva = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherForecastFragmentChuva == null) {
        break missingId;
      }

      id = R.id.iv_weather_forecast_fragment_eto;
      AppCompatImageView ivWeatherForecastFragmentEto = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherForecastFragmentEto == null) {
        break missingId;
      }

      id = R.id.iv_weather_forecast_fragment_humidity;
      AppCompatImageView ivWeatherForecastFragmentHumidity = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherForecastFragmentHumidity == null) {
        break missingId;
      }

      id = R.id.iv_weather_forecast_fragment_radiation;
      AppCompatImageView ivWeatherForecastFragmentRadiation = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherForecastFragmentRadiation == null) {
        break missingId;
      }

      id = R.id.iv_weather_forecast_fragment_temperature;
      AppCompatImageView ivWeatherForecastFragmentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherForecastFragmentTemperature == null) {
        break missingId;
      }

      id = R.id.iv_weather_forecast_fragment_wind_speed;
      AppCompatImageView ivWeatherForecastFragmentWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherForecastFragmentWindSpeed == null) {
        break missingId;
      }

      // The eleven text-view lookups follow; a view under one of these ids that is not an
      // AppCompatTextView fails with ClassCastException at the assignment.
      id = R.id.tv_weather_forecast_fragment_date;
      AppCompatTextView tvWeatherForecastFragmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherForecastFragmentDate == null) {
        break missingId;
      }

      id = R.id.tv_weather_forecast_fragment_day_of_week_text;
      AppCompatTextView tvWeatherForecastFragmentDayOfWeekText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherForecastFragmentDayOfWeekText == null) {
        break missingId;
      }

      id = R.id.tv_weather_forecast_fragment_eto_value;
      AppCompatTextView tvWeatherForecastFragmentEtoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherForecastFragmentEtoValue == null) {
        break missingId;
      }

      id = R.id.tv_weather_forecast_fragment_humidity_value;
      AppCompatTextView tvWeatherForecastFragmentHumidityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherForecastFragmentHumidityValue == null) {
        break missingId;
      }

      id = R.id.tv_weather_forecast_fragment_max_temperature;
      AppCompatTextView tvWeatherForecastFragmentMaxTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherForecastFragmentMaxTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather_forecast_fragment_mean_temperature;
      AppCompatTextView tvWeatherForecastFragmentMeanTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherForecastFragmentMeanTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather_forecast_fragment_min_temperature;
      AppCompatTextView tvWeatherForecastFragmentMinTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherForecastFragmentMinTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather_forecast_fragment_radiation_value;
      AppCompatTextView tvWeatherForecastFragmentRadiationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherForecastFragmentRadiationValue == null) {
        break missingId;
      }

      id = R.id.tv_weather_forecast_fragment_rainfall_prob;
      AppCompatTextView tvWeatherForecastFragmentRainfallProb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherForecastFragmentRainfallProb == null) {
        break missingId;
      }

      id = R.id.tv_weather_forecast_fragment_rainfall_value;
      AppCompatTextView tvWeatherForecastFragmentRainfallValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherForecastFragmentRainfallValue == null) {
        break missingId;
      }

      id = R.id.tv_weather_forecast_fragment_wind_speed_value;
      AppCompatTextView tvWeatherForecastFragmentWindSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherForecastFragmentWindSpeedValue == null) {
        break missingId;
      }

      // These targets are typed View, so any view class under these ids satisfies the lookup, and
      // only absence can fail.
      id = R.id.v_weather_forecast_fragment_max_temperature_indicator;
      View vWeatherForecastFragmentMaxTemperatureIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vWeatherForecastFragmentMaxTemperatureIndicator == null) {
        break missingId;
      }

      id = R.id.v_weather_forecast_fragment_mean_temperature_indicator;
      View vWeatherForecastFragmentMeanTemperatureIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vWeatherForecastFragmentMeanTemperatureIndicator == null) {
        break missingId;
      }

      id = R.id.v_weather_forecast_fragment_min_temperature_indicator;
      View vWeatherForecastFragmentMinTemperatureIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vWeatherForecastFragmentMinTemperatureIndicator == null) {
        break missingId;
      }

      // The search from rootView reaches nested views recursively, so the views inside these
      // containers were already found above, and the order of these lookups does not depend on
      // nesting.
      id = R.id.weather_forecast_chuva_container;
      ConstraintLayout weatherForecastChuvaContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastChuvaContainer == null) {
        break missingId;
      }

      id = R.id.weather_forecast_eto_container;
      ConstraintLayout weatherForecastEtoContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastEtoContainer == null) {
        break missingId;
      }

      id = R.id.weather_forecast_humidity_container;
      ConstraintLayout weatherForecastHumidityContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastHumidityContainer == null) {
        break missingId;
      }

      id = R.id.weather_forecast_radiation_container;
      ConstraintLayout weatherForecastRadiationContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastRadiationContainer == null) {
        break missingId;
      }

      id = R.id.weather_forecast_temperature_container;
      ConstraintLayout weatherForecastTemperatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastTemperatureContainer == null) {
        break missingId;
      }

      // This is the last of the 33 lookups; passing it means every required view was found.
      id = R.id.weather_forecast_wind_speed_container;
      ConstraintLayout weatherForecastWindSpeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastWindSpeedContainer == null) {
        break missingId;
      }

      // The root cast happens only here. A rootView that is not a ViewGroup makes the first lookup
      // return null and is reported as missing gl_weather_forecast_bottom_eto, while a ViewGroup
      // that is not a ConstraintLayout passes every lookup and then throws ClassCastException
      // here.
      return new AdapterRvWeatherForecastColumnBinding((ConstraintLayout) rootView,
          glWeatherForecastBottomEto, glWeatherForecastBottomHumidity,
          glWeatherForecastBottomRadiation, glWeatherForecastBottomRainfall,
          glWeatherForecastBottomTemperature, glWeatherForecastBottomWind,
          glWeatherForecastTopTemperature, ivWeatherForecastFragmentChuva,
          ivWeatherForecastFragmentEto, ivWeatherForecastFragmentHumidity,
          ivWeatherForecastFragmentRadiation, ivWeatherForecastFragmentTemperature,
          ivWeatherForecastFragmentWindSpeed, tvWeatherForecastFragmentDate,
          tvWeatherForecastFragmentDayOfWeekText, tvWeatherForecastFragmentEtoValue,
          tvWeatherForecastFragmentHumidityValue, tvWeatherForecastFragmentMaxTemperature,
          tvWeatherForecastFragmentMeanTemperature, tvWeatherForecastFragmentMinTemperature,
          tvWeatherForecastFragmentRadiationValue, tvWeatherForecastFragmentRainfallProb,
          tvWeatherForecastFragmentRainfallValue, tvWeatherForecastFragmentWindSpeedValue,
          vWeatherForecastFragmentMaxTemperatureIndicator,
          vWeatherForecastFragmentMeanTemperatureIndicator,
          vWeatherForecastFragmentMinTemperatureIndicator, weatherForecastChuvaContainer,
          weatherForecastEtoContainer, weatherForecastHumidityContainer,
          weatherForecastRadiationContainer, weatherForecastTemperatureContainer,
          weatherForecastWindSpeedContainer);
    }
    // getResourceName turns the numeric id into the package:type/entry form. This local shares its
    // name with the label without clashing, because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example "Missing required view with ID:
    // <package>:id/tv_weather_forecast_fragment_date". Because it is an unchecked exception,
    // callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
