package com.telbetec.mergeahmlp.models.market;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketPOJO {

    /**
     * Boxed, so this is null when "status" is absent; the callers unbox it.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("market")
    @Expose
    private List<Market> market;

    public Boolean getStatus() {
        return status;
    }

    public List<Market> getMarket() {
        return market;
    }

}
