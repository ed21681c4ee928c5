/*
 * Gson fills a list of fleet Result rows and a numeric status from the "result" and "status" keys.
 */
package com.telbetec.mergeahmlp.models.fleet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FleetListPojo {

    @SerializedName("result")
    private List<Result> mResult;

    public List<Result> getResult() {
        return mResult;
    }

    public void setResult(List<Result> mResult) {
        this.mResult = mResult;
    }

    public Long getStatus() {
        return mStatus;
    }

    public void setStatus(Long mStatus) {
        this.mStatus = mStatus;
    }

    /**
     * Boxed, so an absent key leaves null, and unboxing that in a comparison such as getStatus()
     * == 1 throws NullPointerException.
     */
    @SerializedName("status")
    private Long mStatus;

}
