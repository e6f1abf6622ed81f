/*
 * Speed is editable only when idType is 3 or 4.
 */
package com.client.irrigerconnect.extensions

import com.client.irrigerconnect.model.data.SchedulingEquipment

fun SchedulingEquipment.isSpeedEditable(): Boolean {
    return this.idType == 3 || this.idType == 4
}
