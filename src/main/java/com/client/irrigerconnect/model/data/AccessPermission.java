package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AccessPermission extends RealmObject {

    public enum Scope {
        TECHNICAL
    }

    /**
     * Scope name as sent by the server, e.g. "TECHNICAL"; Realm cannot store the enum itself.
     */
    @Expose
    @SerializedName("scope")
    private String scope;

    @Expose
    @SerializedName("modules")
    private RealmList<AccessPermissionModule> modules = new RealmList<>();

    /**
     * Null when the stored name matches no Scope.
     */
    public Scope getScopeType() {
        for (Scope type : Scope.values()) {
            if (type.name().equalsIgnoreCase(scope)) {
                return type;
            }
        }
        return null;
    }

    public RealmList<AccessPermissionModule> getModules() {
        return modules;
    }
}
