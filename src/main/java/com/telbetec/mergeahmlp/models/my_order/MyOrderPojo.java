/*
 * Wraps an order-list response: Gson reads the "details" array into my_order Detail objects and
 * "status" into a boxed Boolean, which is null when the key is absent.
 */
package com.telbetec.mergeahmlp.models.my_order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyOrderPojo {

    @SerializedName("details")
    private List<Detail> mDetails;
    @SerializedName("status")
    private Boolean mStatus;

    public List<Detail> getDetails() {
        return mDetails;
    }

    public void setDetails(List<Detail> details) {
        mDetails = details;
    }

    public Boolean getStatus() {
        return mStatus;
    }

    public void setStatus(Boolean status) {
        mStatus = status;
    }

}
