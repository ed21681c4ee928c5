package com.telbetec.mergeahmlp.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {

    @SerializedName("cat")
    @Expose
    private String cat;
    /**
     * Product has no fields for "category" and "sub_category", so these two values exist only in
     * this class.
     */
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("sub_category")
    @Expose
    private String subCategory;
    @SerializedName("added_on")
    @Expose
    private String addedOn;
    @SerializedName("cross_ref")
    @Expose
    private String crossRef;
    /**
     * The three point keys map to three independent fields. None is derived from another here, so
     * each must come from the response.
     */
    @SerializedName("dsr_pts")
    @Expose
    private String dsrPts;
    /**
     * Gson matches keys case sensitively, so "HSN_CODE", "MRP" and "SAP_CODE" must stay upper case
     * to be filled.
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
    /**
     * Prices and points are Strings. A JSON number such as 120 arrives as "120", and a missing key
     * leaves null, so parse with care before any arithmetic.
     */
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
     * Stored exactly as sent. No value is checked or mapped here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("std_pkg")
    @Expose
    private String stdPkg;

    /**
     *
     * @return
     * The itemId
     */
    public String getItemId() {
        return itemId;
    }

    /**
     *
     * @param itemId
     * The item_id
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     *
     * @return
     * The sAPCODE
     */
    public String getSAPCODE() {
        return sAPCODE;
    }

    /**
     *
     * @param sAPCODE
     * The SAP_CODE
     */
    public void setSAPCODE(String sAPCODE) {
        this.sAPCODE = sAPCODE;
    }

    /**
     *
     * @return
     * The hSNCODE
     */
    public String getHSNCODE() {
        return hSNCODE;
    }

    /**
     *
     * @param hSNCODE
     * The HSN_CODE
     */
    public void setHSNCODE(String hSNCODE) {
        this.hSNCODE = hSNCODE;
    }

    /**
     *
     * @return
     * The itemDesc
     */
    public String getItemDesc() {
        return itemDesc;
    }

    /**
     *
     * @param itemDesc
     * The item_desc
     */
    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    /**
     *
     * @return
     * The crossRef
     */
    public String getCrossRef() {
        return crossRef;
    }

    /**
     *
     * @param crossRef
     * The cross_ref
     */
    public void setCrossRef(String crossRef) {
        this.crossRef = crossRef;
    }

    /**
     *
     * @return
     * The partNum
     */
    public String getPartNum() {
        return partNum;
    }

    /**
     *
     * @param partNum
     * The part_num
     */
    public void setPartNum(String partNum) {
        this.partNum = partNum;
    }

    /**
     *
     * @return
     * The price
     */
    public String getPrice() {
        return price;
    }

    /**
     *
     * @param price
     * The price
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     *
     * @return
     * The mRP
     */
    public String getMRP() {
        return mRP;
    }

    /**
     *
     * @param mRP
     * The MRP
     */
    public void setMRP(String mRP) {
        this.mRP = mRP;
    }

    /**
     *
     * @return
     * The stdPkg
     */
    public String getStdPkg() {
        return stdPkg;
    }

    /**
     *
     * @param stdPkg
     * The std_pkg
     */
    public void setStdPkg(String stdPkg) {
        this.stdPkg = stdPkg;
    }

    /**
     *
     * @return
     * The pkgGrp
     */
    public String getPkgGrp() {
        return pkgGrp;
    }

    /**
     *
     * @param pkgGrp
     * The pkg_grp
     */
    public void setPkgGrp(String pkgGrp) {
        this.pkgGrp = pkgGrp;
    }

    /**
     *
     * @return
     * The cat
     */
    public String getCat() {
        return cat;
    }

    /**
     *
     * @param cat
     * The cat
     */
    public void setCat(String cat) {
        this.cat = cat;
    }

    /**
     *
     * @return
     * The rlpPts
     */
    public String getRlpPts() {
        return rlpPts;
    }

    /**
     *
     * @param rlpPts
     * The rlp_pts
     */
    public void setRlpPts(String rlpPts) {
        this.rlpPts = rlpPts;
    }

    /**
     *
     * @return
     * The mlpPts
     */
    public String getMlpPts() {
        return mlpPts;
    }

    /**
     *
     * @param mlpPts
     * The mlp_pts
     */
    public void setMlpPts(String mlpPts) {
        this.mlpPts = mlpPts;
    }

    /**
     *
     * @return
     * The addedOn
     */
    public String getAddedOn() {
        return addedOn;
    }

    /**
     *
     * @param addedOn
     * The added_on
     */
    public void setAddedOn(String addedOn) {
        this.addedOn = addedOn;
    }

    /**
     *
     * @return
     * The status
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     *
     * @return
     * The dsrPts
     */
    public String getDsrPts() {
        return dsrPts;
    }

    /**
     *
     * @param dsrPts
     * The dsr_pts
     */
    public void setDsrPts(String dsrPts) {
        this.dsrPts = dsrPts;
    }

    /**
     *
     * @return
     * The loosePkg
     */
    public String getLoosePkg() {
        return loosePkg;
    }

    /**
     *
     * @param loosePkg
     * The loose_pkg
     */
    public void setLoosePkg(String loosePkg) {
        this.loosePkg = loosePkg;
    }


    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }
}
