/*
 * Callback asking its implementer to move on to a named destination.
 */
package com.telbetec.mergeahmlp.interfaces;

public interface NextActivity {
    void gotoNext(String destination);
}
