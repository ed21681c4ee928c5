/*
 * Single no-argument callback, onRefresh, that asks its implementer to refresh.
 */
package com.telbetec.mergeahmlp.interfaces;

public interface OnRefreshState {
    void onRefresh();
}
