package com.telbetec.mergeahmlp.models.view_remarks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One remark. unm, unr and und hold "name-shop-mobile" of the mechanic, retailer or distributor.
 */
public class Detail {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("market")
    @Expose
    private String market;
    @SerializedName("remark")
    @Expose
    private String remark;
    /**
     * "M", "R" or "D" (the party's text is then in unm, unr or und), anything else General.
     * Must not be null.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("unm")
    @Expose
    private String unm;
    @SerializedName("unr")
    @Expose
    private String unr;
    @SerializedName("und")
    @Expose
    private String und;
    @SerializedName("s_value")
    @Expose
    private String sValue;
    @SerializedName("total_points")
    @Expose
    private String totalPoints;
    /**
     * "P" pending, "A" approved, anything else rejected. Must not be null.
     */
    @SerializedName("sts")
    @Expose
    private String sts;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getAddress() {
        return address;
    }

    public String getMarket() {
        return market;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public String getUnm() {
        return unm;
    }

    public String getUnr() {
        return unr;
    }

    public String getUnd() {
        return und;
    }

    public String getSValue() {
        return sValue;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public String getSts() {
        return sts;
    }

}
