/*
 * Shows one row per scheduling equipment, each built by a SchedulingViewHolder that shares the
 * adapter's date pattern, user preferences and detail callback. The list can be null, which counts
 * as zero rows, and setData replaces it and redraws every row.
 */
package com.client.irrigerconnect.features.scheduling

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.client.irrigerconnect.common.UserPreference
import com.client.irrigerconnect.common.util.ResourceProvider
import com.client.irrigerconnect.databinding.AdapterRvSchedulingItemBinding
import com.client.irrigerconnect.model.data.SchedulingEquipment

/**
 * Adapter to represent the equipments on the schedule.
 *
 */
class SchedulingListAdapter(
  equipments: List<SchedulingEquipment>? = null,
  private val datePattern: String,
  private val userPreference: UserPreference,
  private val onPressDetail: (Long) -> Unit
) : RecyclerView.Adapter<SchedulingViewHolder>() {

  /**
   * The fragment passes Realm query results here, or null when there is no scheduling.
   */
  private var equipments: List<SchedulingEquipment>? = equipments

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchedulingViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = AdapterRvSchedulingItemBinding.inflate(inflater, parent, false)
    // Each new holder gets its own ResourceProvider built from the parent's context.
    val resourceProvider = ResourceProvider(context = parent.context)

    return SchedulingViewHolder(binding, resourceProvider, datePattern, userPreference, onPressDetail)
  }

  override fun getItemCount() = equipments?.size ?: 0

  override fun onBindViewHolder(holder: SchedulingViewHolder, position: Int) {
    // Nothing is bound while the list is null.
    this.equipments?.get(position)?.let { holder.bind(it) }
  }

  fun setData(equipments: List<SchedulingEquipment>?) {
    this.equipments = equipments
    // Redraws every row without computing a diff, so filtering rebinds every visible item.
    notifyDataSetChanged()
  }
}
