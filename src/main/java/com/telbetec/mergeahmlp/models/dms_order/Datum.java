/*
 * Holds one JSON object of sixteen string fields, each bound to an exact JSON key by
 * @SerializedName and filled by Gson through reflection. Every accessor only reads or writes its
 * own field. Because the class implements Serializable and every field is a String, default Java
 * serialization covers the whole object as well.
 */
package com.telbetec.mergeahmlp.models.dms_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson skips keys it does not know and leaves missing keys as null, so any getter here may return
 * null.
 */
public class Datum implements Serializable {

    @SerializedName("s_id")
    @Expose
    private String sId;
    @SerializedName("emp_id")
    @Expose
    private String empId;
    @SerializedName("d_id")
    @Expose
    private String dId;
    /**
     * Both amount and net_approved_amt hold text, and a JSON number is stored as its literal
     * digits. Comparing them therefore needs parsing first: "1500.00" and "1500" differ as
     * strings.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("net_approved_amt")
    @Expose
    private String netApprovedAmt;
    /**
     * Dates are kept as raw strings with no format check. Sorting or comparing them as strings
     * only works if the JSON always uses one fixed, ordered format.
     */
    @SerializedName("date_approved")
    @Expose
    private String dateApproved;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("transporter")
    @Expose
    private String transporter;
    /**
     * Every key here is lower case with underscores, and Gson matches keys exactly, so a
     * differently cased key leaves its field null.
     */
    @SerializedName("gr_number")
    @Expose
    private String grNumber;
    @SerializedName("dispatch_date")
    @Expose
    private String dispatchDate;
    @SerializedName("deliver_date")
    @Expose
    private String deliverDate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("notification")
    @Expose
    private String notification;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("lgn_id")
    @Expose
    private String lgnId;

    public String getSId() {
        return sId;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getDId() {
        return dId;
    }

    public void setDId(String dId) {
        this.dId = dId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNetApprovedAmt() {
        return netApprovedAmt;
    }

    public void setNetApprovedAmt(String netApprovedAmt) {
        this.netApprovedAmt = netApprovedAmt;
    }

    public String getDateApproved() {
        return dateApproved;
    }

    public void setDateApproved(String dateApproved) {
        this.dateApproved = dateApproved;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTransporter() {
        return transporter;
    }

    public void setTransporter(String transporter) {
        this.transporter = transporter;
    }

    public String getGrNumber() {
        return grNumber;
    }

    public void setGrNumber(String grNumber) {
        this.grNumber = grNumber;
    }

    public String getDispatchDate() {
        return dispatchDate;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    public String getDeliverDate() {
        return deliverDate;
    }

    public void setDeliverDate(String deliverDate) {
        this.deliverDate = deliverDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLgnId() {
        return lgnId;
    }

    public void setLgnId(String lgnId) {
        this.lgnId = lgnId;
    }

}
