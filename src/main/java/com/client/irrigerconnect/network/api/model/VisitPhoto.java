package com.client.irrigerconnect.network.api.model;

import com.client.irrigerconnect.model.data.VisitReportPhoto;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One visit photo (photo) or a visit's photos (photos), as the request asked.
 */
public class VisitPhoto extends Default<VisitPhoto.Data> {

    public static class Data {

        @Expose
        @SerializedName("photo")
        public VisitReportPhoto photo;

        @Expose
        @SerializedName("photos")
        public List<VisitReportPhoto> photos;
    }
}
