/*
 * Binds each Realm Field to a row that shows its name and up to five irrigation forecast days,
 * earliest first. Each day shows a date, an ITN value, a soil moisture percentage and a severity
 * icon. setFields replaces the list and sort re-sorts it, and both redraw every row. Every bind
 * first clears the row through resetHolder, then hides the day slots that have no forecast and
 * fills the rest. Tapping a filled day logs an analytics click and opens
 * IrrigationForecastDetailsActivity for that field.
 */
package com.client.irrigerconnect.features.forecast.irrigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.analytics.AppAnalytics;
import com.client.irrigerconnect.analytics.Event;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.features.sort.IrrigationSortOptions;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.IrrigationForecast;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.helper.ModelHelper;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;

public class IrrigationForecastAdapter extends RecyclerView.Adapter<IrrigationForecastAdapter.ForecastViewHolder> {

    /**
     * Must match the five views looked up per array in ForecastViewHolder; a larger value would
     * leave null entries that resetHolder dereferences.
     */
    private static final int QUANTITY_IRRIGATION_FORECAST = 5;
    private final Context context;
    private final LayoutInflater inflater;
    private final User user;
    /**
     * Backing list for the rows; setFields and sort replace it rather than change it in place.
     */
    private RealmResults<Field> fields;
    /**
     * Built once in the constructor from the user's date format, so a later change to that format
     * shows only in a new adapter.
     */
    private SimpleDateFormat utcDateFormat;
    private AppAnalytics analytics;

    IrrigationForecastAdapter(LayoutInflater inflater, User user, RealmResults<Field> fields) {
        this.inflater = inflater;
        this.context = inflater.getContext();
        this.user = user;
        this.fields = fields;

        utcDateFormat = DateUtils.getUTCDateFormatter(user.getDataFormat(false, false));
        analytics = new AppAnalytics(context);

        // Stable ids let RecyclerView match rows across notifyDataSetChanged through getItemId,
        // which normally returns the field id.
        setHasStableIds(true);
    }

    public void setFields(RealmResults<Field> fields) {
        this.fields = fields;
        notifyDataSetChanged();
    }

    public void sort(IrrigationSortOptions sortOptions) {

        // Runs a new query over the current results, so the sort applies to whatever list
        // setFields last supplied; the sort field name and order come from the chosen options.
        this.fields = fields.where().sort(sortOptions.getFieldName(), sortOptions.getOrder()).findAll();
        notifyDataSetChanged();
    }

