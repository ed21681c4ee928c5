/*
 * Callback with two hooks: one takes a client-list Detail, the other a Market.
 */
package com.telbetec.mergeahmlp.interfaces;

import com.telbetec.mergeahmlp.models.client_list.Detail;
import com.telbetec.mergeahmlp.models.market.Market;

public interface EventCallback {
    void onSearchClick(Detail detail);
    void onMarketClick(Market market);
}
