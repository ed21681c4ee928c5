// Stand-in for com.google.android.gms.tasks.OnFailureListener (Play services client libraries
// are replaced in this build, see Task).
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
