// Stand-in for com.androidnetworking.error.ANError (Fast Android Networking is not served to this
// build; see AndroidNetworking): why a request failed. errorDetail is "connectionError" (no
// response; the message is the I/O error's), "responseFromServerError" (HTTP status >= 400, with
// the code and body), "parseError" (the body is not what was asked for) or
// "requestCancelledError".
package com.androidnetworking.error;

public class ANError extends Exception {

    private String errorBody;
    private int errorCode = 0;
    private String errorDetail;

    public ANError(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public ANError(String errorDetail, Throwable throwable) {
        super(throwable);
        this.errorDetail = errorDetail;
    }

    public ANError(int errorCode, String errorBody) {
        this.errorDetail = "responseFromServerError";
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
