/*
 * Wraps a product-list response, reading the JSON "data" array into product Detail objects, along
 * with a status flag and a message.
 */
package com.telbetec.mergeahmlp.models.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductPojo {

    @SerializedName("data")
    private List<Detail> mDetails;
    @SerializedName("status")
    private Boolean mStatus;
    /**
     * The message has a getter but no setter, so it is only filled when Gson writes the field
     * directly during deserialization.
     */
    @SerializedName("msg")
    private String mMsg;


    /**
     * @return The mDetails
     */
    public List<Detail> getDetails() {
        return mDetails;
    }

    /**
     * @param details The data
     */
    public void setDetails(List<Detail> details) {
        mDetails = details;
    }

    /**
     * @return The mStatus
     */
    public Boolean getStatus() {
        return mStatus;
    }

    /**
     * @param status The status
     */
    public void setStatus(Boolean status) {
        mStatus = status;
    }

    public String getMsg() {
        return mMsg;
    }


}
