package com.telbetec.mergeahmlp.utils;

import android.util.Log;

/**
 * Log.e that also appends the line to pref "log_s", which Util.syncLogs uploads and then empties.
 */
public class Logger {

    private Logger() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
        SharedPref.write("log_s", SharedPref.read("log_s", "") + tag + ": " + msg + "\n");
    }
}
