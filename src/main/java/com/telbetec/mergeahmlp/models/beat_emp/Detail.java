package com.telbetec.mergeahmlp.models.beat_emp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One field employee with the counts shown on the beat plan list. Passed whole as an Intent extra, so it is Serializable; every field is a String.
 * The counts are Strings, as they go straight to setText.
 */
public class Detail implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("lgn_id")
    @Expose
    private String lgnId;
    @SerializedName("distributor")
    @Expose
    private String distributor;
    @SerializedName("ret_visit")
    @Expose
    private String retVisit;
    @SerializedName("mech_visit")
    @Expose
    private String mechVisit;
    @SerializedName("sec_order")
    @Expose
    private String secOrder;
    @SerializedName("mech_point")
    @Expose
    private String mechPoint;
    @SerializedName("rmk_count")
    @Expose
    private String rmkCount;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLgnId() {
        return lgnId;
    }

    public String getDistributor() {
        return distributor;
    }

    public String getRetVisit() {
        return retVisit;
    }

    public String getMechVisit() {
        return mechVisit;
    }

    public String getSecOrder() {
        return secOrder;
    }

    public String getMechPoint() {
        return mechPoint;
    }

    public String getRmkCount() {
        return rmkCount;
    }

}
