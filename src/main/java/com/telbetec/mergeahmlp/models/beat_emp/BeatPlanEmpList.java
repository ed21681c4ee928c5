package com.telbetec.mergeahmlp.models.beat_emp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeatPlanEmpList {

    /**
     * Boxed, so this is null when "status" is absent; the callers unbox it.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Singular key, as the getter is named.
     */
    @SerializedName("detail")
    @Expose
    private List<Detail> detail;

    public Boolean getStatus() {
        return status;
    }

    public List<Detail> getDetail() {
        return detail;
    }

}
