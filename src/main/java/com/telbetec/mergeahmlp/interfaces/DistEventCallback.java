/*
 * Callback passing a dms_dist Datum to onSearchClick when it is triggered.
 */
package com.telbetec.mergeahmlp.interfaces;

import com.telbetec.mergeahmlp.models.dms_dist.Datum;

public interface DistEventCallback {
    void onSearchClick(Datum detail);
}
