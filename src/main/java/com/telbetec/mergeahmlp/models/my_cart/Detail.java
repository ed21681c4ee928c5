/*
 * Holds one row of CartPojo's "details" array; all 38 fields are Strings, each set by Gson from
 * the key in its annotation. Nothing here parses, converts or checks a value, so prices,
 * quantities, coordinates and ids all keep the text form received, and a key absent from the JSON
 * leaves its field null.
 */
package com.telbetec.mergeahmlp.models.my_cart;

import com.google.gson.annotations.SerializedName;

/**
 * There is no equals or hashCode override, so two Detail objects holding the same values are still
 * unequal in collections and in list lookups.
 */
public class Detail {

    @SerializedName("add_on")
    private String mAddOn;
    @SerializedName("address")
    private String mAddress;
    @SerializedName("cat")
    private String mCat;
    @SerializedName("city")
    private String mCity;
    @SerializedName("cross_ref")
    private String mCrossRef;
    @SerializedName("d_id")
    private String mDId;
    @SerializedName("disc")
    private String mDisc;
    /**
     * The key is "dist" here, not the "Distt" key that the mech_list Result reads.
     */
    @SerializedName("dist")
    private String mDist;
    /**
     * This also differs from mech_list's "EnrollmentDate" key, so the same JSON would leave the
     * date null in one of the two classes.
     */
    @SerializedName("enroll_date")
    private String mEnrollDate;
    /**
     * Read as text, not as a boolean; Gson turns a JSON true into "true", so tests must compare
     * strings.
     */
    @SerializedName("has_mkt")
    private String mHasMkt;
    /**
     * Codes stay as text, so leading zeros survive; parsing them as numbers would drop those
     * zeros, turning "0012" into 12.
     */
    @SerializedName("hsn_code")
    private String mHsnCode;
    /**
     * "id", "pid", "uid", "d_id" and the two r ids are independent keys; nothing here links them,
     * so a lookup must use the one its data is keyed by.
     */
    @SerializedName("id")
    private String mId;
    /**
     * Holds the text under "id_img", kept apart from "img"; nothing here checks its form.
     */
    @SerializedName("id_img")
    private String mIdImg;
    @SerializedName("id_num")
    private String mIdNum;
    @SerializedName("id_type")
    private String mIdType;
    @SerializedName("img")
    private String mImg;
    @SerializedName("item_desc")
    private String mItemDesc;
    /**
     * Coordinates are text. Double.parseDouble turns "28.6" into 28.6, but it throws
     * NullPointerException on null and NumberFormatException on empty or malformed input.
     */
    @SerializedName("latitude")
    private String mLatitude;
    @SerializedName("longitude")
    private String mLongitude;
    /**
     * "mlp", "mrp", "rlp" and "price" are separate keys, and no relation between them is computed
     * here. Parse each before any arithmetic; new BigDecimal("120.50") keeps both decimals exactly
     * where a double may not.
     */
    @SerializedName("mlp")
    private String mMlp;
    @SerializedName("mrp")
    private String mMrp;
    @SerializedName("name")
    private String mName;
    @SerializedName("part_num")
    private String mPartNum;
    @SerializedName("passbook")
    private String mPassbook;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("pid")
    private String mPid;
    @SerializedName("pincode")
    private String mPincode;
    @SerializedName("price")
    private String mPrice;
    /**
     * Text value: Integer.parseInt("3") gives 3, while "3.0" or an empty string throws
     * NumberFormatException.
     */
    @SerializedName("qty")
    private String mQty;
    /**
     * "r_id" and "rid" are two different JSON keys held in two fields. Their getters, getRId and
     * getRid, differ only in letter case, so picking the wrong one still compiles and reads the
     * other value.
     */
    @SerializedName("r_id")
    private String mRId;
    @SerializedName("rid")
    private String mRid;
    @SerializedName("rlp")
    private String mRlp;
    @SerializedName("sap_code")
    private String mSapCode;
    @SerializedName("shop_name")
    private String mShopName;
    @SerializedName("sp_kg")
    private String mSpKg;
    @SerializedName("state")
    private String mState;
    /**
     * The row-level status is a String, whereas CartPojo's status is a Boolean; the two come from
     * different levels of the JSON.
     */
    @SerializedName("status")
    private String mStatus;
    @SerializedName("uid")
    private String mUid;

