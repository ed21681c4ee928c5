/*
 * Maps a JSON reply holding a list of details and a numeric status through Gson key names.
 */
package com.telbetec.mergeahmlp.models.view_remarks;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewRemarkPojo {

    /**
     * Detail resolves to this package's own type, and the list is null if the key is absent.
     */
    @SerializedName("details")
    private List<Detail> mDetails;
    @SerializedName("status")
    private Long mStatus;

    public List<Detail> getDetails() {
        return mDetails;
    }

    public void setDetails(List<Detail> mDetails) {
        this.mDetails = mDetails;
    }

    public Long getStatus() {
        return mStatus;
    }

    public void setStatus(Long mStatus) {
        this.mStatus = mStatus;
    }

}
