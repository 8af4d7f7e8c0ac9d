/*
 * Defines the contract of a feedback screen that collects a text message and attached files.
 * Events carry user input and file-picker results in, State holds what the screen renders, and
 * Effects describe one-shot actions such as dialogs or navigation.
 */
package bet.viewmodel.profile.feedback_temp

import android.net.Uri
import bet.core.base.UiEffect
import bet.core.base.UiEvent
import bet.core.base.UiState
import bet.data.model.profile.FeedbackUploadFile

class FeedbackContract {
    /**
     * All fields are vals, so a change is made by copying the data class with new values.
     */
    data class State(
        val processState: ProcessState,
        val feedback: String,
        val files: List<FeedbackUploadFile>,
        val isFileLimitReached: Boolean,
        val isSubmitFeedbackEnabled: Boolean,
    ) : UiState {
        companion object {
            fun initState(): State = State(ProcessState.Success, "", listOf(), false, false)
        }
    }

    sealed class ProcessState {
        object Loading: ProcessState()
        object Success: ProcessState()
        object Error: ProcessState()
    }

    sealed class Event : UiEvent {
        data class FeedbackInput(val feedback: String): Event()
        object PickFileClick: Event()
        data class DeleteFileClick(val file: FeedbackUploadFile): Event()
        data class DeleteFileConfirmClick(val file: FeedbackUploadFile): Event()
        object UploadFilesClick: Event()
        /**
         * sizeBytes is an Int, so it cannot represent sizes above 2,147,483,647 bytes.
         */
        data class FilePicked(val uri: Uri, val name: String, val sizeBytes: Int): Event()
    }

    sealed class Effect : UiEffect {
        data class ShowConfirmDeleteFileDialog(val file: FeedbackUploadFile): Effect()
        object ShowPickFileDialog : Effect()
        object OpenFeedbackSentScreen : Effect()
        object ShowErrorDialog : Effect()
    }
}
