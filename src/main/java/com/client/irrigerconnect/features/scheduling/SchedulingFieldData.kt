/*
 * Models one scheduling row as either a single line of per-day editable values or a read-only pair
 * of value lines with per-day status. The view holders cast to the subtype they expect.
 */
package com.client.irrigerconnect.features.scheduling

sealed class SchedulingFieldData(
    val label: String,
    val dataType: DataType?,
    val inputId: Int,
    val isEditable: Boolean
) {
    /**
     * Editing is off and inputId is 0 unless the caller sets them.
     */
    class SingleRowData(
        label: String,
        val data: List<DailyScheduleValue>,
        val unit: String,
        dataType: DataType,
        inputId: Int = 0,
        isEditable: Boolean = false
    ) : SchedulingFieldData(
        label, dataType, inputId, isEditable
    )

    /**
     * inputId is always 0 here, and dataType may be null.
     */
    class DoubleRowData(
        label: String,
        val data1: List<String>,
        val data2: List<String>,
        val status: List<Double>,
        val unit1: String,
        val unit2: String,
        dataType: DataType? = null,
        isEditable: Boolean = false
    ) : SchedulingFieldData(
        label, dataType, 0, isEditable
    )

}
