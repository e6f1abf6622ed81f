/*
 * Server answer carrying the EULA inside Default's data. getEula returns null when the answer
 * lacks the "eula" key.
 */
package com.client.irrigerconnect.network.api.model;

import com.client.irrigerconnect.model.data.Eula;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EulaResponse extends Default<EulaResponse.Data> {

    public static class Data {

        @Expose
        @SerializedName("eula")
        private Eula eula;

        public Eula getEula() {
            return eula;
        }
    }
}
