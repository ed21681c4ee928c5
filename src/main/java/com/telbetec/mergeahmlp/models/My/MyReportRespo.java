/*
 * Gson maps the "details" array onto report rows from this package; the list is null when the key
 * is missing.
 */
package com.telbetec.mergeahmlp.models.My;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyReportRespo {

    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public List<Detail> getDetails() {
        return details;
    }

}
