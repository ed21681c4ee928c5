/*
 * Holds a response whose "details" is a single string rather than a list; the boxed status is null
 * when the key is missing, so unboxing it directly can throw.
 */
package com.telbetec.mergeahmlp.models.otp_redeem;

import com.google.gson.annotations.SerializedName;

public class RespoPojo {

    @SerializedName("details")
    private String mDetails;
    @SerializedName("status")
    private Boolean mStatus;

    public String getDetails() {
        return mDetails;
    }

    public void setDetails(String details) {
        mDetails = details;
    }

    public Boolean getStatus() {
        return mStatus;
    }

    public void setStatus(Boolean status) {
        mStatus = status;
    }

}
