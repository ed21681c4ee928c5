/*
 * Gson reads a reply into a list of mech_list Result rows, a status flag and a message.
 */
package com.telbetec.mergeahmlp.models.mech_list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MechListPojo {

    /**
     * Result here is the mech_list class; the fleet package has another Result, so code importing
     * both must qualify one.
     */
    @SerializedName("result")
    private List<Result> mResult;

    public List<Result> getResult() {
        return mResult;
    }

    public void setResult(List<Result> mResult) {
        this.mResult = mResult;
    }

    public boolean ismStatus() {
        return mStatus;
    }

    public void setmStatus(boolean mStatus) {
        this.mStatus = mStatus;
    }

    /**
     * Primitive, so an absent "status" reads as false.
     */
    @SerializedName("status")
    private boolean mStatus;

    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
