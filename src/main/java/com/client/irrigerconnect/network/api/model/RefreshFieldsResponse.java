/*
 * Gives the API envelope a payload type whose Field list Gson reads from the "parcelas" key of the
 * data object, returned by getFields.
 */
package com.client.irrigerconnect.network.api.model;

import com.client.irrigerconnect.model.data.Field;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class RefreshFieldsResponse extends Default<RefreshFieldsResponse.Data> {

    public class Data {

        @SerializedName("parcelas")
        @Expose
        private RealmList<Field> fields;

        public RealmList<Field> getFields() {
            return fields;
        }
    }

}
