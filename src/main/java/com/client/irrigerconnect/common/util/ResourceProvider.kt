/*
 * Resolves string resources through the injected Context, so callers depend only on
 * BaseResourceProvider.
 */
package com.client.irrigerconnect.common.util

import android.content.Context
import javax.inject.Inject

class ResourceProvider @Inject constructor(private val context: Context) : BaseResourceProvider {

    override fun getString(resId: Int): String = context.getString(resId)
}
