/*
 * Gson model for one bank account record: tbl and m ids, account number, benf name, IFSC code and
 * bank name. Every value is kept as a String.
 */
package com.telbetec.mergeahmlp.models.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bank {

    @SerializedName("tbl_id")
    @Expose
    private String tblId;
    @SerializedName("m_id")
    @Expose
    private String mId;
    /**
     * The account number is a String, so leading zeros and long digit runs come through unchanged.
     */
    @SerializedName("acc_number")
    @Expose
    private String accNumber;
    @SerializedName("benf_name")
    @Expose
    private String benfName;
    /**
     * The IFSC code is stored exactly as received; no format check is made here.
     */
    @SerializedName("ifsc_code")
    @Expose
    private String ifscCode;
    @SerializedName("bank_name")
    @Expose
    private String bankName;

    public String getTblId() {
        return tblId;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

    public String getMId() {
        return mId;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }

    public String getAccNumber() {
        return accNumber;
    }

    public void setAccNumber(String accNumber) {
        this.accNumber = accNumber;
    }

    public String getBenfName() {
        return benfName;
    }

    public void setBenfName(String benfName) {
        this.benfName = benfName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

}
