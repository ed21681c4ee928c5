package com.telbetec.mergeahmlp.interfaces;

import com.telbetec.mergeahmlp.models.dms_product.Datum;

/**
 * Adds a product to the cart. The quantity and pack type are passed as strings, unparsed.
 */
public interface OnAddCartCallback {
    void onAdd2Cart(Datum detail, String order_qty, String type);
}
