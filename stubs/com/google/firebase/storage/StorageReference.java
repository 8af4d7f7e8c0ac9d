/* Stand-in for Firebase Storage (not served by any registry): only the members this app calls. An upload keeps the stream's bytes in the in-memory storage under this path; a stored file's download address is DOWNLOAD_BASE plus its encoded path. */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.InputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public StorageReference child(String childPath) {
        // Joined as given here; Firebase Storage removes leading, trailing and repeated slashes
        // from the child path.
        return new StorageReference(storage, path.isEmpty() ? childPath : path + "/" + childPath);
    }

    public UploadTask putStream(InputStream stream) {
        try {
            storage.store(path, stream.readAllBytes());
            return new UploadTask(new UploadTask.TaskSnapshot(), null);
        } catch (IOException e) {
            return new UploadTask(null, new StorageException());
        }
    }

    /** The download address of the stored file; a path with no file has none. */
    public Task<Uri> getDownloadUrl() {
        if (!storage.has(path)) return Task.forException(new StorageException());
        return Task.forResult(Uri.parse(FirebaseStorage.DOWNLOAD_BASE + Uri.encode(path)));
    }
}
