/*
 * Holds one order entry deserialized by Gson, with each field tied to a JSON key through
 * @SerializedName, so the annotation strings, not the Java field names, must match the keys in the
 * response.
 */
package com.telbetec.mergeahmlp.models.my_order;

import com.google.gson.annotations.SerializedName;

public class Detail {

    @SerializedName("status")
    private String mStatus;
    @SerializedName("date")
    private String mDate;
    @SerializedName("gst")
    private String mGst;
    @SerializedName("name")
    private String mName;
    @SerializedName("order_id")
    private String mOrderId;
    /**
     * Amounts, like every other value here, stay as the raw JSON strings, and a missing key leaves
     * the field null, so parse and null-check before doing arithmetic.
     */
    @SerializedName("total_amt")
    private String mTotalAmt;

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getGst() {
        return mGst;
    }

    public void setGst(String gst) {
        mGst = gst;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public String getTotalAmt() {
        return mTotalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        mTotalAmt = totalAmt;
    }

}
