/*
 * Maps a status reply from JSON through Gson key names into a Boolean status, a message, a nested
 * Leave object and several text values. Gson fills the leave field by building a Leave from the
 * nested leave object, so callers reach its fields through getLeave. Each field has a plain getter
 * and setter with no checks.
 */
package com.telbetec.mergeahmlp.models.work_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkStatusPOJO {

    @SerializedName("dev_id")
    @Expose
    private String devId;
    @SerializedName("version")
    @Expose
    private String version;

    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * This Boolean stays null if status is missing, so unboxing it in a condition can throw
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Null when the reply has no leave object, so check before calling its getters.
     */
    @SerializedName("leave")
    @Expose
    private Leave leave;
    /**
     * details is a String here, unlike the list form in ViewRemarkPojo.
     */
    @SerializedName("details")
    @Expose
    private String details;

    @SerializedName("point")
    @Expose
    private String point;
    @SerializedName("scan")
    @Expose
    private String scan;
    @SerializedName("redeem")
    @Expose
    private String redeem;
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Leave getLeave() {
        return leave;
    }

    public void setLeave(Leave leave) {
        this.leave = leave;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getScan() {
        return scan;
    }

    public void setScan(String scan) {
        this.scan = scan;
    }
    public String getRedeem() {
        return redeem;
    }

    public void setRedeem(String redeem) {
        this.redeem = redeem;
    }


    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }



    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
