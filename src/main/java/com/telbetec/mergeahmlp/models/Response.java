/*
 * Gson model for a reply made of a details string and a status flag. The status is a boxed
 * Boolean, so it is null when the key is absent.
 */
package com.telbetec.mergeahmlp.models;

import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("details")
    private String mDetails;
    @SerializedName("status")
    private Boolean mStatus;

    public String getDetails() {
        return mDetails;
    }

    public void setDetails(String Details) {
        this.mDetails = Details;
    }

    public Boolean getStatus() {
        return mStatus;
    }

    public void setStatus(Boolean status) {
        this.mStatus = status;
    }

}
