/*
 * Gson model for banner lists: top banners, promo banners and video banners. Each list is null
 * when its key is absent.
 */
package com.telbetec.mergeahmlp.models.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("top_banner")
    @Expose
    private List<TopBanner> topBanner = null;
    /**
     * The promo key is read into PopBanner, which reuses the TopBanner type, so promo entries
     * share the top banner fields.
     */
    @SerializedName("promo")
    @Expose
    private List<TopBanner> PopBanner = null;
    /**
     * Video banners have their own VideoBanner element type, unlike the other two lists.
     */
    @SerializedName("video_banner")
    @Expose
    private List<VideoBanner> videoBanner = null;

    public List<TopBanner> getTopBanner() {
        return topBanner;
    }

    public void setTopBanner(List<TopBanner> topBanner) {
        this.topBanner = topBanner;
    }

    public List<VideoBanner> getVideoBanner() {
        return videoBanner;
    }

    public void setVideoBanner(List<VideoBanner> videoBanner) {
        this.videoBanner = videoBanner;
    }

    public List<TopBanner> getPopBanner() {
        return PopBanner;
    }

    public void setPopBanner(List<TopBanner> popBanner) {
        PopBanner = popBanner;
    }
}
