/*
 * Progress listener with a reset, percent updates, and success or failure states.
 */
package com.telbetec.mergeahmlp.interfaces;

public interface HandleProgress {
    void reset();
    void setPercent(int percent);
    void setOk();
    void setFailed();
}
