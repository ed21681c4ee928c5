/*
 * Maps one retailer record from JSON into text fields through Gson key names, and offers a getter
 * and setter for each with no checks. Every value is a String, including the enroll date, the
 * coordinates and the flags, so callers must parse them when they need numbers or dates. Any field
 * whose key is missing from the JSON stays null.
 */
package com.telbetec.mergeahmlp.models.retailer;

import com.google.gson.annotations.SerializedName;

public class Detail {

    /**
     * Unlike the other fields, this one has no m prefix, so its accessors are getdName and
     * setdName with a lower-case d.
     */
    @SerializedName("d_name")
    private String dName;

    @SerializedName("address")
    private String mAddress;
    @SerializedName("city")
    private String mCity;
    /**
     * d_id and r_id are separate keys, read through getDId and getRId.
     */
    @SerializedName("d_id")
    private String mDId;
    @SerializedName("dist")
    private String mDist;
    @SerializedName("enroll_date")
    private String mEnrollDate;
    /**
     * has_mkt is text, not a Boolean, so callers compare its content instead of testing it as a
     * flag.
     */
    @SerializedName("has_mkt")
    private String mHasMkt;
    @SerializedName("id_img")
    private String mIdImg;
    @SerializedName("id_num")
    private String mIdNum;
    @SerializedName("id_type")
    private String mIdType;
    @SerializedName("img")
    private String mImg;
    /**
     * Latitude and longitude arrive as text; a value such as "12.97" must go through
     * Double.parseDouble before use, and that call throws on empty text.
     */
    @SerializedName("latitude")
    private String mLatitude;
    @SerializedName("longitude")
    private String mLongitude;
    @SerializedName("name")
    private String mName;
    @SerializedName("passbook")
    private String mPassbook;
    @SerializedName("phone")
    private String mPhone;
    /**
     * Pincode and phone stay Strings, which keeps leading zeros that a numeric type would drop.
     */
    @SerializedName("pincode")
    private String mPincode;
    @SerializedName("r_id")
    private String mRId;
    @SerializedName("shop_name")
    private String mShopName;
    @SerializedName("state")
    private String mState;
    /**
     * Status is a String here, while the reply wrappers in this program use Boolean or Long for
     * status.
     */
    @SerializedName("status")
    private String mStatus;

    /**
     * Getter and setter pass the stored reference straight through, and every accessor below works
     * the same way.
     */
    public String getdName() {
        return dName;
    }

    public void setdName(String dName) {
        this.dName = dName;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public String getDId() {
        return mDId;
    }

    public void setDId(String mDId) {
        this.mDId = mDId;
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

    /**
     * Returns the raw latitude text, which may be null.
     */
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

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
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

    public String getPincode() {
        return mPincode;
    }

    public void setPincode(String mPincode) {
        this.mPincode = mPincode;
    }

    public String getRId() {
        return mRId;
    }

    public void setRId(String mRId) {
        this.mRId = mRId;
    }

    public String getShopName() {
        return mShopName;
    }

    public void setShopName(String mShopName) {
        this.mShopName = mShopName;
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

}
