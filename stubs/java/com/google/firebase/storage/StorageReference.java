// Stand-in for com.google.firebase.storage.StorageReference (a cloud store these machines cannot
// reach; see FirebaseStorage): a path in the local bucket folder.
package com.google.firebase.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {

    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    /**
     * The reference at pathString below this one; surplus slashes are dropped.
     */
    @NonNull
    public StorageReference child(@NonNull String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                if (joined.length() > 0) {
                    joined.append('/');
                }
                joined.append(segment);
            }
        }
        return new StorageReference(root, joined.toString());
    }

    /**
     * Stores a copy of the file at this path. The copy runs on the main thread after the caller
     * has added its listeners: progress as it goes, then success (or failure).
     */
    @NonNull
    public UploadTask putFile(@NonNull Uri uri) {
        UploadTask task = new UploadTask(new File(uri.getPath()), file());
        task.start();
        return task;
    }

    /**
     * A file:// Uri of the stored copy; fails when nothing is stored at this path.
     */
    @NonNull
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        File file = file();
        if (file.isFile()) {
            source.setResult(Uri.fromFile(file));
        } else {
            source.setException(new FileNotFoundException("Object does not exist at location: "
                    + path));
        }
        return source.getTask();
    }

    private File file() {
        return new File(root, path);
    }
}
