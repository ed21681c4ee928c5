/*
 * Gson fills one retailer of RetailerPojo's "data" list, copying each of the twenty keys into a
 * String field without parsing. The class has getters and no setters, so its values come only from
 * the reply. Its all-String, Serializable shape lets a screen hand the whole retailer to the next
 * one through an Intent.
 */
package com.telbetec.mergeahmlp.models.retailer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One retailer of a distributor's beat. Passed whole as an Intent extra, so it is Serializable; every field is a String.
 */
public class Datum implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("shop")
    @Expose
    private String shop;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("dist")
    @Expose
    private String dist;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Kept as text rather than a number, so any leading zero in the reply is preserved.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("pan")
    @Expose
    private String pan;
    @SerializedName("gst")
    @Expose
    private String gst;
    @SerializedName("id_num")
    @Expose
    private String idNum;
    /**
     * The four image links are "" when not uploaded, never null.
     */
    @SerializedName("img1")
    @Expose
    private String img1;
    @SerializedName("img2")
    @Expose
    private String img2;
    @SerializedName("img3")
    @Expose
    private String img3;
    @SerializedName("img4")
    @Expose
    private String img4;
    @SerializedName("tp")
    @Expose
    private String tp;
    /**
     * Must not be null: RetailerViewActivity compares it with "0".
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("d_id")
    @Expose
    private String dId;
    /**
     * The point balance arrives as text and is null if the reply omits the key, so any arithmetic
     * or comparison must parse it and handle null.
     */
    @SerializedName("balance_point")
    @Expose
    private String balancePoint;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShop() {
        return shop;
    }

    public String getContact() {
        return contact;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getDist() {
        return dist;
    }

    public String getAddress() {
        return address;
    }

    public String getPincode() {
        return pincode;
    }

    public String getPan() {
        return pan;
    }

    public String getGst() {
        return gst;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg3() {
        return img3;
    }

    public String getImg4() {
        return img4;
    }

    public String getTp() {
        return tp;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Spelled getdId with a lower-case d, unlike dms_dist Datum's getDId, although both read a
     * "d_id" key.
     */
    public String getdId() {
        return dId;
    }

    public String getBalancePoint() {
        return balancePoint;
    }

}
