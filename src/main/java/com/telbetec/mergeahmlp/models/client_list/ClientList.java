/*
 * Gson reads the "details" array into client rows from this package, and the list is null if the
 * key is absent.
 */
package com.telbetec.mergeahmlp.models.client_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClientList {

    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public List<Detail> getDetails() {
        return details;
    }

}
