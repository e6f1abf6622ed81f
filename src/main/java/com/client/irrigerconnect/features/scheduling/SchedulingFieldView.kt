/*
 * Shows one field's name and up to seven days of scheduling data as three aligned rows: the date,
 * the irrigation value, and a speed or a time. The init block inflates the layout and collects
 * each row's TextViews in the order of fixed id lists, so the same index in every list is the same
 * day column. setSchedulingField then fills the labels and columns. Equipment types 3 and 4 switch
 * the second row, its label and its unit to speed, and every other type uses time. An
 * afterIrrigation of exactly 0.0 shows "--" in both value rows.
 */
package com.client.irrigerconnect.features.scheduling

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.client.irrigerconnect.R
import com.client.irrigerconnect.common.UserPreference
import com.client.irrigerconnect.common.util.DateUtils
import com.client.irrigerconnect.model.data.SchedulingData
import com.client.irrigerconnect.model.data.SchedulingField

class SchedulingFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var fieldNameView: TextView
    private lateinit var schedulingUnitView: TextView
    private lateinit var schedulingSpeedOrTimeUnitView: TextView
    private lateinit var firstLineLabelView: TextView
    private lateinit var secondLineLabelView: TextView

    /**
     * Filled in init in the same order as dateViewIds, so dateViews[i] is the date cell of column
     * i; the two lists below follow the same rule.
     */
    private val dateViews = ArrayList<TextView>()
    private val firstLineViews = ArrayList<TextView>()
    private val secondLineViews = ArrayList<TextView>()

    /**
     * Each of the three id lists has seven entries, one per column, matching take(7) in
     * setSchedulingField; their orders must stay aligned.
     */
    private val dateViewIds = listOf(
        R.id.tv_scheduling_date_0,
        R.id.tv_scheduling_date_1,
        R.id.tv_scheduling_date_2,
        R.id.tv_scheduling_date_3,
        R.id.tv_scheduling_date_4,
        R.id.tv_scheduling_date_5,
        R.id.tv_scheduling_date_6
    )

    private val firstLineViewIds = listOf(
        R.id.tv_scheduling_value_0,
        R.id.tv_scheduling_value_1,
        R.id.tv_scheduling_value_2,
        R.id.tv_scheduling_value_3,
        R.id.tv_scheduling_value_4,
        R.id.tv_scheduling_value_5,
        R.id.tv_scheduling_value_6
    )

    private val secondLineViewIds = listOf(
        R.id.tv_scheduling_time_0,
        R.id.tv_scheduling_time_1,
        R.id.tv_scheduling_time_2,
        R.id.tv_scheduling_time_3,
        R.id.tv_scheduling_time_4,
        R.id.tv_scheduling_time_5,
        R.id.tv_scheduling_time_6)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the id lists and
     * ArrayLists must stay declared above this block or they would still be null here.
     */
    init {
        // Passing this as the root attaches the inflated layout to this view and returns this
        // view, so findViewById searches the new children.
        val view = inflate(context, R.layout.view_scheduling_data, this)
        fieldNameView = view.findViewById(R.id.tv_field_name)
        schedulingUnitView = view.findViewById(R.id.tv_scheduling_distance_unit)
        schedulingSpeedOrTimeUnitView = view.findViewById(R.id.tv_scheduling_speed_or_time_unit)
        firstLineLabelView = view.findViewById(R.id.tv_scheduling_label)
        secondLineLabelView = view.findViewById(R.id.tv_scheduling_speed_or_time)

        for (id in dateViewIds) {
            dateViews.add(view.findViewById(id))
        }
        for (id in firstLineViewIds) {
            firstLineViews.add(view.findViewById(id))
        }
        for (id in secondLineViewIds) {
            secondLineViews.add(view.findViewById(id))
        }
    }

    fun setSchedulingField(
        schedulingField: SchedulingField,
        datePattern: String,
        equipmentType: Int,
        userPreference: UserPreference
    ) {
        // The formatter is built once per call and reused for every date column.
        val dateFormatter = DateUtils.getUTCDateFormatter(datePattern)
        fieldNameView.text = schedulingField.name
        schedulingUnitView.text = context.getString(userPreference.unitMM_Pol)
        schedulingSpeedOrTimeUnitView.text = getUnit(equipmentType, userPreference)
        firstLineLabelView.text = context.getString(R.string.data_scheduling_label)
        secondLineLabelView.text = getSpeedOrtTimeLabel(equipmentType)
        // Only the first seven entries have a matching row of views
        schedulingField.scheduling.take(7).forEachIndexed { index, schedulingData ->
            dateViews[index].text = dateFormatter.format(schedulingData.date)
            firstLineViews[index].text = getSchedulingValue(schedulingData, userPreference)
            secondLineViews[index].text = getSpeedOrTime(schedulingData, equipmentType, userPreference)
        }
    }

    /**
     * Returns "--" only when afterIrrigation is exactly 0.0; any other value, negative included,
     * is passed through the preference's conversion and formatted.
     */
    private fun getSchedulingValue(data: SchedulingData, preference: UserPreference): String {
        if (data.afterIrrigation != 0.0) {
            return context.getString(
                R.string.no_unit_number_format,
                preference.convert_MM_to_Pol_IfNeeded(data.afterIrrigation, 2, 2)
            )
        } else {
            return "--"
        }
    }

    /**
     * Uses the same 0.0 test as getSchedulingValue, so a day with no irrigation shows "--" in both
     * rows. Types 3 and 4 format afterIrrigationSpeed with 0 decimals, and others show the
     * afterIrrigationTime string unchanged.
     */
    private fun getSpeedOrTime(data: SchedulingData, equipmentType: Int, preference: UserPreference): String {
        if (data.afterIrrigation == 0.0) {
            return "--"
        } else {
            if (equipmentType == 3 || equipmentType == 4) {
                return context.getString(R.string.no_unit_number_format, preference.formatDecimals(data.afterIrrigationSpeed, 0))
            } else {
                return data.afterIrrigationTime
            }
        }
    }

    /**
     * Uses the same 3-or-4 test as getSpeedOrTime and getSpeedOrtTimeLabel, so the unit, label and
     * values in the second row all describe the same quantity.
     */
    private fun getUnit(equipmentType: Int, preference: UserPreference): String {
        return if (equipmentType == 3 || equipmentType == 4) {
            preference.unitPercent
        } else {
            preference.unitHs
        }
    }

    private fun getSpeedOrtTimeLabel(equipmentType: Int): String {
        return if (equipmentType == 3 || equipmentType == 4) {
            context.getString(R.string.data_speed_label)
        } else {
            context.getString(R.string.data_time_label)
        }
    }
}
