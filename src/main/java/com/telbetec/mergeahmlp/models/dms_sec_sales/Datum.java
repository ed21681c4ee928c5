/*
 * Holds one invoice row that Gson decodes from a secondary-sales reply; SecSalesRespo carries a
 * list of these under "data". Every field keeps the reply's text as it is, with no parsing, so
 * amount and date stay Strings and are null when their key is absent.
 */
package com.telbetec.mergeahmlp.models.dms_sec_sales;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One secondary-sales invoice of a distributor.
 */
public class Datum {

    @SerializedName("invoice_no")
    @Expose
    private String invoiceNo;
    /**
     * Kept as text, so any sum or comparison has to parse it first.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("rlp_pt")
    @Expose
    private String rlpPt;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phone")
    @Expose
    private String phone;

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getRlpPt() {
        return rlpPt;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

}
