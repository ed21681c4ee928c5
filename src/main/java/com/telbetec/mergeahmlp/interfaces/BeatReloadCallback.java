/*
 * Callback with one no-argument method, onBeatReload, for its implementer.
 */
package com.telbetec.mergeahmlp.interfaces;

public interface BeatReloadCallback {
    void onBeatReload();
}
