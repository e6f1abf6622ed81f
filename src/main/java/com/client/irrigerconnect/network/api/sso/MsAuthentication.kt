/*
 * Wraps MSAL single-account sign-in, sign-out and session checks as RxJava Single and Completable
 * sources. One client application is built from the raw auth config resource and cached in this
 * object; the other methods take that client as a parameter, so createSingleAccountClient has to
 * run first. signIn and signInAgain turn MSAL callbacks into emitter calls, mapping cancellation
 * and, for signIn, client errors to MsAuthException. verifyUserAuthenticated reports whether an
 * account is signed in and forces a silent token refresh against the account's issuer, using a
 * tenant id parsed from the same config file.
 */
package com.client.irrigerconnect.network.api.sso

import android.app.Activity
import android.content.Context

import com.client.irrigerconnect.R
import com.client.irrigerconnect.extensions.readRawResource
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.MultiTenantAccount
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.SignInParameters
import com.microsoft.identity.client.exception.MsalClientException
import com.microsoft.identity.client.exception.MsalException

import io.reactivex.Completable
import io.reactivex.Single

internal object MsAuthentication {
    /**
     * Shared by every caller; stays null until the first successful creation, after which the same
     * instance is returned.
     */
    private var clientApplication: ISingleAccountPublicClientApplication? = null
    private val scopes = listOf("user.read")
    /**
     * Tenant id from the config's first authority; empty means not yet read or unreadable, so the
     * next check reads the file again.
     */
    private var tenantId: String = ""

    @JvmStatic
    fun createSingleAccountClient(context: Context): Single<ISingleAccountPublicClientApplication> {
        return Single.create { emitter ->
            try {
                // A later call with a different context still gets the client built with the first
                // one.
                if (clientApplication == null) {
                    clientApplication = PublicClientApplication.createSingleAccountPublicClientApplication(
                        context,
                        R.raw.auth_config_raizen_account
                    )
                }
                emitter.onSuccess(clientApplication!!)
            } catch (e: InterruptedException) {
                emitter.onError(e)
            } catch (e: MsalException) {
                emitter.onError(e)
            }
        }
    }

    @JvmStatic
    fun signIn(
        email: String,
        activity: Activity,
        application: ISingleAccountPublicClientApplication
    ): Single<IAuthenticationResult> {
        // Only the first scope is sent, and the email is passed as the login hint.
        return Single.create { emitter ->
            application.signIn(
                SignInParameters.builder()
                    .withActivity(activity)
                    .withScope(scopes[0])
                    .withLoginHint(email)
                    .withCallback(object : AuthenticationCallback {
                        override fun onSuccess(authenticationResult: IAuthenticationResult) {
                            emitter.onSuccess(authenticationResult)
                        }

                        override fun onError(exception: MsalException) {
                            // Any MsalClientException is reported as AccountSignedInException;
                            // other MSAL errors pass through as they are.
                            if (exception is MsalClientException) {
                                emitter.onError(MsAuthException.AccountSignedInException())
                            } else {
                                emitter.onError(exception)
                            }
                        }

                        override fun onCancel() {
                            // Cancellation arrives as an error, so subscribers must handle
                            // UserCancelException rather than expect an empty result.
                            emitter.onError(MsAuthException.UserCancelException())
                        }

                    })
                    .build()
            )
        }
    }

    @JvmStatic
    fun signInAgain(
        email: String,
        activity: Activity,
        application: ISingleAccountPublicClientApplication
    ): Single<IAuthenticationResult> {
        // Unlike signIn, client errors are not remapped here; only cancellation is translated.
        return Single.create { emitter ->
            application.signInAgain(
                SignInParameters.builder()
                    .withActivity(activity)
                    .withScope(scopes[0])
                    .withLoginHint(email)
                    .withCallback(object : AuthenticationCallback {
                        override fun onSuccess(authenticationResult: IAuthenticationResult) {
                            emitter.onSuccess(authenticationResult)
                        }

                        override fun onError(exception: MsalException) {
                            emitter.onError(exception)
                        }

                        override fun onCancel() {
                            emitter.onError(MsAuthException.UserCancelException())
                        }

                    })
                    .build()
            )
        }
    }

    @JvmStatic
    fun signOut(
        application: ISingleAccountPublicClientApplication
    ): Completable {
        return Completable.create { emitter ->
            try {
                // The no-argument signOut is the synchronous MSAL call, so it blocks the
                // subscribing thread until sign-out finishes.
                application.signOut()
                emitter.onComplete()
            } catch (e: InterruptedException) {
                emitter.onError(e)
            } catch (e: MsalException) {
                emitter.onError(e)
            }
        }
    }

    @JvmStatic
    fun verifyUserAuthenticated(
        application: ISingleAccountPublicClientApplication
    ): Single<Boolean> {
        // The currentAccount lookup is synchronous; when no account is signed in the result is
        // false, not an error.
        return Single.create { emitter ->
            val account: IAccount? = application.currentAccount?.currentAccount

            if (account == null) {
                emitter.onSuccess(false)
                return@create
            }

            try {
                // The tenant id is read once from the bundled auth config
                if (tenantId.isEmpty()) {
                    // The context comes from the client's configuration, so the method needs no
                    // Context parameter.
                    val context = application.configuration.appContext
                    val json = context.readRawResource(R.raw.auth_config_raizen_account)
                    val gson = Gson()

                    // Malformed JSON gives null here instead of failing the check, which leaves
                    // the tenant id empty.
                    val jsonObject: MsAuthConfig? = try {
                        gson.fromJson(json, MsAuthConfig::class.java)
                    } catch (parseExc: JsonSyntaxException) {
                        null
                    }

                    // Any null along the chain, such as a missing audience, also leaves the tenant
                    // id empty.
                    tenantId = jsonObject?.authorities?.get(0)?.audience?.tenantId ?: ""
                }

                // With no tenant profiles the issuer comes from the account's own "iss" claim;
                // otherwise from the profile keyed by the cached tenant id, which gives null when
                // that tenant is not present.
                val issuer = (account as MultiTenantAccount).run {
                    if (this.tenantProfiles.isEmpty()) {
                        account.claims?.get("iss")
                    } else {
                        account.getTenantProfiles()[tenantId]?.claims?.get("iss")
                    }
                } as String?

                application.acquireTokenSilent(
                    AcquireTokenSilentParameters.Builder()
                        .forAccount(account)
                        .fromAuthority(issuer)
                        .withScopes(scopes)
                        .forceRefresh(true)
                        .build()
                )

                // acquireTokenSilent with forceRefresh throws MsalException when no token can be
                // issued, so reaching this line means the refresh succeeded, and a failure reaches
                // subscribers as an error rather than false.
                emitter.onSuccess(true)
            } catch(e: MsalException) {
                emitter.onError(e)
            }
        }
    }
}
