/*
 * Gson decodes one report of EmpReportPojo's "details" list, copying each key into a String field
 * unchanged. Only sValue and status carry rules, because screens read them without null checks.
 * Any other field may be null when its key is missing from the reply.
 */
package com.telbetec.mergeahmlp.models.emp_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One employee report awaiting approval (get_report.php).
 */
public class Detail {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("act_id")
    @Expose
    private String actId;
    @SerializedName("by_id")
    @Expose
    private String byId;
    @SerializedName("emp")
    @Expose
    private String emp;
    @SerializedName("dt")
    @Expose
    private String dt;
    @SerializedName("nm")
    @Expose
    private String nm;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("market")
    @Expose
    private String market;
    /**
     * "" or "0" shows as NA. Must not be null.
     */
    @SerializedName("s_value")
    @Expose
    private String sValue;
    /**
     * "P" pending, "A" approved, anything else rejected. Must not be null.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getId() {
        return id;
    }

    public String getActId() {
        return actId;
    }

    /**
     * Keeps the underscore in getBy_id even though the field is byId; callers bind to this exact
     * name.
     */
    public String getBy_id() {
        return byId;
    }

    public String getEmp() {
        return emp;
    }

    public String getDt() {
        return dt;
    }

    public String getNm() {
        return nm;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getMarket() {
        return market;
    }

    /**
     * Returns the raw "s_value" text; an absent key gives null, which the "" and "0" test on the
     * field does not cover.
     */
    public String getSValue() {
        return sValue;
    }

    /**
     * Callers compare this with equals against "P" and "A", so a null here throws instead of
     * falling through to rejected.
     */
    public String getStatus() {
        return status;
    }

}
