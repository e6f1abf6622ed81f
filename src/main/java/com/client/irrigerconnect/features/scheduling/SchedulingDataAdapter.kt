/*
 * Feeds scheduling rows to a RecyclerView and picks a layout per row: SingleRowData gets the
 * editable holder, and every other kind gets the FC holder. Setting data rebuilds a date-to-value
 * map from the first row and redraws the list, and changing schedulingDays or entering edit mode
 * also redraws it. Each bind gets the row plus the shared day count, edit flag and map.
 */
package com.client.irrigerconnect.features.scheduling

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.client.irrigerconnect.databinding.AdapterRvSchedulingDataBinding
import com.client.irrigerconnect.databinding.AdapterRvSchedulingDataFcBinding
import java.util.Date

class SchedulingDataAdapter(data: List<SchedulingFieldData> = listOf()): RecyclerView.Adapter<BaseSchedulingDataViewHolder>() {

    var schedulingDays = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var data = data
        set(value) {
            field = value
            // The map is rebuilt before notifying, so rebound rows read the new values.
            updateIrrigationScheduleValues()
            notifyDataSetChanged()
        }

    private val irrigationScheduleValues = mutableMapOf<Date, String>()


    private var isInEditMode = false

    /**
     * Runs after irrigationScheduleValues is created; placed above that field, it would reach an
     * uninitialised map.
     */
    init {
        updateIrrigationScheduleValues()
    }

    var onDataEditedListener: (DailyScheduleValue, Int) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSchedulingDataViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = AdapterRvSchedulingDataBinding.inflate(inflater, parent, false)
                // The current listener is captured here, so replacing onDataEditedListener later
                // leaves existing holders unchanged.
                SchedulingDataViewHolder(binding, onDataEditedListener)
            }
            else -> {
                val binding = AdapterRvSchedulingDataFcBinding.inflate(inflater, parent, false)
                SchedulingFcDataViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseSchedulingDataViewHolder, position: Int) {
        holder.bind(data[position], schedulingDays, isInEditMode, irrigationScheduleValues)
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is SchedulingFieldData.SingleRowData -> 0
            else -> 1
        }
    }

    private fun updateIrrigationScheduleValues() {
        irrigationScheduleValues.clear()
        if (data.isNotEmpty()) {
            // The first row must be SingleRowData, or this cast throws; only its dates and values
            // fill the map.
            val values = (data.first() as SchedulingFieldData.SingleRowData).data
            for (it in values) {
                irrigationScheduleValues[it.date] = it.value
            }
        }
    }

    fun clear() {
        data = listOf()
    }

    fun enableEditing() {
        isInEditMode = true
        notifyDataSetChanged()
    }

    fun closeEditing() {
        // Only the flag changes; rows keep their edit look until they are next bound.
        isInEditMode = false
    }
}
