package com.telbetec.mergeahmlp.interfaces;

/**
 * Passes the chosen name and the type of list it was picked from, both as strings.
 */
public interface EventCatSelectionCallback {
    void onSearchCatClick(String catName, String type);
}
