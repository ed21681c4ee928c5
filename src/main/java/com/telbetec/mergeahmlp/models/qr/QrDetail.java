/*
 * Holds three string values that Gson fills from the JSON keys sap_code, point and part_num; the
 * getters and setters only copy references and do no checking.
 */
package com.telbetec.mergeahmlp.models.qr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QrDetail {

    @SerializedName("sap_code")
    @Expose
    private String sapCode;
    /**
     * The point value stays textual, so callers must parse it before adding or comparing, and it
     * is null when the key is missing.
     */
    @SerializedName("point")
    @Expose
    private String point;
    @SerializedName("part_num")
    @Expose
    private String partNum;

    /**
     *
     * @return
     * The point
     */
    public String getPoint() {
        return point;
    }

    /**
     *
     * @param point
     * The point
     */
    public void setPoint(String point) {
        this.point = point;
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
     * The sapCode
     */
    public String getSapCode() {
        return sapCode;
    }

    /**
     *
     * @param sapCode
     * The sap_code
     */
    public void setSapCode(String sapCode) {
        this.sapCode = sapCode;
    }

}
