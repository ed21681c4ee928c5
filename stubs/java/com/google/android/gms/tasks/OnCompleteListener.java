// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services client libraries
// are replaced in this build, see Task).
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
