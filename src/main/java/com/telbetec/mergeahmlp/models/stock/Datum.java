/*
 * Maps one stock row from JSON into five text fields through Gson key names, with a plain getter
 * and setter for each.
 */
package com.telbetec.mergeahmlp.models.stock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @Expose
    @SerializedName("part_num")
    private String partNum;
    @Expose
    @SerializedName("std_pkg")
    private String stdPkg;
    /**
     * qty_limit and qty are separate Strings; to compare them, parse both first, because text
     * comparison puts "10" before "9".
     */
    @Expose
    @SerializedName("qty_limit")
    private String qtyLimit;
    @Expose
    @SerializedName("qty")
    private String qty;
    /**
     * ts is kept as raw text with no parsing.
     */
    @Expose
    @SerializedName("ts")
    private String ts;

    public String getPartNum() {
        return partNum;
    }

    public void setPartNum(String partNum) {
        this.partNum = partNum;
    }

    public String getStdPkg() {
        return stdPkg;
    }

    public void setStdPkg(String stdPkg) {
        this.stdPkg = stdPkg;
    }

    public String getQtyLimit() {
        return qtyLimit;
    }

    public void setQtyLimit(String qtyLimit) {
        this.qtyLimit = qtyLimit;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

}
