package com.client.irrigerconnect.model.data;

import java.util.Date;

/**
 * A schedule date offered in the start date spinner, with its text.
 */
public class SelectDate {

    private final Date date;
    private final String label;

    public SelectDate(Date date, String label) {
        this.date = date;
        this.label = label;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public String toString() {
        return label;
    }
}
