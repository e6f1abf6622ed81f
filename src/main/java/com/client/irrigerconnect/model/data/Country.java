/*
 * Realm-stored country with a Gson-mapped id and name.
 */
package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Country extends RealmObject {

    @PrimaryKey
    @Expose
    @SerializedName("id_pais")
    private long id;

    @Expose
    @SerializedName("nome")
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * On a managed Country this setter must be called inside a Realm write transaction.
     */
    public void setName(String name) {
        this.name = name;
    }
}
