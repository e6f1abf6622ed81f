/*
 * Keeps a sort field and direction, translating the field to a Realm field path and to a list
 * position so that a selector index maps back to the field.
 */
package com.client.irrigerconnect.features.sort

import io.realm.Sort

class IrrigationSortOptions(
    var field: Field,
    var order: Sort
) {

    fun getFieldName(): String {
        return when (field) {
            Field.FC -> "decision.soilMoisturePct"
            Field.DAYS_TO_STRESS -> "decision.daysToStress"
            Field.ITN -> "decision.itn"
            Field.ALLOWABLE_DEPLETION -> "decision.allowableDepletion"
            Field.NAME -> "name"
        }
    }

    /**
     * Positions follow the enum's declaration order, so reordering Field changes which index
     * selects which field.
     */
    fun getFieldPosition(): Int {
        return field.ordinal
    }

    fun toggleOrder() {
        order = if (order == Sort.ASCENDING) {
            Sort.DESCENDING
        } else {
            Sort.ASCENDING
        }
    }

    fun setFieldByPosition(position: Int) {
        // An out-of-range position leaves the field unchanged; position 2 selects ITN.
        field = Field.values().find { it.ordinal == position} ?:field
    }

    enum class Field {
        FC,
        DAYS_TO_STRESS,
        ITN,
        ALLOWABLE_DEPLETION,
        NAME
    }
}
