/*
 * Gson maps the "city_list" array onto City objects, and the list remains null when the response
 * omits the key.
 */
package com.telbetec.mergeahmlp.models.city_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityPOJO {

    @SerializedName("city_list")
    @Expose
    private List<City> cityList;

    public List<City> getCityList() {
        return cityList;
    }

}