    @Override
    public ForecastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_rv_irrigation_forecast_row, parent, false);
        return new ForecastViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ForecastViewHolder holder, int position) {

        // Holders are recycled, so a row that earlier showed another field's five days would
        // otherwise keep that field's texts and visibility.
        resetHolder(holder);

        Field field = fields.get(position);
        // For a null field nothing more is bound; the day texts stay as resetHolder cleared them.
        if (field == null) {
            return;
        }

        holder.tvTitle.setText(field.getName());

        // Sorted by date ascending, so slot 0 holds the earliest forecast.
        RealmResults<IrrigationForecast> forecasts = field.getIrrigationForecasts().where().sort("date").findAll();
        // Caps the filled slots: a field with eight forecasts shows only its first five by date.
        int size = Math.min(forecasts.size(), QUANTITY_IRRIGATION_FORECAST);
        // Hides the slots past the last forecast: with 3 forecasts, i runs over 3 and 4 and hides
        // those two containers; with five or more the loop does not run.
        for (int i = forecasts.size(); i < QUANTITY_IRRIGATION_FORECAST; i++) {
            holder.clContainerDay[i].setVisibility(View.GONE);
        }

        for (int i = 0; i < size; i++) {

            IrrigationForecast irrigationForecast = forecasts.get(i);
            // A null entry is skipped, which leaves that slot visible with the empty texts set by
            // resetHolder.
            if (irrigationForecast == null) {
                continue;
            }

            holder.tvDay[i].setText(utcDateFormat.format(irrigationForecast.getDate()));
            // The ITN goes through the user's convert_MM_to_Pol_IfNeeded with both numeric
            // arguments set to 2, and the result fills no_unit_number_format.
            holder.tvDayITN[i].setText(context.getString(R.string.no_unit_number_format, user.convert_MM_to_Pol_IfNeeded(irrigationForecast.getItn(), 2, 2)));

            holder.tvSoilMoistureSeverity[i].setText(context.getString(R.string.no_unit_number_format,
                    user.formatDecimals(irrigationForecast.getSoilMoistureSeverityPerc(), 0)));

            ModelHelper.setDrawableSeverityUsingIrrigationForecast(irrigationForecast, holder.ivSevDay[i]);

            // The lambda captures this row's field, so every filled slot in the row opens the same
            // field's details; each bind sets a new listener in place of the one left from the
            // holder's previous field.
            holder.clContainerDay[i].setOnClickListener((v) -> {
                analytics.logEvent(new Event.ClickOn("forecast_field", user, "Data tab",  "Irrigation Screen"));
                IrrigationForecastDetailsActivity.start(context, field.getFieldId());
            });
        }
    }

    /**
     * It is necessary to reset holder state to avoid wrong information on screen
     *
     * @param holder recyclerview holder
     */
    private void resetHolder(ForecastViewHolder holder) {

        // Makes every slot visible again, so the hiding loop in onBindViewHolder starts from the
        // same state on each bind.
        for (int i = 0; i < QUANTITY_IRRIGATION_FORECAST; i++) {

            holder.tvDay[i].setText("");
            holder.tvDayITN[i].setText("");
            holder.tvSoilMoistureSeverity[i].setText("");

            holder.clContainerDay[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the position instead when the entry is null or no longer valid in Realm, for example
     * after it was deleted.
     */
    @Override
    public long getItemId(int position) {
        Field field = fields.get(position);
        if (field != null && field.isValid()) {
            return field.getFieldId();
        }
        return position;
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    /**
     * Holds parallel arrays indexed by day slot: index i holds the views whose ids end in i + 1,
     * so slot 0 is day 1.
     */
    class ForecastViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        AppCompatTextView[] tvDay = new AppCompatTextView[QUANTITY_IRRIGATION_FORECAST];
        AppCompatTextView[] tvDayITN = new AppCompatTextView[QUANTITY_IRRIGATION_FORECAST];
        AppCompatTextView[] tvSoilMoistureSeverity = new AppCompatTextView[QUANTITY_IRRIGATION_FORECAST];
        AppCompatImageView[] ivSevDay = new AppCompatImageView[QUANTITY_IRRIGATION_FORECAST];

        ConstraintLayout[] clContainerDay = new ConstraintLayout[QUANTITY_IRRIGATION_FORECAST];

        ForecastViewHolder(View itemView) {

            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_adapter_irrigation_forecast_title);

            tvDay[0] = (AppCompatTextView) itemView.findViewById(R.id.tv_adapter_irrigation_forecast_day_date_1);
            tvDay[1] = (AppCompatTextView) itemView.findViewById(R.id.tv_adapter_irrigation_forecast_day_date_2);
            tvDay[2] = (AppCompatTextView) itemView.findViewById(R.id.tv_adapter_irrigation_forecast_day_date_3);
            tvDay[3] = (AppCompatTextView) itemView.findViewById(R.id.tv_adapter_irrigation_forecast_day_date_4);
            tvDay[4] = (AppCompatTextView) itemView.findViewById(R.id.tv_adapter_irrigation_forecast_day_date_5);

            tvSoilMoistureSeverity[0] = (AppCompatTextView) itemView.findViewById(R.id.tv_adapter_irrigation_forecast_day_1_soilmoisture);
            tvSoilMoistureSeverity[1] = (AppCompatTextView) itemView.findViewById(R.id.tv_adapter_irrigation_forecast_day_2_soilmoisture);
            tvSoilMoistureSeverity[2] = (AppCompatTextView) itemView.findViewById(R.id.tv_adapter_irrigation_forecast_day_3_soilmoisture);
            tvSoilMoistureSeverity[3] = (AppCompatTextView) itemView.findViewById(R.id.tv_adapter_irrigation_forecast_day_4_soilmoisture);
            tvSoilMoistureSeverity[4] = (AppCompatTextView) itemView.findViewById(R.id.tv_adapter_irrigation_forecast_day_5_soilmoisture);

            clContainerDay[0] = (ConstraintLayout) itemView.findViewById(R.id.cl_container_day_1);
            clContainerDay[1] = (ConstraintLayout) itemView.findViewById(R.id.cl_container_day_2);
            clContainerDay[2] = (ConstraintLayout) itemView.findViewById(R.id.cl_container_day_3);
            clContainerDay[3] = (ConstraintLayout) itemView.findViewById(R.id.cl_container_day_4);
            clContainerDay[4] = (ConstraintLayout) itemView.findViewById(R.id.cl_container_day_5);

            tvDayITN[0] = (AppCompatTextView) itemView.findViewById(R.id.tv_adapter_irrigation_forecast_day_itn_1);
            tvDayITN[1] = (AppCompatTextView) itemView.findViewById(R.id.tv_adapter_irrigation_forecast_day_itn_2);
            tvDayITN[2] = (AppCompatTextView) itemView.findViewById(R.id.tv_adapter_irrigation_forecast_day_itn_3);
            tvDayITN[3] = (AppCompatTextView) itemView.findViewById(R.id.tv_adapter_irrigation_forecast_day_itn_4);
            tvDayITN[4] = (AppCompatTextView) itemView.findViewById(R.id.tv_adapter_irrigation_forecast_day_itn_5);

            ivSevDay[0] = (AppCompatImageView) itemView.findViewById(R.id.iv_adapter_irrigation_forecast_day_severity_1);
            ivSevDay[1] = (AppCompatImageView) itemView.findViewById(R.id.iv_adapter_irrigation_forecast_day_severity_2);
            ivSevDay[2] = (AppCompatImageView) itemView.findViewById(R.id.iv_adapter_irrigation_forecast_day_severity_3);
            ivSevDay[3] = (AppCompatImageView) itemView.findViewById(R.id.iv_adapter_irrigation_forecast_day_severity_4);
            ivSevDay[4] = (AppCompatImageView) itemView.findViewById(R.id.iv_adapter_irrigation_forecast_day_severity_5);
        }
    }
}
