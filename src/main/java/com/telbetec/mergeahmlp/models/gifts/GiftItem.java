package com.telbetec.mergeahmlp.models.gifts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One gift and the points it costs.
 */
public class GiftItem {

    /**
     * Compared with the range text, so it is the same String.
     */
    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("gift")
    @Expose
    private String gift;

    public String getPoints() {
        return points;
    }

    public String getGift() {
        return gift;
    }

}
