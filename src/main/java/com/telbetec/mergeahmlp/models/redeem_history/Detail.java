/*
 * Models one redeem-history entry read from JSON: Gson binds each field to the key in its
 * @SerializedName, keeping most values as Strings and four as plain Object. The class has no
 * logic; getters and setters copy references, and fields stay null when a key is absent, so every
 * numeric or flag value must be parsed and null-checked by callers.
 */
package com.telbetec.mergeahmlp.models.redeem_history;

import com.google.gson.annotations.SerializedName;

public class Detail {

    @SerializedName("bank_id")
    private String mBankId;
    @SerializedName("date")
    private String mDate;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives: a string becomes a String, a
     * number a Double, an object a map, an array a list, and JSON null stays null.
     */
    @SerializedName("img_address")
    private Object mImgAddress;
    /**
     * Kept as text, not a boolean, so a flag test must compare strings.
     */
    @SerializedName("is_del")
    private String mIsDel;
    /**
     * Also an Object; a JSON value 12, for example, arrives as the Double 12.0, not the String
     * "12", so check the type before casting.
     */
    @SerializedName("LME_id")
    private Object mLMEId;
    @SerializedName("m_id")
    private String mMId;
    @SerializedName("on_loc")
    private String mOnLoc;
    @SerializedName("p_num")
    private String mPNum;
    @SerializedName("part_num")
    private String mPartNum;
    @SerializedName("pts_by")
    private String mPtsBy;
    @SerializedName("redeem_gift")
    private String mRedeemGift;
    @SerializedName("redm_status")
    private String mRedmStatus;
    /**
     * Same Object handling as the image address, so read it with an instanceof check rather than a
     * direct cast.
     */
    @SerializedName("remark")
    private Object mRemark;
    @SerializedName("s_no")
    private String mSNo;
    @SerializedName("scn_pts")
    private String mScnPts;
    /**
     * Unlike the other point fields, which are Strings, this one is an Object and can hold a
     * Double or a String depending on the JSON sent.
     */
    @SerializedName("todays_pts")
    private Object mTodaysPts;
    /**
     * A String like the scanned points, so parse it before summing.
     */
    @SerializedName("total_pts")
    private String mTotalPts;

    public String getBankId() {
        return mBankId;
    }

    public void setBankId(String bankId) {
        mBankId = bankId;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public Object getImgAddress() {
        return mImgAddress;
    }

    public void setImgAddress(Object imgAddress) {
        mImgAddress = imgAddress;
    }

    public String getIsDel() {
        return mIsDel;
    }

    public void setIsDel(String isDel) {
        mIsDel = isDel;
    }

    public Object getLMEId() {
        return mLMEId;
    }

    public void setLMEId(Object LMEId) {
        mLMEId = LMEId;
    }

    public String getMId() {
        return mMId;
    }

    public void setMId(String mId) {
        mMId = mId;
    }

    public String getOnLoc() {
        return mOnLoc;
    }

    public void setOnLoc(String onLoc) {
        mOnLoc = onLoc;
    }

    public String getPNum() {
        return mPNum;
    }

    public void setPNum(String pNum) {
        mPNum = pNum;
    }

    public String getPartNum() {
        return mPartNum;
    }

    public void setPartNum(String partNum) {
        mPartNum = partNum;
    }

    public String getPtsBy() {
        return mPtsBy;
    }

    public void setPtsBy(String ptsBy) {
        mPtsBy = ptsBy;
    }

    public String getRedeemGift() {
        return mRedeemGift;
    }

    public void setRedeemGift(String redeemGift) {
        mRedeemGift = redeemGift;
    }

    public String getRedmStatus() {
        return mRedmStatus;
    }

    public void setRedmStatus(String redmStatus) {
        mRedmStatus = redmStatus;
    }

    public Object getRemark() {
        return mRemark;
    }

    public void setRemark(Object remark) {
        mRemark = remark;
    }

    public String getSNo() {
        return mSNo;
    }

    public void setSNo(String sNo) {
        mSNo = sNo;
    }

    public String getScnPts() {
        return mScnPts;
    }

    public void setScnPts(String scnPts) {
        mScnPts = scnPts;
    }

    public Object getTodaysPts() {
        return mTodaysPts;
    }

    public void setTodaysPts(Object todaysPts) {
        mTodaysPts = todaysPts;
    }

    public String getTotalPts() {
        return mTotalPts;
    }

    public void setTotalPts(String totalPts) {
        mTotalPts = totalPts;
    }

}
