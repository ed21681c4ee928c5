package com.telbetec.mergeahmlp.models.visit_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitList {

    /**
     * Comma-separated ids already on the plan. Must not be null.
     */
    @SerializedName("selected")
    @Expose
    private String selected;
    /**
     * Gson skips the transient selected flag in each Detail, so it stays false after parsing.
     * Ticks for the ids in selected have to be applied separately.
     */
    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public String getSelected() {
        return selected;
    }

    public List<Detail> getDetails() {
        return details;
    }

}
