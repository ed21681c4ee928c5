/*
 * Gson decodes one mechanic row of RedMPOJO's "details" list into String fields, copied as sent.
 * Absent keys leave their field null.
 */
package com.telbetec.mergeahmlp.models.red_m;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One mechanic on the redemption counter.
 */
public class Detail {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("passbook_no")
    @Expose
    private String passbookNo;
    @SerializedName("dc")
    @Expose
    private String dc;
    @SerializedName("lst_date")
    @Expose
    private String lstDate;
    @SerializedName("m_id")
    @Expose
    private String mId;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassbookNo() {
        return passbookNo;
    }

    public String getDc() {
        return dc;
    }

    /**
     * Keeps the reply's underscore in getLst_date even though the field is lstDate; screens call
     * it by this name.
     */
    public String getLst_date() {
        return lstDate;
    }

    /**
     * Spelled getMId with a capital M, while the retailer models use getrId and getRId. Check each
     * model's getter spelling before reusing code.
     */
    public String getMId() {
        return mId;
    }

}
