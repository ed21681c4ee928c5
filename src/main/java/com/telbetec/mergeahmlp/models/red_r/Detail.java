/*
 * Gson decodes one retailer row of RedRPOJO's "details" list into String fields, copied as sent.
 * It mirrors the mechanic row, but has shop_name and r_id in place of passbook_no and m_id.
 */
package com.telbetec.mergeahmlp.models.red_r;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One retailer on the redemption counter.
 */
public class Detail {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("shop_name")
    @Expose
    private String shopName;
    @SerializedName("dc")
    @Expose
    private String dc;
    @SerializedName("lst_date")
    @Expose
    private String lstDate;
    @SerializedName("r_id")
    @Expose
    private String rId;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getShopName() {
        return shopName;
    }

    public String getDc() {
        return dc;
    }

    /**
     * Uses the same underscore spelling as the mechanic row, getLst_date over the field lstDate.
     */
    public String getLst_date() {
        return lstDate;
    }

    public String getRId() {
        return rId;
    }

}
