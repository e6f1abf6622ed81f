/*
 * Binds one single-line scheduling row, made of a label, a unit and seven per-day edit fields, and
 * reports user edits upward. Each bind tags every field with its day's Date. It then installs
 * focus listeners and enables, formats and length-limits each field by the row's data type. Next
 * it fills text and alert styling. When an edit happens, the focus callbacks read that tag and
 * pass a DailyScheduleValue plus the row's inputId to onDataEditedListener.
 */
package com.client.irrigerconnect.features.scheduling

import android.app.TimePickerDialog
import android.text.InputFilter
import androidx.core.content.ContextCompat
import com.client.irrigerconnect.R
import com.client.irrigerconnect.common.util.DecimalReplaceTextWatcher
import com.client.irrigerconnect.common.util.TimeReplaceTextWatcher
import com.client.irrigerconnect.common.widget.TextChangedOnFocus
import com.client.irrigerconnect.databinding.AdapterRvSchedulingDataBinding
import com.client.irrigerconnect.extensions.hide
import com.client.irrigerconnect.extensions.isNotZeroOrEmpty
import com.client.irrigerconnect.extensions.resetText
import com.client.irrigerconnect.extensions.show
import java.util.Date

/**
 * Holder for SingleRowData rows; every edit is reported through onDataEditedListener together with
 * the row's inputId.
 */
