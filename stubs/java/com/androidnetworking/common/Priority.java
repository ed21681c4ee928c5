// Stand-in for com.androidnetworking.common.Priority (Fast Android Networking is not served to
// this build; see AndroidNetworking). OkHttp's dispatcher runs requests in arrival order, so the
// priority is kept but orders nothing.
package com.androidnetworking.common;

public enum Priority {
    MEDIUM,
    HIGH
}
