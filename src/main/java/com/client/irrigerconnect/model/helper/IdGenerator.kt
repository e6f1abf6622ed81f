/*
 * Builds composite string IDs by joining each entity's key and date with a pipe. It walks a farm's
 * schedulings down through their equipments, fields and per-field scheduling entries, then gives
 * each field's rain record an ID. Dates enter through their string template form, so IDs follow
 * that format.
 */
package com.client.irrigerconnect.model.helper

import com.client.irrigerconnect.model.data.Farm
import com.client.irrigerconnect.model.data.Scheduling

object IdGenerator {

    /**
     * Generates and inserts unique IDs for the [farm], schedulings and field rain info
     */
    @JvmStatic
    fun insertIds(farm: Farm) {
        farm.schedulings.forEach {
            insertScheduleId(it, farm.farmId)
        }

        farm.fields.forEach {
            // Fields without rain data are skipped by the safe call.
            it.rainToday?.apply { id = "${it.fieldId}|${date}" }
        }
    }

    @JvmStatic
    fun insertScheduleId(scheduling: Scheduling, farmId: Long) {
        val date = scheduling.date
        scheduling.id = "$farmId|$date"
        scheduling.equipments.forEach { equipment ->
            equipment.id = "${equipment.equipmentId}|$date"
            equipment.fields.forEach { field ->
                field.id = "${field.fieldId}|$date"
                field.scheduling.forEach { data ->
                    data.id = "${field.fieldId}|${data.date}|$date"
                }
            }
        }
    }
}
