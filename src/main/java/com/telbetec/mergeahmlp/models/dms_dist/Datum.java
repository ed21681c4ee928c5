package com.telbetec.mergeahmlp.models.dms_dist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One DMS distributor. Passed whole as an Intent extra, so it is Serializable; every field is a String.
 */
public class Datum implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("lgn_id")
    @Expose
    private String lgnId;
    @SerializedName("pass")
    @Expose
    private String pass;
    @SerializedName("d_id")
    @Expose
    private String dId;

    public String getName() {
        return name;
    }

    public String getLgnId() {
        return lgnId;
    }

    public String getPass() {
        return pass;
    }

    public String getDId() {
        return dId;
    }

}
