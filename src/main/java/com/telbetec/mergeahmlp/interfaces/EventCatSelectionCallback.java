package com.telbetec.mergeahmlp.interfaces;

/**
 * Passes the chosen category's name and id, both as strings.
 */
public interface EventCatSelectionCallback {
    void onSearchCatClick(String catName, String id);
}
