/*
 * Gson fills these six string fields from the JSON keys named in the annotations, and the class
 * offers only getters, so a parsed row is not changed by this class. A key the server leaves out
 * gives a null field.
 */
package com.telbetec.mergeahmlp.models.client_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One distributor, retailer or mechanic from find_rmd.php.
 */
public class Detail {

    /**
     * Kept as text, not a number, so the id arrives exactly as the server sends it.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * May carry a "{...}" suffix; the searches match only the text before it.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("firm")
    @Expose
    private String firm;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFirm() {
        return firm;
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

}
