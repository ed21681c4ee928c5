// Stand-in for com.google.firebase.storage.OnProgressListener (Firebase Storage is a cloud
// service; see FirebaseStorage).
package com.google.firebase.storage;

import androidx.annotation.NonNull;

public interface OnProgressListener<ProgressT> {
    void onProgress(@NonNull ProgressT snapshot);
}
