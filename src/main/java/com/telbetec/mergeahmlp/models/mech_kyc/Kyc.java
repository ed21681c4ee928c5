package com.telbetec.mergeahmlp.models.mech_kyc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A mechanic's KYC: the id number and the three document images.
 */
public class Kyc {

    @SerializedName("id_num")
    @Expose
    private String idNum;
    /**
     * The three image links are "" when not uploaded, never null.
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

}
