/*
 * Gson fills one enrolment row of ecom_enroll.EnrollListPojo's "data" list, copying each
 * snake_case key into a String field. Nothing is parsed or checked, so a missing key leaves its
 * field null.
 */
package com.telbetec.mergeahmlp.models.ecom_enroll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One e-com enrolment; c_on is the date it was made.
 */
public class Datum {

    @SerializedName("r_id")
    @Expose
    private String rId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("c_on")
    @Expose
    private String cOn;

    /**
     * Spelled getrId with a lower-case r, unlike getCOn below; callers must use this exact name.
     */
    public String getrId() {
        return rId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCOn() {
        return cOn;
    }

}
