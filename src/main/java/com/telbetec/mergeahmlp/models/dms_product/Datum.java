/*
 * Holds one JSON object of string fields, each bound to an exact key by @SerializedName, filled by
 * Gson through reflection and read through plain getters and setters. It carries the same keys as
 * the dms_cart_list Datum except c_id, emp_code, dealer_code, p_id and add_on. The two are still
 * separate types, so converting one to the other has to go field by field.
 */
package com.telbetec.mergeahmlp.models.dms_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the dms_order Datum, this class does not implement Serializable, so Java serialization of
 * an instance would fail with NotSerializableException.
 */
public class Datum {

    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("SAP_CODE")
    @Expose
    private String sAPCODE;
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
     * qty is a JSON key here as well as in the cart list model. A JSON number such as 3 is stored
     * as the text "3".
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("part_num")
    @Expose
    private String partNum;
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * The key is upper case and Gson matches it exactly, so any other casing leaves the field
     * null.
     */
    @SerializedName("MRP")
    @Expose
    private String mRP;
    @SerializedName("std_pkg")
    @Expose
    private String stdPkg;
    @SerializedName("cat")
    @Expose
    private String cat;
    @SerializedName("rlp_pts")
    @Expose
    private String rlpPts;
    @SerializedName("mlp_pts")
    @Expose
    private String mlpPts;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("dsr_pts")
    @Expose
    private String dsrPts;
    @SerializedName("loose_pkg")
    @Expose
    private String loosePkg;
    @SerializedName("tp")
    @Expose
    private String tp;
    /**
     * The field keeps the underscore spelling of its JSON key, and its accessors are named
     * getPkg_grp and setPkg_grp to match.
     */
    @SerializedName("pkg_grp")
    @Expose
    private String pkg_grp;

    public String getPkg_grp() {
        return pkg_grp;
    }

    public void setPkg_grp(String pkg_grp) {
        this.pkg_grp = pkg_grp;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    /**
     * Declared below the accessors, which has no effect on how Gson binds it. It maps "added_on",
     * and this class has no "add_on" field.
     */
    @SerializedName("added_on")
    @Expose
    private String addedOn;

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

    /**
     * price, MRP and tp are all text, so no arithmetic or rounding happens in this class and
     * callers must parse them.
     */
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

}