    public String getAddOn() {
        return mAddOn;
    }

    public void setAddOn(String mAddOn) {
        this.mAddOn = mAddOn;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public String getCat() {
        return mCat;
    }

    public void setCat(String mCat) {
        this.mCat = mCat;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public String getCrossRef() {
        return mCrossRef;
    }

    public void setCrossRef(String mCrossRef) {
        this.mCrossRef = mCrossRef;
    }

    public String getDId() {
        return mDId;
    }

    public void setDId(String mDId) {
        this.mDId = mDId;
    }

    public String getDisc() {
        return mDisc;
    }

    public void setDisc(String mDisc) {
        this.mDisc = mDisc;
    }

    public String getDist() {
        return mDist;
    }

    public void setDist(String mDist) {
        this.mDist = mDist;
    }

    public String getEnrollDate() {
        return mEnrollDate;
    }

    public void setEnrollDate(String mEnrollDate) {
        this.mEnrollDate = mEnrollDate;
    }

    public String getHasMkt() {
        return mHasMkt;
    }

    public void setHasMkt(String mHasMkt) {
        this.mHasMkt = mHasMkt;
    }

    public String getHsnCode() {
        return mHsnCode;
    }

    public void setHsnCode(String mHsnCode) {
        this.mHsnCode = mHsnCode;
    }

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getIdImg() {
        return mIdImg;
    }

    public void setIdImg(String mIdImg) {
        this.mIdImg = mIdImg;
    }

    public String getIdNum() {
        return mIdNum;
    }

    public void setIdNum(String mIdNum) {
        this.mIdNum = mIdNum;
    }

    public String getIdType() {
        return mIdType;
    }

    public void setIdType(String mIdType) {
        this.mIdType = mIdType;
    }

    public String getImg() {
        return mImg;
    }

    public void setImg(String mImg) {
        this.mImg = mImg;
    }

    public String getItemDesc() {
        return mItemDesc;
    }

    public void setItemDesc(String mItemDesc) {
        this.mItemDesc = mItemDesc;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public void setLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public void setLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    public String getMlp() {
        return mMlp;
    }

    public void setMlp(String mMlp) {
        this.mMlp = mMlp;
    }

    public String getMrp() {
        return mMrp;
    }

    public void setMrp(String mMrp) {
        this.mMrp = mMrp;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getPartNum() {
        return mPartNum;
    }

    public void setPartNum(String mPartNum) {
        this.mPartNum = mPartNum;
    }

    public String getPassbook() {
        return mPassbook;
    }

    public void setPassbook(String mPassbook) {
        this.mPassbook = mPassbook;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public String getPid() {
        return mPid;
    }

    public void setPid(String mPid) {
        this.mPid = mPid;
    }

    public String getPincode() {
        return mPincode;
    }

    public void setPincode(String mPincode) {
        this.mPincode = mPincode;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getQty() {
        return mQty;
    }

    public void setQty(String mQty) {
        this.mQty = mQty;
    }

    /**
     * Returns the "r_id" value; getRid below returns "rid".
     */
    public String getRId() {
        return mRId;
    }

    public void setRId(String mRId) {
        this.mRId = mRId;
    }

    /**
     * Returns the "rid" value; getRId above returns "r_id".
     */
    public String getRid() {
        return mRid;
    }

    public void setRid(String mRid) {
        this.mRid = mRid;
    }

    public String getRlp() {
        return mRlp;
    }

    public void setRlp(String mRlp) {
        this.mRlp = mRlp;
    }

    public String getSapCode() {
        return mSapCode;
    }

    public void setSapCode(String mSapCode) {
        this.mSapCode = mSapCode;
    }

    public String getShopName() {
        return mShopName;
    }

    public void setShopName(String mShopName) {
        this.mShopName = mShopName;
    }

    public String getSpKg() {
        return mSpKg;
    }

    public void setSpKg(String mSpKg) {
        this.mSpKg = mSpKg;
    }

    public String getState() {
        return mState;
    }

    public void setState(String mState) {
        this.mState = mState;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public String getUid() {
        return mUid;
    }

    public void setUid(String mUid) {
        this.mUid = mUid;
    }

}
