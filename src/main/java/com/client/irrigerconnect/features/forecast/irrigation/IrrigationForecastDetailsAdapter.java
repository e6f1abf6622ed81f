/*
 * Lists a field's irrigation forecasts, read once in the constructor and ordered by date
 * ascending. Each row shows the date in the user's date format read as UTC, the ITN value passed
 * through the user's unit conversion, the soil moisture severity percentage, and a severity icon
 * chosen by ModelHelper. The user preferences and the date formatter are fixed when the adapter is
 * built, so a later preference change needs a new adapter.
 */
package com.client.irrigerconnect.features.forecast.irrigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.UserPreference;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.IrrigationForecast;
import com.client.irrigerconnect.model.helper.ModelHelper;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Every irrigation forecast day of one field, sorted by date, side by side.
 */
public class IrrigationForecastDetailsAdapter extends RecyclerView.Adapter<IrrigationForecastDetailsAdapter.DayViewHolder> {

    private final Context context;
    private final UserPreference user;
    private final List<IrrigationForecast> forecasts;
    private final SimpleDateFormat utcDateFormat;

    public IrrigationForecastDetailsAdapter(Context context, Field field, UserPreference user) {
        this.context = context;
        this.user = user;
        // Ascending sort means position 0 is the earliest forecast day and the last position the
        // latest.
        this.forecasts = field.getIrrigationForecasts().where().sort("date").findAll();
        // UTC formatting shows the calendar day of each stored instant in UTC, whatever the
        // device's time zone.
        this.utcDateFormat = DateUtils.getUTCDateFormatter(user.getDateFormat(false, false));
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row gets the parent's layout
        // params and RecyclerView attaches it itself.
        return new DayViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_rv_irrigation_forecast_details_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        IrrigationForecast forecast = forecasts.get(position);
        holder.tvDate.setText(utcDateFormat.format(forecast.getDate()));
        holder.tvItn.setText(context.getString(R.string.no_unit_number_format, user.convert_MM_to_Pol_IfNeeded(forecast.getItn(), 2, 2)));
        holder.tvSoilMoisture.setText(context.getString(R.string.no_unit_number_format,
                user.formatDecimals(forecast.getSoilMoistureSeverityPerc(), 0)));
        ModelHelper.setDrawableSeverityUsingIrrigationForecast(forecast, holder.ivSeverity);
    }

    @Override
    public int getItemCount() {
        return forecasts.size();
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDate;
        final TextView tvItn;
        final TextView tvSoilMoisture;
        final AppCompatImageView ivSeverity;

        /**
         * Looks up the four views once per holder, so each bind only sets values.
         */
        DayViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_irrigation_forecast_details_date);
            tvItn = itemView.findViewById(R.id.tv_irrigation_forecast_details_itn);
            tvSoilMoisture = itemView.findViewById(R.id.tv_irrigation_forecast_details_soilmoisture);
            ivSeverity = itemView.findViewById(R.id.iv_irrigation_forecast_details_severity);
        }
    }
}
