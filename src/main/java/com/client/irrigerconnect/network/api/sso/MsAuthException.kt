/*
 * Sign-in failures that MsAuthentication emits in place of some MSAL errors.
 */
package com.client.irrigerconnect.network.api.sso

/**
 * The private constructor means only the two nested subclasses can be created.
 */
sealed class MsAuthException private constructor(message: String) : Exception(message) {
    class AccountSignedInException : MsAuthException("Account already signed in")
    class UserCancelException : MsAuthException("User cancelled")
}
