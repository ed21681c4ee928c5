// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Play services client libraries
// are replaced in this build, see Task): the producer side of a Task, used by the location and
// storage stand-ins.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {

    private final SourceTask<TResult> task = new SourceTask<>();

    @NonNull
    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(@NonNull Exception e) {
        task.complete(null, e);
    }

    private static final class SourceTask<TResult> extends Task<TResult> {

        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final List<Runnable> pending = new ArrayList<>();
        private boolean complete;
        private TResult result;
        private Exception exception;

        void complete(TResult result, Exception exception) {
            List<Runnable> toRun;
            synchronized (this) {
                if (complete) {
                    throw new IllegalStateException("Task is already complete");
                }
                complete = true;
                this.result = result;
                this.exception = exception;
                toRun = new ArrayList<>(pending);
                pending.clear();
            }
            for (Runnable r : toRun) {
                mainHandler.post(r);
            }
        }

        /**
         * Runs r on the main thread once the task is complete.
         */
        private void whenComplete(Runnable r) {
            synchronized (this) {
                if (!complete) {
                    pending.add(r);
                    return;
                }
            }
            mainHandler.post(r);
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        @Override
        public synchronized TResult getResult() {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @NonNull
        @Override
        public Task<TResult> addOnSuccessListener(
                @NonNull final OnSuccessListener<? super TResult> listener) {
            whenComplete(new Runnable() {
                @Override
                public void run() {
                    if (isSuccessful()) {
                        listener.onSuccess(getResult());
                    }
                }
            });
            return this;
        }

        @NonNull
        @Override
        public Task<TResult> addOnFailureListener(@NonNull final OnFailureListener listener) {
            whenComplete(new Runnable() {
                @Override
                public void run() {
                    Exception e = getException();
                    if (e != null) {
                        listener.onFailure(e);
                    }
                }
            });
            return this;
        }

        @NonNull
        @Override
        public Task<TResult> addOnCompleteListener(
                @NonNull final OnCompleteListener<TResult> listener) {
            whenComplete(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(SourceTask.this);
                }
            });
            return this;
        }
    }
}
