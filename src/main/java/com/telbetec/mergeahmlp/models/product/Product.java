package com.telbetec.mergeahmlp.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable copy of the product fields. Every field is a String, so default Java serialization
 * carries all of them.
 */
public class Product implements Serializable {

    /**
     * Uses the same keys as product Detail except "category" and "sub_category". A Product built
     * from the same JSON therefore has no category split.
     */
    @SerializedName("cat")
    @Expose
    private String cat;
    @SerializedName("added_on")
    @Expose
    private String addedOn;
    @SerializedName("cross_ref")
    @Expose
    private String crossRef;
    @SerializedName("dsr_pts")
    @Expose
    private String dsrPts;
    /**
     * Key names are compared case sensitively, so the upper-case keys here must match the response
     * exactly.
     */
    @SerializedName("HSN_CODE")
    @Expose
    private String hSNCODE;
    @SerializedName("item_desc")
    @Expose
    private String itemDesc;
    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("loose_pkg")
    @Expose
    private String loosePkg;
    @SerializedName("MRP")
    @Expose
    private String mRP;
    @SerializedName("mlp_pts")
    @Expose
    private String mlpPts;
    @SerializedName("part_num")
    @Expose
    private String partNum;
    @SerializedName("pkg_grp")
    @Expose
    private String pkgGrp;
    /**
     * Kept as a String. Parse it before arithmetic, and expect null when the key is absent.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("rlp_pts")
    @Expose
    private String rlpPts;
    @SerializedName("SAP_CODE")
    @Expose
    private String sAPCODE;
    /**
     * Any string or null is stored as received. Nothing here limits its values.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("std_pkg")
    @Expose
    private String stdPkg;

    /**
     * @return The itemId
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * @param itemId The item_id
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * @return The sAPCODE
     */
    public String getSAPCODE() {
        return sAPCODE;
    }

    /**
     * @param sAPCODE The SAP_CODE
     */
    public void setSAPCODE(String sAPCODE) {
        this.sAPCODE = sAPCODE;
    }

    /**
     * @return The hSNCODE
     */
    public String getHSNCODE() {
        return hSNCODE;
    }

    /**
     * @param hSNCODE The HSN_CODE
     */
    public void setHSNCODE(String hSNCODE) {
        this.hSNCODE = hSNCODE;
    }

    /**
     * @return The itemDesc
     */
    public String getItemDesc() {
        return itemDesc;
    }

    /**
     * @param itemDesc The item_desc
     */
    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    /**
     * @return The crossRef
     */
    public String getCrossRef() {
        return crossRef;
    }

    /**
     * @param crossRef The cross_ref
     */
    public void setCrossRef(String crossRef) {
        this.crossRef = crossRef;
    }

    /**
     * @return The partNum
     */
    public String getPartNum() {
        return partNum;
    }

    /**
     * @param partNum The part_num
     */
    public void setPartNum(String partNum) {
        this.partNum = partNum;
    }

    /**
     * @return The price
     */
    public String getPrice() {
        return price;
    }

    /**
     * @param price The price
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * @return The mRP
     */
    public String getMRP() {
        return mRP;
    }

    /**
     * @param mRP The MRP
     */
    public void setMRP(String mRP) {
        this.mRP = mRP;
    }

    /**
     * @return The stdPkg
     */
    public String getStdPkg() {
        return stdPkg;
    }

    /**
     * @param stdPkg The std_pkg
     */
    public void setStdPkg(String stdPkg) {
        this.stdPkg = stdPkg;
    }

    /**
     * @return The pkgGrp
     */
    public String getPkgGrp() {
        return pkgGrp;
    }

    /**
     * @param pkgGrp The pkg_grp
     */
    public void setPkgGrp(String pkgGrp) {
        this.pkgGrp = pkgGrp;
    }

    /**
     * @return The cat
     */
    public String getCat() {
        return cat;
    }

    /**
     * @param cat The cat
     */
    public void setCat(String cat) {
        this.cat = cat;
    }

    /**
     * @return The rlpPts
     */
    public String getRlpPts() {
        return rlpPts;
    }

    /**
     * @param rlpPts The rlp_pts
     */
    public void setRlpPts(String rlpPts) {
        this.rlpPts = rlpPts;
    }

    /**
     * @return The mlpPts
     */
    public String getMlpPts() {
        return mlpPts;
    }

    /**
     * @param mlpPts The mlp_pts
     */
    public void setMlpPts(String mlpPts) {
        this.mlpPts = mlpPts;
    }

    /**
     * @return The addedOn
     */
    public String getAddedOn() {
        return addedOn;
    }

    /**
     * @param addedOn The added_on
     */
    public void setAddedOn(String addedOn) {
        this.addedOn = addedOn;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The dsrPts
     */
    public String getDsrPts() {
        return dsrPts;
    }

    /**
     * @param dsrPts The dsr_pts
     */
    public void setDsrPts(String dsrPts) {
        this.dsrPts = dsrPts;
    }

    /**
     * @return The loosePkg
     */
    public String getLoosePkg() {
        return loosePkg;
    }

    /**
     * @param loosePkg The loose_pkg
     */
    public void setLoosePkg(String loosePkg) {
        this.loosePkg = loosePkg;
    }

}
