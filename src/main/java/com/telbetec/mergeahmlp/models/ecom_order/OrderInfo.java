package com.telbetec.mergeahmlp.models.ecom_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of an e-com invoice. The invoice screen also builds its total row from one.
 */
public class OrderInfo {

    @SerializedName("part")
    @Expose
    private String part;
    @SerializedName("des")
    @Expose
    private String des;
    @SerializedName("unit_rate")
    @Expose
    private String unitRate;
    /**
     * Integer text: the invoice adds the quantities up.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * Decimal text: the invoice adds the totals up.
     */
    @SerializedName("net_total")
    @Expose
    private String netTotal;

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUnitRate() {
        return unitRate;
    }

    public void setUnitRate(String unitRate) {
        this.unitRate = unitRate;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getNetTotal() {
        return netTotal;
    }

    public void setNetTotal(String netTotal) {
        this.netTotal = netTotal;
    }

}
