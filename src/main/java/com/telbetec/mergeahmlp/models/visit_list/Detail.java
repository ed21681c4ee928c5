package com.telbetec.mergeahmlp.models.visit_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One retailer or mechanic that can be put on a beat plan. name, contact, days and shop must not be
 * null: the search lower-cases them.
 */
public class Detail {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("days")
    @Expose
    private String days;
    @SerializedName("shop")
    @Expose
    private String shop;
    /**
     * Ticked on screen; not part of the reply.
     */
    private transient boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContact() {
        return contact;
    }

    public String getDays() {
        return days;
    }

    public String getShop() {
        return shop;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
