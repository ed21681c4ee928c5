// Stand-in for com.androidnetworking.interfaces.UploadProgressListener (Fast Android Networking
// is not served to this build; see AndroidNetworking).
package com.androidnetworking.interfaces;

public interface UploadProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