class SchedulingDataViewHolder(
    private val binding: AdapterRvSchedulingDataBinding,
    val onDataEditedListener: (DailyScheduleValue, inputId: Int) -> Unit
) :
    BaseSchedulingDataViewHolder(binding.root) {
    /**
     * These watcher instances are shared by all seven fields, so bind can detach them by identity
     * before deciding whether to re-attach.
     */
    private val decimalFormatter = DecimalReplaceTextWatcher('.')
    private val timeFormatter = TimeReplaceTextWatcher(':')
    private val maxLenghInputFilter = InputFilter.LengthFilter(6)
    private val maxTimeInputFilter = InputFilter.LengthFilter(5)
    private val maxSpeedLenghInputFilter = InputFilter.LengthFilter(3)

    /**
     * Index i shows data.data[i]. A row with more than seven entries would overflow this list.
     */
    private val valueViews =
        listOf(
            binding.tvSchedulingValue0,
            binding.tvSchedulingValue1,
            binding.tvSchedulingValue2,
            binding.tvSchedulingValue3,
            binding.tvSchedulingValue4,
            binding.tvSchedulingValue5,
            binding.tvSchedulingValue6
        )

    override fun bind(
        data: SchedulingFieldData,
        position: Int,
        enabled: Boolean,
        irrigationValues: Map<Date, String>
    ) {

        binding.tvSchedulingLabel.text = data.label
        // Only SingleRowData is accepted here; any other subtype throws ClassCastException.
        binding.tvSchedulingUnit.text = (data as SchedulingFieldData.SingleRowData).unit

        // FLOAT gets the decimal watcher and 6 characters, TIME gets the time watcher and 5
        // characters (HH:MM), INTEGER gets no watcher and 3 characters, and anything else gets no
        // watcher and 6 characters.
        val (formatter, maxInputFilter) = when (data.dataType) {
            DataType.FLOAT -> decimalFormatter to maxLenghInputFilter
            DataType.TIME -> timeFormatter to maxTimeInputFilter
            DataType.INTEGER -> null to maxSpeedLenghInputFilter
            else -> null to maxLenghInputFilter
        }

        // The tag is the only link from a field to its day. Listeners and canBeEdited read it, and
        // a null tag means the field clears its text instead of reporting.
        data.data.forEachIndexed { index, dailyScheduleValue ->
            valueViews[index].tag = dailyScheduleValue.date
        }

        valueViews.forEach { editText ->

            if (data.dataType == DataType.TIME) {
                // Time fields open a 24-hour picker starting at 0:00 when focused. Picking 7:05
                // writes "07:05" and reports it for the tagged date.
                editText.setOnFocusChangeListener(
                    TextChangedOnFocus(
                    onHasFocus = {
                        TimePickerDialog(itemView.context, { _, hour, minute ->
                            if (editText.tag == null) editText.text.clear()
                            else {
                                val formattedHours = "%02d".format(hour)
                                val formattedMinutes = "%02d".format(minute)
                                val time = "$formattedHours:$formattedMinutes"
                                editText.setText(time)
                                val date = editText.tag as Date
                                onDataEditedListener(DailyScheduleValue(date, time), data.inputId)
                            }
                        }, 0, 0, true).show()
                    }
                )
                )
            } else {
                // For non-time rows every text change is reported as the raw current text for the
                // tagged date.
                editText.setOnFocusChangeListener(
                    TextChangedOnFocus(
                    onTextChanged = { currentText ->
                        if (editText.tag == null) editText.text.clear()
                        else {
                            val date = editText.tag as Date
                            onDataEditedListener(DailyScheduleValue(date, currentText), data.inputId)
                        }
                    }
                ))
            }

            editText.resetText()
            // A field is enabled only when the row is editable, the list is enabled and, for TIME
            // rows, its day has a non-zero irrigation value.
            editText.isEnabled = canBeEdited(data, editText.tag as? Date, irrigationValues) && enabled
            // Both watchers are removed first so a recycled field never keeps a watcher from an
            // earlier row. Only enabled fields get one back.
            editText.removeTextChangedListener(decimalFormatter)
            editText.removeTextChangedListener(timeFormatter)
            if (editText.isEnabled) {
                formatter?.let { editText.addTextChangedListener(it) }
            }
            // This replaces the whole filter array, so a limit from a previous row type never
            // remains.
            editText.filters = arrayOf(maxInputFilter)

        }

        // The first column, the current day, is always read-only, whatever canBeEdited decided
        // above.
        val currentDateEditText = valueViews[0]
        currentDateEditText.isEnabled = false
        currentDateEditText.removeTextChangedListener(decimalFormatter)
        currentDateEditText.removeTextChangedListener(timeFormatter)


          data.data.forEachIndexed { index, dailyScheduleValue ->
            valueViews[index].setText(if(data.isEditable && enabled) {
                // In edit mode a "--" placeholder becomes empty so the user can type, except in
                // column 0, which stays read-only and keeps "--".
                if (dailyScheduleValue.value == "--" && index > 0) {
                    ""
                } else {
                    dailyScheduleValue.value
                }
            } else {
                dailyScheduleValue.value
            })
            // Both branches set colour and background so a recycled field never keeps alert
            // styling.
            if (dailyScheduleValue.alert) {
                valueViews[index].setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.irrigation_schedule_alert
                    )
                )
                valueViews[index].setBackgroundResource(R.drawable.edit_text_schedule_alert_background)
            } else {
                valueViews[index].setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.edit_text_schedule_text
                    )
                )
                valueViews[index].setBackgroundResource(R.drawable.edit_text_schedule_background)
            }
        }

         // The row at position 0 shows only five days; the last two fields are hidden there and
         // restored on every other position.
         if (position == 0) {
            binding.tvSchedulingValue5.hide()
            binding.tvSchedulingValue6.hide()
        } else {
            binding.tvSchedulingValue5.show()
            binding.tvSchedulingValue6.show()
        }
    }

    // Time values are only editable on days that have a non-zero irrigation value (shown with the
    // user's decimal separator, so "0,00" is zero too).
    private fun canBeEdited(
        data: SchedulingFieldData,
        date: Date?,
        irrigationValues: Map<Date, String>
    ): Boolean =
        data.isEditable && !(data.dataType == DataType.TIME && (date == null || !irrigationValues[date]?.replace(',', '.').isNotZeroOrEmpty()))

}
