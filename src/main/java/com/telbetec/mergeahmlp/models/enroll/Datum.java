/*
 * Gson maps one enrolment of enroll.EnrollListPojo's "data" list, copying each key into a String
 * field without parsing. Unlike the e-com enrolment, it carries no r_id, city or state.
 */
package com.telbetec.mergeahmlp.models.enroll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One enrolment; geo_add is the address where it was made, c_on its date.
 */
public class Datum {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("geo_add")
    @Expose
    private String geoAdd;
    @SerializedName("c_on")
    @Expose
    private String cOn;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGeoAdd() {
        return geoAdd;
    }

    public String getCOn() {
        return cOn;
    }

}
