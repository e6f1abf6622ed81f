/*
 * Sign-in answer carrying a user, farms and countries under Portuguese keys. The lists are
 * declared as RealmList, the list type Realm objects hold. A getter returns null for any key the
 * answer lacked.
 */
package com.client.irrigerconnect.network.api.model;

import com.client.irrigerconnect.model.data.Country;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.User;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class LoginResponse extends Default<LoginResponse.Data> {

    public static class Data {

        @Expose
        @SerializedName("usuario")
        private User user;

        @Expose
        @SerializedName("fazendas")
        private RealmList<Farm> farms;

        @Expose
        @SerializedName("paises")
        private RealmList<Country> countries;

        public User getUser() {
            return user;
        }

        public RealmList<Farm> getFarms() {
            return farms;
        }

        public RealmList<Country> getCountries() {
            return countries;
        }
    }
}
