package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One module of an AccessPermission, found by its code (e.g. "FARM_Reports_Visit"). The
 * permission level is 0 (none), 1 (read) or 2 (write).
 */
public class AccessPermissionModule extends RealmObject {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("permission")
    private int permission;

    public int getPermission() {
        return permission;
    }
}
