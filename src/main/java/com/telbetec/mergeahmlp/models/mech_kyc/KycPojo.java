/*
 * Gson reads a reply holding a nested Kyc object, a Boolean status and a message string.
 */
package com.telbetec.mergeahmlp.models.mech_kyc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KycPojo {

    @SerializedName("kyc")
    @Expose
    private Kyc kyc;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Kyc getKyc() {
        return kyc;
    }

    public void setKyc(Kyc kyc) {
        this.kyc = kyc;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
