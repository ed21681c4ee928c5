package com.telbetec.mergeahmlp.models.red_r;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedRPOJO {

    /**
     * Boxed, so this is null when "status" is absent; the callers unbox it.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public Boolean getStatus() {
        return status;
    }

    public List<Detail> getDetails() {
        return details;
    }

}
