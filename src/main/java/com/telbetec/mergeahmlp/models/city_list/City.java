package com.telbetec.mergeahmlp.models.city_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city name. toString gives the name, which is what the ArrayAdapter shows.
 */
public class City {

    @SerializedName("city")
    @Expose
    private String city;

    @Override
    public String toString() {
        return city;
    }

}
