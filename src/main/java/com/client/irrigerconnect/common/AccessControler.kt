/*
 * Turns the current user's stored permissions into an integer access level for each of several
 * farm modules. Each property asks getPermissionLevel for a fixed module code in the technical
 * scope and falls back to 0 when nothing is found. Corporate users get level 2 for every module
 * with no lookup at all.
 */
package com.client.irrigerconnect.common

import com.client.irrigerconnect.model.data.AccessPermission
import com.client.irrigerconnect.model.data.User

class AccessControler(private val user: User) {

    val schedulingPermissionLevel: Int
        get() = getPermissionLevel(AccessPermission.Scope.TECHNICAL, "FARM_Management_Scheduling") ?: 0

    val dailyDataPermissionLevel: Int
        get() = getPermissionLevel(AccessPermission.Scope.TECHNICAL, "FARM_Data_Daily_Data") ?: 0

    val visitReportPermissionLevel: Int
        get() = getPermissionLevel(AccessPermission.Scope.TECHNICAL, "FARM_Reports_Visit") ?: 0

    val decisionPermissionLevel: Int
        get() = getPermissionLevel(AccessPermission.Scope.TECHNICAL, "FARM_Management_Decision") ?: 0

    val dataImageryPermissionLevel: Int
        get() = getPermissionLevel(AccessPermission.Scope.TECHNICAL, "FARM_Data_Imagery") ?: 0

    val weatherPermissionLevel: Int
        get() = getPermissionLevel(AccessPermission.Scope.TECHNICAL, "FARM_Data_Farm_Weather") ?: 0

    private fun getPermissionLevel(scope: AccessPermission.Scope, code: String): Int? {
        return if (user.isCorporate) {
            2
        } else {
            // Only the first permission entry with a matching scope is searched, by its modules'
            // code field. Any null along the chain yields null, which the properties turn into 0:
            // no permissions, no entry for the scope, no modules, or no module with that code.
            user.accessPermissions?.firstOrNull {
                it.scopeType == scope
            }?.modules?.where()?.equalTo("code", code)?.findFirst()?.permission
        }
    }
}
