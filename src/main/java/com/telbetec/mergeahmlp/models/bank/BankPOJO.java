/*
 * Gson envelope for a bank list reply: a status flag, a message, and the accounts under the result
 * key.
 */
package com.telbetec.mergeahmlp.models.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankPOJO {

    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * The result key maps to the field named bank, which getResult and setResult read and write.
     * It stays null, not empty, when the key is missing.
     */
    @SerializedName("result")
    @Expose
    private List<Bank> bank = null;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<Bank> getResult() {
        return bank;
    }

    public void setResult(List<Bank> bank) {
        this.bank = bank;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
