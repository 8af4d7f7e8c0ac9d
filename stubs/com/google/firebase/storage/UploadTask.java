/* Stand-in for Firebase Storage (not served by any registry): only the members this app calls. There is no storage here: every upload fails, and callers go on without the files. */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    UploadTask() {
        super(null, new StorageException());
    }

    public static class TaskSnapshot {
    }
}
