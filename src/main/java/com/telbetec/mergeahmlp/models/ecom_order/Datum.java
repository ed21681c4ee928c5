/*
 * Gson builds one order of EcomOrderPOJO's "data" list from the reply's keys, keeping each one as
 * a String. It implements Serializable and holds only String fields, so the whole object can
 * travel in an Intent extra and arrive intact on the next screen.
 */
package com.telbetec.mergeahmlp.models.ecom_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One e-com order. Passed whole as an Intent extra, so it is Serializable; every field is a String.
 */
public class Datum implements Serializable {

    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * Amount and datetime stay as the reply's text, so formatting or adding them means parsing
     * where they are used.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("datetime")
    @Expose
    private String datetime;
    /**
     * "PENDING" lets the order be edited.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getOrderId() {
        return orderId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getAmount() {
        return amount;
    }

    public String getDatetime() {
        return datetime;
    }

    /**
     * Compare with equals: Gson builds a new String, so an identity check against the "PENDING"
     * literal cannot be relied on.
     */
    public String getStatus() {
        return status;
    }

}
