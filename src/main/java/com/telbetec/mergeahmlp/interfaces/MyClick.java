/*
 * Callback pair: a no-argument refresh, and a removal by integer position.
 */
package com.telbetec.mergeahmlp.interfaces;

public interface MyClick {
    void onRefresh();
    void onRemove(int postion);
}
