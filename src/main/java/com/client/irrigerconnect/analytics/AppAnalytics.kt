/*
 * Wraps the FirebaseAnalytics instance for the given context, logging Event objects as named
 * analytics events and recording the user ID and user properties. logEvent copies each entry of an
 * event's parameter map into a Firebase parameter bundle, then logs the bundle under the event's
 * name. The setters are independent of each other and of logEvent, so they can be called in any
 * order.
 */
package com.client.irrigerconnect.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

class AppAnalytics(context: Context) {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun logEvent(event: Event) {
        val builder = ParametersBuilder()
        event.parameters.keys.forEach {
            val value = event.parameters[it] ?: ""
            builder.param(it, value)
        }
        // Event names depend on the item string, so each distinct item becomes its own event name
        // in Firebase.
        firebaseAnalytics.logEvent(event.eventName, builder.bundle)
    }

    fun setUserId (id: String){
        firebaseAnalytics.setUserId(id)
    }
    fun setUserName (userName: String){
        firebaseAnalytics.setUserProperty("userName", userName)
    }
    fun setUserType (userType: String){
        firebaseAnalytics.setUserProperty("userType", userType)
    }

    fun setUserEmail (userEmail: String){
        firebaseAnalytics.setUserProperty("userEmail", userEmail)
    }

    fun setDeviceType (type: String){
        firebaseAnalytics.setUserProperty("deviceType", type)
    }

    fun setApplicationType() {
        // This is the same applicationType value that each Event subclass puts into its
        // parameters.
        firebaseAnalytics.setUserProperty("applicationType", "Scheduling-Android")
    }
}
