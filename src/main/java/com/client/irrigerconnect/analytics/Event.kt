/*
 * Defines the analytics events that AppAnalytics.logEvent sends. Each subclass builds its name
 * from an item string and a parameter map of user details, device type, application type and the
 * component and subcomponent. Because the class is sealed and its constructor is private, the
 * subclasses declared here are the only possible events. For example, ClickOn("save", ...) gets
 * the name "click_on_save".
 */
package com.client.irrigerconnect.analytics

import android.os.Build
import com.client.irrigerconnect.model.data.User

sealed class Event private constructor(val eventName: String) {
    abstract val parameters : Map<String, String>

    class ClickOn(
        item: String,
        user: User,
        component: String,
        subcomponent: String,
    ) : Event("click_on_${item}") {
        // The map is built once, when the event is created, so it holds the user's field values
        // from that moment.
        override val parameters: Map<String, String> = mapOf(
            "userId" to user.userId.toString(),
            "userName" to user.name,
            "userEmail" to user.email,
            "userType" to user.userType,
            "deviceType" to Build.MODEL,
            "applicationType" to "Scheduling-Android",
            "component" to component,
            "subcomponent" to subcomponent
        )
    }

    class ScrollOn(
        item: String,
        user: User,
        component: String,
        subcomponent: String,
    ) : Event("scroll_between_${item}") {
        /**
         * Unlike ClickOn, deviceType here joins the manufacturer and the model with a space.
         */
        override val parameters: Map<String, String> = mapOf(
            "userId" to user.userId.toString(),
            "userName" to user.name,
            "userEmail" to user.email,
            "userType" to user.userType,
            "deviceType" to "${Build.MANUFACTURER} ${Build.MODEL}",
            "applicationType" to "Scheduling-Android",
            "component" to component,
            "subcomponent" to subcomponent
        )
    }
}
