// Stand-in for com.google.android.gms.tasks.OnSuccessListener (Play services client libraries
// are replaced in this build, see Task).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
