/*
 * Gson model for one coupon history row, mapping snake_case keys onto m-prefixed fields. Most
 * values arrive as strings, including the point counts and the date, so callers must parse them.
 * Five keys are typed Object, so Gson fills each with whatever JSON type arrives: a String,
 * Double, map, list or boolean.
 */
package com.telbetec.mergeahmlp.models.coupon_history;

import com.google.gson.annotations.SerializedName;

public class Detail {

    @SerializedName("s_no")
    private String mSNo;
    @SerializedName("m_id")
    private String mMId;
    @SerializedName("p_num")
    private String mPNum;
    @SerializedName("part_num")
    private String mPartNum;
    /**
     * Scanned points are held as text; parse them before doing arithmetic, because a non-numeric
     * value would fail at that point.
     */
    @SerializedName("scn_pts")
    private String mScnPts;
    /**
     * The date text is kept unparsed, in whatever format the reply carries.
     */
    @SerializedName("date")
    private String mDate;
    @SerializedName("bank_id")
    private String mBankId;
    /**
     * The is_del flag is a string, not a boolean, so compare it by value.
     */
    @SerializedName("is_del")
    private String mIsDel;
    /**
     * Typed Object, so callers need an instanceof check before casting what Gson produced.
     */
    @SerializedName("img_address")
    private Object mImgAddress;
    @SerializedName("remark")
    private Object mRemark;
    /**
     * Gson key matching is case-sensitive, so the reply must spell LME_id exactly this way.
     */
    @SerializedName("LME_id")
    private Object mLMEId;
    @SerializedName("on_loc")
    private String mOnLoc;
    @SerializedName("pts_by")
    private String mPtsBy;
    /**
     * total_pts is a String, while todays_pts below is an Object.
     */
    @SerializedName("total_pts")
    private String mTotalPts;
    /**
     * A numeric todays_pts therefore arrives as a Double, not as text like total_pts.
     */
    @SerializedName("todays_pts")
    private Object mTodaysPts;
    /**
     * The redemption status is free text; any check on it compares strings.
     */
    @SerializedName("redm_status")
    private String mRedmStatus;
    @SerializedName("redeem_gift")
    private Object mRedeemGift;

    public String getSNo() {
        return mSNo;
    }

    public void setSNo(String SNo) {
        this.mSNo = SNo;
    }

    public String getMId() {
        return mMId;
    }

    public void setMId(String MId) {
        this.mMId = MId;
    }

    public String getPNum() {
        return mPNum;
    }

    public void setPNum(String PNum) {
        this.mPNum = PNum;
    }

    public String getPartNum() {
        return mPartNum;
    }

    public void setPartNum(String partNum) {
        this.mPartNum = partNum;
    }

    public String getScnPts() {
        return mScnPts;
    }

    public void setScnPts(String scnPts) {
        this.mScnPts = scnPts;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public String getBankId() {
        return mBankId;
    }

    public void setBankId(String bankId) {
        this.mBankId = bankId;
    }

    public String getIsDel() {
        return mIsDel;
    }

    public void setIsDel(String isDel) {
        this.mIsDel = isDel;
    }

    /**
     * Returns the raw Gson value unchanged; it may be a String, Double, map, list or null.
     */
    public Object getImgAddress() {
        return mImgAddress;
    }

    public void setImgAddress(Object imgAddress) {
        this.mImgAddress = imgAddress;
    }

    public Object getRemark() {
        return mRemark;
    }

    public void setRemark(Object remark) {
        this.mRemark = remark;
    }

    public Object getLMEId() {
        return mLMEId;
    }

    public void setLMEId(Object LMEId) {
        this.mLMEId = LMEId;
    }

    public String getOnLoc() {
        return mOnLoc;
    }

    public void setOnLoc(String onLoc) {
        this.mOnLoc = onLoc;
    }

    public String getPtsBy() {
        return mPtsBy;
    }

    public void setPtsBy(String ptsBy) {
        this.mPtsBy = ptsBy;
    }

    public String getTotalPts() {
        return mTotalPts;
    }

    public void setTotalPts(String totalPts) {
        this.mTotalPts = totalPts;
    }

    /**
     * As with the other Object fields, the runtime type depends on the JSON, so check it before
     * casting.
     */
    public Object getTodaysPts() {
        return mTodaysPts;
    }

    public void setTodaysPts(Object todaysPts) {
        this.mTodaysPts = todaysPts;
    }

    public String getRedmStatus() {
        return mRedmStatus;
    }

    public void setRedmStatus(String redmStatus) {
        this.mRedmStatus = redmStatus;
    }

    public Object getRedeemGift() {
        return mRedeemGift;
    }

    public void setRedeemGift(Object redeemGift) {
        this.mRedeemGift = redeemGift;
    }

}
