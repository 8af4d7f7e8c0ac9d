/*
 * Tracks a file attached to feedback by its uri and name, along with its upload state.
 */
package bet.data.model.profile

import android.net.Uri
import bet.data.enums.profile.EFeedbackUploadedFileState

data class FeedbackUploadFile(
        var uri: Uri,
        val name: String,
        val state: EFeedbackUploadedFileState,
)
