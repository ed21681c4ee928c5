/*
 * Maps one cart row from JSON into text fields by key name through Gson, and offers a plain getter
 * and setter for each with no checks or conversion. Every field is a String, including quantities,
 * prices and point values, so callers must parse numbers themselves and handle null, empty or
 * non-numeric text. Fields carry @Expose, so they are kept even when Gson is set to skip
 * unannotated fields.
 */
package com.telbetec.mergeahmlp.models.ret_cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * item_id is a separate key from id below, and the two are stored independently.
     */
    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("part_num")
    @Expose
    private String partNum;
    /**
     * added_on and add_on further down are distinct keys; a misspelt key leaves its field null
     * without any error.
     */
    @SerializedName("added_on")
    @Expose
    private String addedOn;
    /**
     * Quantity arrives as text, so "3" must be parsed before use, and parsing an empty value
     * throws NumberFormatException.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("disc")
    @Expose
    private String disc;
    @SerializedName("cat")
    @Expose
    private String cat;
    /**
     * Key r_tp maps here and is read through getRTp and setRTp.
     */
    @SerializedName("r_tp")
    @Expose
    private String rTp;
    @SerializedName("rlp_pts")
    @Expose
    private String rlpPts;
    @SerializedName("mlp_pts")
    @Expose
    private String mlpPts;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("rid")
    @Expose
    private String rid;
    @SerializedName("pid")
    @Expose
    private String pid;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Upper-case JSON keys such as HSN_CODE, MRP and SAP_CODE must match exactly, because Gson key
     * names are case-sensitive. The fields and getters use their own spelling: getHSNCODE, getMRP
     * and getSAPCODE.
     */
    @SerializedName("HSN_CODE")
    @Expose
    private String hSNCODE;
    @SerializedName("item_desc")
    @Expose
    private String itemDesc;
    @SerializedName("cross_ref")
    @Expose
    private String crossRef;
    /**
     * Price and MRP are text, so any arithmetic on them needs parsing first, and each stays null
     * if its key is missing.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("MRP")
    @Expose
    private String mRP;
    @SerializedName("std_pkg")
    @Expose
    private String stdPkg;
    @SerializedName("pkg_grp")
    @Expose
    private String pkgGrp;

    /**
     * Like rlp_pts and mlp_pts, dsr_pts is stored as a String with no default value.
     */
    @SerializedName("dsr_pts")
    @Expose
    private String dsrPts;


    @SerializedName("SAP_CODE")
    @Expose
    private String sAPCODE;

    @SerializedName("loose_pkg")
    @Expose
    private String loosePkg;
@SerializedName("add_on")
    @Expose
    private String addOn;




    /**
     * Accessors return and replace the stored reference directly, with no trimming or validation.
     */
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
    public String getSAPCODE() {
        return sAPCODE;
    }

    public void setSAPCODE(String sAPCODE) {
        this.sAPCODE = sAPCODE;
    }


    public String getHSNCODE() {
        return hSNCODE;
    }

    public void setHSNCODE(String hSNCODE) {
        this.hSNCODE = hSNCODE;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public String getCrossRef() {
        return crossRef;
    }

    public void setCrossRef(String crossRef) {
        this.crossRef = crossRef;
    }

    public String getPartNum() {
        return partNum;
    }

    public void setPartNum(String partNum) {
        this.partNum = partNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMRP() {
        return mRP;
    }

    public void setMRP(String mRP) {
        this.mRP = mRP;
    }

    public String getStdPkg() {
        return stdPkg;
    }

    public void setStdPkg(String stdPkg) {
        this.stdPkg = stdPkg;
    }

    public String getPkgGrp() {
        return pkgGrp;
    }

    public void setPkgGrp(String pkgGrp) {
        this.pkgGrp = pkgGrp;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getRlpPts() {
        return rlpPts;
    }

    public void setRlpPts(String rlpPts) {
        this.rlpPts = rlpPts;
    }

    public String getMlpPts() {
        return mlpPts;
    }

    public void setMlpPts(String mlpPts) {
        this.mlpPts = mlpPts;
    }

    public String getAddedOn() {
        return addedOn;
    }

    public void setAddedOn(String addedOn) {
        this.addedOn = addedOn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getDsrPts() {
        return dsrPts;
    }

    public void setDsrPts(String dsrPts) {
        this.dsrPts = dsrPts;
    }

    public String getLoosePkg() {
        return loosePkg;
    }

    public void setLoosePkg(String loosePkg) {
        this.loosePkg = loosePkg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Reads the value of key r_tp; the capital T in the name comes from the field rTp.
     */
    public String getRTp() {
        return rTp;
    }

    public void setRTp(String rTp) {
        this.rTp = rTp;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getDisc() {
        return disc;
    }

    public void setDisc(String disc) {
        this.disc = disc;
    }
    /**
     * Returns the add_on value, not added_on, which getAddedOn returns.
     */
    public String getAddOn() {
        return addOn;
    }

    public void setAddOn(String addOn) {
        this.addOn = addOn;
    }
}
