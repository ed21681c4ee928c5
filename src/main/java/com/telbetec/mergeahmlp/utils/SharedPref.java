package com.telbetec.mergeahmlp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide String preferences in one file. init must run before read, write or clear.
 */
public class SharedPref {

    private static final String NAME = "mergeahmlp_pref";

    private static SharedPreferences mSharedPref;

    private SharedPref() {
    }

    /**
     * Safe to call any number of times: the system hands back the same preferences object.
     */
    public static void init(Context context) {
        mSharedPref = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String read(String key, String defValue) {
        return mSharedPref.getString(key, defValue);
    }

    public static void write(String key, String value) {
        mSharedPref.edit().putString(key, value).apply();
    }

    public static void clear() {
        mSharedPref.edit().clear().apply();
    }
}
