/*
 * Gives the API envelope a payload type whose Scheduling list Gson reads from the "programacao"
 * key of the data object; getSchedulings returns it, or null when the key is absent.
 */
package com.client.irrigerconnect.network.api.model;

import com.client.irrigerconnect.model.data.Scheduling;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class RefreshSchedulingsResponse extends Default<RefreshSchedulingsResponse.Data> {

    public class Data {

        @SerializedName("programacao")
        @Expose
        private RealmList<Scheduling> schedulings;

        public RealmList<Scheduling> getSchedulings() {
            return schedulings;
        }
    }

}
