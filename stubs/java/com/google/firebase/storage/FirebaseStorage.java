// Stand-in for com.google.firebase.storage.FirebaseStorage (a cloud store these machines cannot
// reach): the bucket is a local folder, "firebase-storage" under java.io.tmpdir (the app's cache
// folder on Android). Needs no FirebaseApp, so getInstance() does not throw.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

import java.io.File;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage(
            new File(System.getProperty("java.io.tmpdir"), "firebase-storage"));

    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    @NonNull
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /**
     * The reference to the bucket's root.
     */
    @NonNull
    public StorageReference getReference() {
        return new StorageReference(root, "");
    }
}
