package com.telbetec.mergeahmlp.models.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One banner image. ProductPromoAdapter calls isEmpty on name and product_id, so the server must
 * send both.
 */
public class TopBanner {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Empty when the banner links to no product.
     */
    @SerializedName("product_id")
    @Expose
    private String productId;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

}
