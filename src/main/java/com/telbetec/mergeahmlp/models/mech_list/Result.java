/*
 * Holds one row of the "result" array in MechListPojo, with every value a String that Gson sets
 * from the key in the field's annotation. It implements Serializable, and because every field is a
 * String, a whole row can go through Java object serialization.
 */
package com.telbetec.mergeahmlp.models.mech_list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and a row serialized earlier then fails to read back with
 * InvalidClassException.
 */
public class Result implements Serializable {

    public String getdName() {
        return dName;
    }

    public void setdName(String dName) {
        this.dName = dName;
    }

    /**
     * The key is lowercase "dname", unlike capitalised keys such as "Name" below; Gson matches
     * names exactly, so the case must match the JSON.
     */
    @SerializedName("dname")
    private String dName;
    @SerializedName("AddOnId")
    private String mAddOnId;
    @SerializedName("Address")
    private String mAddress;
    @SerializedName("BuyFrmRetail")
    private String mBuyFrmRetail;
    @SerializedName("City")
    private String mCity;
    @SerializedName("Country")
    private String mCountry;
    @SerializedName("coupon_scn")
    private String mCouponScn;
    /**
     * "d_id", "M_id", "LME_Id", "id" and "AddOnId" are separate keys held in separate fields, and
     * none is derived from another.
     */
    @SerializedName("d_id")
    private String mDId;
    @SerializedName("Distt")
    private String mDistt;
    /**
     * The date stays as the raw text received; nothing here parses it or checks its format.
     */
    @SerializedName("EnrollmentDate")
    private String mEnrollmentDate;

    @SerializedName("kyc")
    private String mKyc;
    @SerializedName("LME_Id")
    private String mLMEId;
    @SerializedName("M_id")
    private String mMId;
    @SerializedName("Name")
    private String mName;
    @SerializedName("PassbookNo")
    private String mPassbookNo;
    @SerializedName("Phone")
    private String mPhone;
    @SerializedName("Pincode")
    private String mPincode;
    /**
     * Points arrive as text. Gson's String adapter still accepts a JSON number here and stores its
     * text, so 250 becomes "250". Arithmetic needs Integer.parseInt or a similar call, which
     * throws NumberFormatException on null, empty or non-numeric text.
     */
    @SerializedName("redeem_pts")
    private String mRedeemPts;
    @SerializedName("State")
    private String mState;
    /**
     * This is the row's own status String, separate from the boolean status of the enclosing
     * MechListPojo.
     */
    @SerializedName("status")
    private String mStatus;
    @SerializedName("total_pts")
    private String mTotalPts;
    @SerializedName("WorkshopeName")
    private String mWorkshopeName;

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * Field declarations are spread among the accessors; Gson binds by field, whatever its
     * position in the class.
     */
    @SerializedName("market")
    private String market;

    public String getAddOnId() {
        return mAddOnId;
    }

    public void setAddOnId(String mAddOnId) {
        this.mAddOnId = mAddOnId;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public String getBuyFrmRetail() {
        return mBuyFrmRetail;
    }

    public void setBuyFrmRetail(String mBuyFrmRetail) {
        this.mBuyFrmRetail = mBuyFrmRetail;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String mCountry) {
        this.mCountry = mCountry;
    }

    public String getCouponScn() {
        return mCouponScn;
    }

    public void setCouponScn(String mCouponScn) {
        this.mCouponScn = mCouponScn;
    }

    public String getDId() {
        return mDId;
    }

    public void setDId(String mDId) {
        this.mDId = mDId;
    }

    public String getDistt() {
        return mDistt;
    }

    public void setDistt(String mDistt) {
        this.mDistt = mDistt;
    }

    public String getEnrollmentDate() {
        return mEnrollmentDate;
    }

    public void setEnrollmentDate(String mEnrollmentDate) {
        this.mEnrollmentDate = mEnrollmentDate;
    }

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    /**
     * getId returns this "id" value, not "M_id" or "d_id", which have their own getters.
     */
    @SerializedName("id")
    private String mId;

    /**
     * kyc here is a plain String from the "kyc" key, not the nested Kyc object that KycPojo holds.
     */
    public String getKyc() {
        return mKyc;
    }

    public void setKyc(String mKyc) {
        this.mKyc = mKyc;
    }

    public String getLMEId() {
        return mLMEId;
    }

    public void setLMEId(String mLMEId) {
        this.mLMEId = mLMEId;
    }

    public String getMId() {
        return mMId;
    }

    public void setMId(String mMId) {
        this.mMId = mMId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getPassbookNo() {
        return mPassbookNo;
    }

    public void setPassbookNo(String mPassbookNo) {
        this.mPassbookNo = mPassbookNo;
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

    public String getRedeemPts() {
        return mRedeemPts;
    }

    public void setRedeemPts(String mRedeemPts) {
        this.mRedeemPts = mRedeemPts;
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

    /**
     * Like the redeem figure, this total is text, so compare or add it only after parsing.
     */
    public String getTotalPts() {
        return mTotalPts;
    }

    public void setTotalPts(String mTotalPts) {
        this.mTotalPts = mTotalPts;
    }

    public String getWorkshopeName() {
        return mWorkshopeName;
    }

    public void setWorkshopeName(String mWorkshopeName) {
        this.mWorkshopeName = mWorkshopeName;
    }

}
