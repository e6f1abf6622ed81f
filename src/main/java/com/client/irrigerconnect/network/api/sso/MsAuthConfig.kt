/*
 * Gson model of the auth config JSON kept as a raw resource; MsAuthentication parses it only to
 * read the first authority's audience tenant id.
 */
package com.client.irrigerconnect.network.api.sso

import com.google.gson.annotations.SerializedName

data class MsAuthConfig(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("authorization_user_agent") val authorizationUserAgent: String,
    @SerializedName("redirect_uri") val redirectUri: String,
    @SerializedName("broker_redirect_uri_registered") val brokerRedirectUriRegistered: Boolean,
    @SerializedName("account_mode") val accountMode: String,
    @SerializedName("authorities") val authorities: List<MsAuthority>
)
