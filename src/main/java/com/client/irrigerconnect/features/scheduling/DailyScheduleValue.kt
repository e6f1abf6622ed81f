/*
 * Holds one day's value with its date and an alert flag, false by default.
 */
package com.client.irrigerconnect.features.scheduling

import java.util.Date

class DailyScheduleValue (
    val date: Date,
    val value: String,
    val alert: Boolean = false
)
