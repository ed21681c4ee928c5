// Stand-in for com.google.firebase.storage.UploadTask (a cloud store these machines cannot reach;
// see FirebaseStorage): copies a file into the local bucket folder on the main thread, telling
// the progress listeners after each chunk and then the success or failure listeners.
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Copies the source file to the target in 256 KiB chunks when the posted runnable runs, tells the
 * progress listeners after each chunk, then completes an inner task that backs every add-listener
 * and status method. Firebase's UploadTask moves data off the main thread and offers cancel, pause
 * and resume. This stub copies on the main thread and has none of those, so isCanceled is never
 * true.
 */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {

    private static final int CHUNK = 256 * 1024;

    /**
     * Unlike Firebase's snapshot, this one has no getMetadata or getStorage.
     */
    public class TaskSnapshot {
        private final long bytesTransferred;

        TaskSnapshot(long bytesTransferred) {
            this.bytesTransferred = bytesTransferred;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }

    private final File source;
    private final File target;
    private final TaskCompletionSource<TaskSnapshot> completion = new TaskCompletionSource<>();
    private final Task<TaskSnapshot> result = completion.getTask();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners =
            new ArrayList<>();
    private long totalByteCount = -1;

    UploadTask(File source, File target) {
        this.source = source;
        this.target = target;
    }

    void start() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                upload();
            }
        });
    }

    private void upload() {
        try {
            totalByteCount = source.length();
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            long transferred = 0;
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[CHUNK];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    transferred += n;
                    TaskSnapshot progress = new TaskSnapshot(transferred);
                    for (OnProgressListener<? super TaskSnapshot> listener
                            : new ArrayList<>(progressListeners)) {
                        listener.onProgress(progress);
                    }
                }
            }
            completion.setResult(new TaskSnapshot(transferred));
        } catch (IOException e) {
            // Listeners get the raw IOException here, whereas Firebase reports upload failures as
            // a StorageException.
            completion.setException(e);
        }
    }

    @NonNull
    public UploadTask addOnProgressListener(
            @NonNull OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    @NonNull
    @Override
    public UploadTask addOnSuccessListener(
            @NonNull OnSuccessListener<? super TaskSnapshot> listener) {
        result.addOnSuccessListener(listener);
        return this;
    }

    @NonNull
    @Override
    public UploadTask addOnFailureListener(@NonNull OnFailureListener listener) {
        result.addOnFailureListener(listener);
        return this;
    }

    @NonNull
    @Override
    public UploadTask addOnSuccessListener(@NonNull Activity activity,
            @NonNull OnSuccessListener<? super TaskSnapshot> listener) {
        result.addOnSuccessListener(activity, listener);
        return this;
    }

    @NonNull
    @Override
    public UploadTask addOnSuccessListener(@NonNull Executor executor,
            @NonNull OnSuccessListener<? super TaskSnapshot> listener) {
        result.addOnSuccessListener(executor, listener);
        return this;
    }

    @NonNull
    @Override
    public UploadTask addOnFailureListener(@NonNull Activity activity,
            @NonNull OnFailureListener listener) {
        result.addOnFailureListener(activity, listener);
        return this;
    }

    @NonNull
    @Override
    public UploadTask addOnFailureListener(@NonNull Executor executor,
            @NonNull OnFailureListener listener) {
        result.addOnFailureListener(executor, listener);
        return this;
    }

    @NonNull
    @Override
    public UploadTask addOnCompleteListener(@NonNull OnCompleteListener<TaskSnapshot> listener) {
        result.addOnCompleteListener(new OnCompleteListener<TaskSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<TaskSnapshot> task) {
                listener.onComplete(UploadTask.this);
            }
        });
        return this;
    }

    @Override
    public boolean isComplete() {
        return result.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return result.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return result.isCanceled();
    }

    @Override
    public TaskSnapshot getResult() {
        return result.getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(@NonNull Class<X> exceptionType) throws X {
        return result.getResult(exceptionType);
    }

    @Override
    public Exception getException() {
        return result.getException();
    }
}
