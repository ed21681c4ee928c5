/*
 * Top-level stock reply. Gson fills data from the "data" array and leaves it null when the key is
 * missing.
 */
package com.telbetec.mergeahmlp.models.stock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockPOJO {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

}
