package com.client.irrigerconnect.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An activity a visit can record, in one language. The same systemActivityId comes once per
 * language, so the key is the server's id for the pair (e.g. "3|pt-BR").
 */
public class SystemVisitReportActivity extends RealmObject {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("systemActivityId")
    private long systemActivityId;

    @Expose
    @SerializedName("language")
    private String language;

    /**
     * The VisitReport.VisitType code the activity belongs to.
     */
    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("name")
    private String name;

    public long getIdSystemActivity() {
        return systemActivityId;
    }

    public String getName() {
        return name;
    }
}
