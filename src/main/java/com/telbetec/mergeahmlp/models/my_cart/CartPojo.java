/*
 * Gson reads a reply into a list of Detail rows and a Boolean status.
 */
package com.telbetec.mergeahmlp.models.my_cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartPojo {

    /**
     * Stays null, not an empty list, when "details" is missing, so check for null before
     * iterating.
     */
    @SerializedName("details")
    private List<Detail> mDetails;
    @SerializedName("status")
    private Boolean mStatus;

    public List<Detail> getDetails() {
        return mDetails;
    }

    public void setDetails(List<Detail> mDetails) {
        this.mDetails = mDetails;
    }

    public Boolean getStatus() {
        return mStatus;
    }

    public void setStatus(Boolean mStatus) {
        this.mStatus = mStatus;
    }

}
