/*
 * Gson envelope for the coupon history reply: a status flag and a list of Detail rows under the
 * details key.
 */
package com.telbetec.mergeahmlp.models.coupon_history;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponHistoryPojo {

    /**
     * This list is null, not empty, when the reply has no details key.
     */
    @SerializedName("details")
    private List<Detail> mDetails;
    @SerializedName("status")
    private Boolean mStatus;

    public List<Detail> getDetails() {
        return mDetails;
    }

    public void setDetails(List<Detail> Details) {
        this.mDetails = Details;
    }

    public Boolean getStatus() {
        return mStatus;
    }

    public void setStatus(Boolean status) {
        this.mStatus = status;
    }

}
