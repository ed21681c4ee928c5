// Stand-in for com.androidnetworking.error.ANError (Fast Android Networking is not served to this
// build; see AndroidNetworking): why a request failed. errorDetail is "connectionError" (no
// response; the message is the I/O error's), "responseFromServerError" (HTTP status >= 400; the
// message holds the code and body), "parseError" (the body is not what was asked for) or
// "requestCancelledError".
package com.androidnetworking.error;

public class ANError extends Exception {

    private String errorDetail;

    public ANError(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public ANError(String errorDetail, Throwable throwable) {
        super(throwable);
        this.errorDetail = errorDetail;
    }

    public ANError(int errorCode, String errorBody) {
        super("HTTP " + errorCode + ": " + errorBody);
        this.errorDetail = "responseFromServerError";
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
