/*
 * Turns a list of WeatherForecast values into columns, or into a single placeholder card while the
 * list is empty. Both setters replace their state and call notifyDataSetChanged, so every visible
 * item is rebound with the new list or probability flag. Binding reads the User for the date
 * pattern, unit conversions, decimal places and unit labels. withUnit then joins each converted
 * number to its label.
 */
package com.client.irrigerconnect.features.forecast.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.databinding.AdapterRvWeatherForecastColumnBinding;
import com.client.irrigerconnect.databinding.AdapterRvWeatherForecastEmptyBinding;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.data.WeatherForecast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One column per forecast day of the selected local: temperatures, rainfall (with its probability
 * where the local has one), humidity, wind, radiation and ETo; a single empty card when there is
 * no forecast.
 */
public class WeatherForecastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: with an empty list every position reports TYPE_EMPTY, otherwise TYPE_COLUMN, so
     * the two never mix in one list.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_COLUMN = 1;

    private final Context context;
    private final User user;
    /**
     * Starts empty so that, before setWeatherForecasts is first called, the adapter already shows
     * the empty card (count 1).
     */
    private List<WeatherForecast> weatherForecasts = new ArrayList<>();
    /**
     * Defaults to showing the rainfall probability; setShowWeatherProbability(false) hides it in
     * every column.
     */
    private boolean showWeatherProbability = true;

    public WeatherForecastAdapter(Context context, User user) {
        this.context = context;
        this.user = user;
    }

    public void setWeatherForecasts(List<WeatherForecast> weatherForecasts) {
        this.weatherForecasts = weatherForecasts;
        notifyDataSetChanged();
    }

    public void setShowWeatherProbability(boolean showWeatherProbability) {
        this.showWeatherProbability = showWeatherProbability;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return weatherForecasts.isEmpty() ? TYPE_EMPTY : TYPE_COLUMN;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one item, the placeholder: 0 forecasts give 1 item, and 7
        // forecasts give 7 columns.
        return weatherForecasts.isEmpty() ? 1 : weatherForecasts.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_EMPTY) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the
            // placeholder has nothing to bind, so its binding is not kept.
            return new RecyclerView.ViewHolder(AdapterRvWeatherForecastEmptyBinding.inflate(inflater, parent, false).getRoot()) {
            };
        }
        return new ColumnViewHolder(AdapterRvWeatherForecastColumnBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder needs no data, and returning here also avoids get(position) on an empty
        // list.
        if (!(holder instanceof ColumnViewHolder)) {
            return;
        }
        AdapterRvWeatherForecastColumnBinding b = ((ColumnViewHolder) holder).binding;
        WeatherForecast forecast = weatherForecasts.get(position);
        // Both formatters are built on each bind, one from the user's date pattern and one from
        // "EEE", which SimpleDateFormat renders as a short day name.
        SimpleDateFormat dateFormat = DateUtils.getUTCDateFormatter(user.getDataFormat(false, false));
        SimpleDateFormat dayOfWeek = DateUtils.getUTCDateFormatter("EEE");

        b.tvWeatherForecastFragmentDate.setText(dateFormat.format(forecast.getDateTime()));
        b.tvWeatherForecastFragmentDayOfWeekText.setText(dayOfWeek.format(forecast.getDateTime()).toUpperCase(Locale.getDefault()));
        // Temperatures pass through the user's Celsius/Fahrenheit conversion with 1 decimal.
        // getUnitC_F gives the label as a string, while the other units below are resource ids
        // resolved through context.getString.
        b.tvWeatherForecastFragmentMaxTemperature.setText(withUnit(user.convert_C_to_F_IfNeeded(forecast.getMaxTemperature(), 1), user.getUnitC_F()));
        b.tvWeatherForecastFragmentMeanTemperature.setText(withUnit(user.convert_C_to_F_IfNeeded(forecast.getMeanTemperature(), 1), user.getUnitC_F()));
        b.tvWeatherForecastFragmentMinTemperature.setText(withUnit(user.convert_C_to_F_IfNeeded(forecast.getMinTemperature(), 1), user.getUnitC_F()));
        b.tvWeatherForecastFragmentRainfallValue.setText(withUnit(user.convert_MM_to_Pol_IfNeeded(forecast.getRainfall(), 1), context.getString(user.getUnitMM_Pol())));
        b.tvWeatherForecastFragmentRainfallProb.setText(withUnit(user.formatDecimals(forecast.getRainfallProbability(), 0), "%"));
        // The text is filled even when hidden, and GONE also drops the view's space from the
        // column.
        b.tvWeatherForecastFragmentRainfallProb.setVisibility(showWeatherProbability ? View.VISIBLE : View.GONE);
        b.tvWeatherForecastFragmentHumidityValue.setText(withUnit(user.formatDecimals(forecast.getHumidity(), 0), "%"));
        b.tvWeatherForecastFragmentWindSpeedValue.setText(withUnit(user.convert_MS_to_MPH_IfNeeded(forecast.getWindSpeed(), 1), context.getString(user.getUnitMS_MPH())));
        b.tvWeatherForecastFragmentRadiationValue.setText(withUnit(user.formatDecimals(forecast.getRadiation(), 1), context.getString(user.getUnitRadiation())));
        // ETo uses the same mm/inch conversion and label as rainfall.
        b.tvWeatherForecastFragmentEtoValue.setText(withUnit(user.convert_MM_to_Pol_IfNeeded(forecast.getEto(), 1), context.getString(user.getUnitMM_Pol())));
    }

    private static String withUnit(String value, String unit) {
        // Joins number and label with one space, e.g. "12.5" and "mm" give "12.5 mm".
        return value + " " + unit;
    }

    static class ColumnViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder reaches the column's views through the generated binding.
         */
        final AdapterRvWeatherForecastColumnBinding binding;

        ColumnViewHolder(AdapterRvWeatherForecastColumnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
