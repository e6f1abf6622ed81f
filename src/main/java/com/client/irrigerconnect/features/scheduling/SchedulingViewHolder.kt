/*
 * Fills one equipment row with the equipment's name, a type label from EquipmentNameHelper, a
 * detail button that reports the equipment id, and one SchedulingFieldView for each of its fields.
 */
package com.client.irrigerconnect.features.scheduling

import androidx.recyclerview.widget.RecyclerView
import com.client.irrigerconnect.common.UserPreference
import com.client.irrigerconnect.common.util.BaseResourceProvider
import com.client.irrigerconnect.databinding.AdapterRvSchedulingItemBinding
import com.client.irrigerconnect.model.data.SchedulingEquipment
import com.client.irrigerconnect.model.helper.EquipmentNameHelper

/**
 * View Holder for the equipment of the schedule.
 *
 *
 */
class SchedulingViewHolder(
  private val binding: AdapterRvSchedulingItemBinding,
  private val resources: BaseResourceProvider,
  private val datePattern: String,
  private val userPreference: UserPreference,
  private val onPressDetail: (Long) -> Unit
) : RecyclerView.ViewHolder(
  binding.root
) {

  fun bind(equipment: SchedulingEquipment) {
    binding.tvEquipmentName.text = equipment.name
    binding.tvEquipmentType.text = EquipmentNameHelper.convertTypeToName(equipment.idType, resources)
    // Holders are reused, so old field rows must be removed or rows from the previous equipment
    // would build up.
    binding.layoutFieldsContainer.removeAllViews()

    // The listener is set again on each bind, so it always reports the id of the equipment now
    // shown.
    binding.ivSchedulingDetail.setOnClickListener {
      onPressDetail(equipment.equipmentId)
    }

    equipment.fields.forEach {
      val rowView = SchedulingFieldView(binding.root.context)
      // Each field row gets the date pattern, the equipment type and the user preferences.
      rowView.setSchedulingField(it, datePattern, equipment.idType, userPreference)
      binding.layoutFieldsContainer.addView(rowView)
    }
  }
}
