// Stand-in for com.androidnetworking.AndroidNetworking (Fast Android Networking is not served to
// this build): builds requests that ANRequest runs on OkHttp, and cancels them by tag.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    private static OkHttpClient defaultClient;

    private AndroidNetworking() {
    }

    /**
     * Sets up the shared client (60 s connect, read and write timeouts).
     */
    public static void initialize(Context context) {
        getClient();
    }

    /**
     * A form-encoded POST to url.
     */
    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    /**
     * A multipart/form-data POST to url.
     */
    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }

    /**
     * Cancels every running request whose tag equals tag; each gets onError with
     * "requestCancelledError".
     */
    public static void forceCancel(Object tag) {
        ANRequest.cancelWithTag(tag);
    }

    /**
     * The shared client, made on first use.
     */
    public static synchronized OkHttpClient getClient() {
        if (defaultClient == null) {
            defaultClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return defaultClient;
    }
}
