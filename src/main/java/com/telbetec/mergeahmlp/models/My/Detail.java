package com.telbetec.mergeahmlp.models.My;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One report row of my_report.php. Transit rows also carry the start address and time (s_add,
 * s_dt).
 */
public class Detail {

    @SerializedName("emp_id")
    @Expose
    private String empId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dt")
    @Expose
    private String dt;
    /**
     * ON_CALL, WORK_HOME, TRANSIT or LEAVE. The screen compares it with equals, so it must
     * not be null.
     */
    @SerializedName("report_type")
    @Expose
    private String reportType;
    /**
     * "P" pending, "A" approved, anything else rejected. Must not be null.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("main_remark")
    @Expose
    private String mainRemark;
    @SerializedName("s_add")
    @Expose
    private String sAdd;
    @SerializedName("s_dt")
    @Expose
    private String sDt;
    @SerializedName("shop")
    @Expose
    private String shop;
    @SerializedName("sec_value")
    @Expose
    private String secValue;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("dist")
    @Expose
    private String dist;

    public String getEmpId() {
        return empId;
    }

    public String getName() {
        return name;
    }

    public String getDt() {
        return dt;
    }

    public String getReportType() {
        return reportType;
    }

    public String getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public String getMainRemark() {
        return mainRemark;
    }

    public String getS_add() {
        return sAdd;
    }

    public String getS_dt() {
        return sDt;
    }

    public String getShop() {
        return shop;
    }

    public String getSecValue() {
        return secValue;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDist() {
        return dist;
    }

}
