/*
 * Wraps a redeem-history response: Gson fills the "details" array with redeem_history Detail
 * objects and status with a boxed Boolean, and either one is null if its key is missing.
 */
package com.telbetec.mergeahmlp.models.redeem_history;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedeemHistoryPojo {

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
