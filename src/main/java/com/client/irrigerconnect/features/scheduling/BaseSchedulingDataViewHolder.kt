/*
 * Base for scheduling list rows; the adapter calls bind with the row, day count, edit flag and
 * shared date-to-value map.
 */
package com.client.irrigerconnect.features.scheduling

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Date

abstract class BaseSchedulingDataViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(data: SchedulingFieldData, schedulingDays: Int, isInEditMode: Boolean = false, values: Map<Date, String> )
}
