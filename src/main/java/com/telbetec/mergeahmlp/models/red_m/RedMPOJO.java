/*
 * Top-level reply that lists mechanics for redemption. Gson sets status and details; status is a
 * boxed Boolean, so it is null when the key is missing, and unboxing it then throws.
 */
package com.telbetec.mergeahmlp.models.red_m;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedMPOJO {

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
