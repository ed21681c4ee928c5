/*
 * Top-level track reply. km is kept as the reply's text without parsing, and details holds the
 * points in the same order as the reply's array.
 */
package com.telbetec.mergeahmlp.models.track;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackPOJO {

    @SerializedName("km")
    @Expose
    private String km;
    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public String getKm() {
        return km;
    }

    public List<Detail> getDetails() {
        return details;
    }

}
