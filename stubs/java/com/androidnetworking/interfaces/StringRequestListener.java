// Stand-in for com.androidnetworking.interfaces.StringRequestListener (Fast Android Networking is
// not served to this build; see AndroidNetworking).
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError anError);
}
