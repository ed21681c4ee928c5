/*
 * Callback passing a visit-list Detail together with a boolean selection status.
 */
package com.telbetec.mergeahmlp.interfaces;

import com.telbetec.mergeahmlp.models.visit_list.Detail;

public interface BeatSelectionCallback {
    void onCustomerSelection(Detail detail, boolean status);
}
