// Stand-in for MSAL's PublicClientApplication (com.microsoft.identity:msal 5.3.0). The real library is on the class
// path and builds its client under Robolectric, but its interactive sign-in needs Microsoft's identity service
// (cloud discovery, a browser) and fails on a host without it ("io_error: Unable to perform cloud discovery").
// The identity service is not rebuilt: this stand-in keeps MSAL's single-account rules (one signed-in account,
// sign-in again only for it, silent token only while signed in) and signs in nobody by itself. An interactive
// sign-in waits for the identity service's answer, the ID token it issued to the person who signed in there
// (answerSignIn); nothing in the app or its start answers it.
package com.microsoft.identity.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.common.java.exception.ServiceException;
import com.microsoft.identity.common.java.providers.oauth2.IDToken;

import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

public class PublicClientApplication {

    private static SingleAccount client;

    public static synchronized ISingleAccountPublicClientApplication createSingleAccountPublicClientApplication(
            Context context, int configFileResourceId) throws InterruptedException, MsalException {
        if (client == null) {
            PublicClientApplicationConfiguration configuration = new PublicClientApplicationConfiguration();
            configuration.setAppContext(context.getApplicationContext());
            client = new SingleAccount(configuration);
        }
        return client;
    }

    /** The identity service's answer to the waiting interactive sign-in: the ID token (a JWT) it issued. */
    public static synchronized void answerSignIn(String idToken) throws ServiceException {
        SignInParameters request = client == null ? null : client.waiting;
        if (request == null) throw new IllegalStateException("no interactive sign-in is waiting");
        client.waiting = null;
        MultiTenantAccount account = new MultiTenantAccount(null, new IDToken(idToken));
        account.setTenantProfiles(new HashMap<>());
        client.account = account;
        client.result = new Result(idToken, account, request.getScopes().toArray(new String[0]));
        new Handler(Looper.getMainLooper()).post(() -> request.getCallback().onSuccess(client.result));
    }

    private static class SingleAccount implements ISingleAccountPublicClientApplication {
        private final PublicClientApplicationConfiguration configuration;
        private SignInParameters waiting;
        private MultiTenantAccount account;
        private IAuthenticationResult result;

        SingleAccount(PublicClientApplicationConfiguration configuration) {
            this.configuration = configuration;
        }

        @Override
        public synchronized ICurrentAccountResult getCurrentAccount() {
            MultiTenantAccount current = account;
            return new ICurrentAccountResult() {
                public IAccount getCurrentAccount() { return current; }
                public IAccount getPriorAccount() { return null; }
                public boolean didAccountChange() { return false; }
            };
        }

        @Override
        public synchronized void signIn(SignInParameters parameters) {
            if (account != null) {
                fail(parameters, "invalid_parameter", "An account is already signed in.");
            } else {
                waiting = parameters;
            }
        }

        @Override
        public synchronized void signInAgain(SignInParameters parameters) {
            if (account == null) {
                fail(parameters, "no_current_account", "No account is signed in.");
            } else {
                waiting = parameters;
            }
        }

        private void fail(SignInParameters parameters, String code, String message) {
            new Handler(Looper.getMainLooper()).post(() ->
                    parameters.getCallback().onError(new MsalClientException(code, message)));
        }

        @Override
        public synchronized boolean signOut() {
            account = null;
            result = null;
            return true;
        }

        @Override
        public synchronized IAuthenticationResult acquireTokenSilent(AcquireTokenSilentParameters parameters)
                throws MsalException {
            if (account == null) throw new MsalClientException("no_current_account", "No account is signed in.");
            return result;
        }

        @Override
        public PublicClientApplicationConfiguration getConfiguration() {
            return configuration;
        }
    }

    private static class Result implements IAuthenticationResult {
        private final String token;
        private final IAccount account;
        private final String[] scope;
        private final UUID correlationId = UUID.randomUUID();

        Result(String token, IAccount account, String[] scope) {
            this.token = token;
            this.account = account;
            this.scope = scope;
        }

        public String getAccessToken() { return token; }
        public String getAuthorizationHeader() { return "Bearer " + token; }
        public String getAuthenticationScheme() { return "Bearer"; }
        public Date getExpiresOn() { return null; }
        public String getTenantId() { return (String) account.getClaims().get("tid"); }
        public IAccount getAccount() { return account; }
        public String[] getScope() { return scope; }
        public UUID getCorrelationId() { return correlationId; }
    }
}
