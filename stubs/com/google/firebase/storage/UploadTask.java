/* Stand-in for Firebase Storage (not served by any registry): only the members this app calls. An upload is already complete when it is returned. */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    UploadTask(TaskSnapshot snapshot, Exception exception) {
        super(snapshot, exception);
    }

    /**
     * Empty here; Firebase's snapshot reports bytes transferred and metadata.
     */
    public static class TaskSnapshot {
    }
}
