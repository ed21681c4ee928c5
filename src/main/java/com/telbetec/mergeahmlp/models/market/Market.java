package com.telbetec.mergeahmlp.models.market;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A market. The same shape fills login's "markets" array (pref mkt_list) and market_list.php.
 */
public class Market {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

}
