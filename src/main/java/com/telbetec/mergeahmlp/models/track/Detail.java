/*
 * Gson decodes one point of TrackPOJO's "details" list. Address and date stay as the reply's text
 * and are null when their key is absent.
 */
package com.telbetec.mergeahmlp.models.track;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One point of today's track.
 */
public class Detail {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("date")
    @Expose
    private String date;

    public String getAddress() {
        return address;
    }

    public String getDate() {
        return date;
    }

}
