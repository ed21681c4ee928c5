/*
 * Holds one row of the "result" array that FleetListPojo reads. Gson sets each String field by
 * reflection from the JSON key in its @SerializedName, so the getter and setter names have no
 * effect on parsing.
 */
package com.telbetec.mergeahmlp.models.fleet;

import com.google.gson.annotations.SerializedName;

public class Result {

    public String getEnrl() {
        return enrl;
    }

    public void setEnrl(String enrl) {
        this.enrl = enrl;
    }

    /**
     * Key matching is exact and case-sensitive, and a key absent from the JSON leaves the field
     * null.
     */
    @SerializedName("enrl")
    private String enrl;

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    @SerializedName("address")
    private String mAddress;

    public String getContact() {

        return mContact;
    }

    public void setContact(String mContact) {
        this.mContact = mContact;
    }

    @SerializedName("contact")
    private String mContact;

    public String getFirmName() {
        return mFirmName;
    }

    public void setFirmName(String mFirmName) {
        this.mFirmName = mFirmName;
    }

    /**
     * A snake-case key such as this reaches a camel-case field only through the annotation;
     * without it Gson would look for a key named "mFirmName".
     */
    @SerializedName("firm_name")
    private String mFirmName;

    public String getFoId() {
        return mFoId;
    }

    public void setFoId(String mFoId) {
        this.mFoId = mFoId;
    }

    @SerializedName("fo_id")
    private String mFoId;

    public String getGst() {
        return mGst;
    }

    public void setGst(String mGst) {
        this.mGst = mGst;
    }

    @SerializedName("gst")
    private String mGst;

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    @SerializedName("name")
    private String mName;

}
