// Stand-in for MSAL's ISingleAccountPublicClientApplication (com.microsoft.identity:msal 5.3.0), with only the
// members network/api/sso/MsAuthentication calls; see PublicClientApplication (stand-in) for why.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface ISingleAccountPublicClientApplication {

    ICurrentAccountResult getCurrentAccount() throws InterruptedException, MsalException;

    void signIn(SignInParameters signInParameters);

    void signInAgain(SignInParameters signInParameters);

    boolean signOut() throws MsalException, InterruptedException;

    IAuthenticationResult acquireTokenSilent(AcquireTokenSilentParameters acquireTokenSilentParameters)
            throws InterruptedException, MsalException;

    PublicClientApplicationConfiguration getConfiguration();
}
