/*
 * Server answer to accepting the EULA. isAccepted is false when the "accepted" key is absent, as a
 * boolean field defaults to false.
 */
package com.client.irrigerconnect.network.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EulaAcceptResponse extends Default<EulaAcceptResponse.Data> {

    public static class Data {

        @Expose
        @SerializedName("accepted")
        private boolean accepted;

        public boolean isAccepted() {
            return accepted;
        }
    }
}
