/*
 * Holds a JSON reply of a text details value and a status flag, mapped by Gson key name.
 */
package com.telbetec.mergeahmlp.models.respo;

import com.google.gson.annotations.SerializedName;

public class RespoPojo {

    @SerializedName("details")
    private String mDetails;
    /**
     * Boxed Boolean: null when the key is absent, so check before unboxing.
     */
    @SerializedName("status")
    private Boolean mStatus;

    public String getDetails() {
        return mDetails;
    }

    public void setDetails(String mDetails) {
        this.mDetails = mDetails;
    }

    public Boolean getStatus() {
        return mStatus;
    }

    public void setStatus(Boolean mStatus) {
        this.mStatus = mStatus;
    }

}
