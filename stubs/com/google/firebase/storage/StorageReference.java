/* Stand-in for Firebase Storage (not served by any registry): only the members this app calls. There is no storage here: every upload fails, and callers go on without the files. */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.io.InputStream;

public class StorageReference {
    StorageReference() {
    }

    public StorageReference child(String path) {
        return new StorageReference();
    }

    public UploadTask putStream(InputStream stream) {
        return new UploadTask();
    }

    public Task<Uri> getDownloadUrl() {
        return Task.forException(new StorageException());
    }
}
