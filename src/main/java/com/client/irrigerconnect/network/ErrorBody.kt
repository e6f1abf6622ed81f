/*
 * Reads the status of an error response by converting its body with the app's shared Retrofit
 * converter into a Default wrapper.
 */
package com.client.irrigerconnect.network

import com.client.irrigerconnect.app.App
import com.client.irrigerconnect.network.api.model.Default
import java.io.IOException
import okhttp3.ResponseBody

class ErrorBody(private val responseBody: ResponseBody) {

    val status: String
        /**
         * Each access reads the body stream again, and the !! throws if conversion returns null.
         */
        @Throws(IOException::class)
        get() = App.retrofit
                .responseBodyConverter<Default<*>>(Default::class.java,
                        arrayOfNulls(0))
                .convert(responseBody)!!.status
}
