package com.telbetec.mergeahmlp.models.ecom_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcomOrderPOJO {

    /**
     * Boxed, so this is null when "status" is absent; the callers unbox it.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * The order list (ecom order list).
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data;
    /**
     * The lines of one order (ecom invoice).
     */
    @SerializedName("order_info")
    @Expose
    private List<OrderInfo> orderInfo;

    public Boolean getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }

    public List<OrderInfo> getOrderInfo() {
        return orderInfo;
    }

}
