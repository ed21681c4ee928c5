// Stand-in for com.google.android.gms.tasks.Task (Play services are a device service these
// machines lack, so the location and storage stand-ins answer with these tasks): the result of
// an operation that completes once, with a result or an exception. Listeners run on the main
// thread, also when added after completion.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /**
     * The result; throws IllegalStateException before completion and a RuntimeException
     * wrapping the failure if the task failed.
     */
    public abstract TResult getResult();

    @Nullable
    public abstract Exception getException();

    @NonNull
    public abstract Task<TResult> addOnSuccessListener(
            @NonNull OnSuccessListener<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener);

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(
            @NonNull OnCompleteListener<TResult> listener);
}
