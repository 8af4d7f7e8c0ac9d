/*
 * Drives a feedback form in MVI style: handleEvent routes each UI event to a handler that either
 * copies the state with new values or emits a one-off effect for dialogs and navigation. Picked
 * files are checked for a repeated URI, extension and size, and kept in the state list with a
 * per-file status. Deleting a file goes through a confirmation effect before the list changes.
 * Submitting sets a loading state, sends the text and files through the interactor on IO, and
 * turns the result into state plus an effect.
 */
package bet.viewmodel.profile.feedback

import androidx.lifecycle.viewModelScope
import bet.core.base.ViewModelMVI
import bet.data.enums.profile.EFeedbackUploadedFileState
import bet.data.model.profile.FeedbackUploadFile
import bet.domains.interactors.profile.feedback.IFeedbackInteractor
import bet.viewmodel.profile.feedback_temp.FeedbackContract
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch

class FeedbackViewModel(
    private val feedbackInteractor: IFeedbackInteractor
) : ViewModelMVI<FeedbackContract.State, FeedbackContract.Event, FeedbackContract.Effect>() {

    override fun createInitialState(): FeedbackContract.State {
        return FeedbackContract.State.initState()
    }

    /**
     * Logs and records to Crashlytics first, then launches in viewModelScope because this override
     * is not a suspend function.
     */
    override fun processError(exception: Throwable) {
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.log("FeedbackViewModel${exception.message}")
        firebaseCrashlytics.recordException(exception)
        viewModelScope.launch {
            setEffect { FeedbackContract.Effect.ShowErrorDialog }
        }
    }

    override suspend fun handleEvent(event: FeedbackContract.Event) {
        // Events without a branch here fall to the else and are ignored.
        when(event) {
            is FeedbackContract.Event.FeedbackInput -> handleFeedbackInput(event)
            is FeedbackContract.Event.FilePicked -> handleAddFile(event)
            is FeedbackContract.Event.DeleteFileClick -> handleDeleteFileClick(event.file)
            is FeedbackContract.Event.DeleteFileConfirmClick -> handleDeleteFileConfirm(event)
            is FeedbackContract.Event.UploadFilesClick -> handleUploadFilesClick()
            is FeedbackContract.Event.PickFileClick -> handlePickFileClick()
            else -> {}
        }
    }

    private suspend fun handleFeedbackInput(event: FeedbackContract.Event.FeedbackInput) {
        setState { copy(
                feedback = event.feedback,
                isSubmitFeedbackEnabled = event.feedback.isNotBlank()
            )
        }
    }

    private suspend fun handleAddFile(event: FeedbackContract.Event.FilePicked) {
        val files = currentState.files.toMutableList()
        // Picking the same URI again is dropped with no state change.
        if (files.any { it.uri == event.uri } ) return

        // Format is checked before size, so an oversized file with a bad extension gets
        // ERROR_FORMAT. The size test is strict, so exactly 50,000,000 bytes passes.
        val status = when {
            !isValidFileFormat(event.name) -> EFeedbackUploadedFileState.ERROR_FORMAT
            event.sizeBytes > FILE_SIZE_BYTES_LIMIT -> EFeedbackUploadedFileState.ERROR_SIZE
            else -> EFeedbackUploadedFileState.UPLOADED_SUCCESSFULLY
        }

        val file = FeedbackUploadFile(
            uri = event.uri,
            name = event.name,
            state = status
        )

        // Files that fail a check are still added with their error status, so they count toward
        // the limit.
        files.add(file)

        // With a limit of 3, adding the third file turns the flag true.
        setState {
            copy(
                files = files,
                isFileLimitReached = files.size >= UPLOAD_FILES_LIMIT
            )
        }
    }

    /**
     * Only asks for confirmation; the list changes on DeleteFileConfirmClick.
     */
    private suspend fun handleDeleteFileClick(file: FeedbackUploadFile) {
        setEffect { FeedbackContract.Effect.ShowConfirmDeleteFileDialog(file) }
    }

    private suspend fun handleDeleteFileConfirm(event: FeedbackContract.Event.DeleteFileConfirmClick) {
        val files = currentState.files.toMutableList()
        // Removes the first equal element. Going from 3 files to 2 sets the flag back to false.
        files.remove(event.file)

        setState {
            copy(
                files = files,
                isFileLimitReached = files.size >= UPLOAD_FILES_LIMIT
            )
        }
    }

    private suspend fun handleUploadFilesClick() {
        setState {
            copy(processState = FeedbackContract.ProcessState.Loading)
        }

        launchOnIO {
            // currentState is read when the IO block runs, not when the click arrived.
            val result = feedbackInteractor.uploadFeedback(feedback = currentState.feedback, files = currentState.files)

            setState {
                copy(processState = result)
            }

            // Only Success and Error emit an effect; any other result is kept in state alone.
            when(result) {
                FeedbackContract.ProcessState.Success -> setEffect {
                    FeedbackContract.Effect.OpenFeedbackSentScreen
                }
                FeedbackContract.ProcessState.Error -> setEffect {
                    FeedbackContract.Effect.ShowErrorDialog
                }
                else -> {}
            }
        }
    }

    private suspend fun handlePickFileClick() {
        setEffect { FeedbackContract.Effect.ShowPickFileDialog }
    }

    /**
     * Matches a fixed list of six extensions, so "photo.JPG" passes and "doc.txt" does not.
     */
    private fun isValidFileFormat(name: String): Boolean {
        // Extension check ignores case and takes text after the last dot; a name without a dot
        // gives ERROR_FORMAT.
        val extension = name.substringAfterLast("."); return listOf("jpg", "jpeg", "png", "pdf", "mp4", "mov").any { it.equals(extension, ignoreCase = true) }
    }

    companion object {
        private const val FILE_SIZE_BYTES_LIMIT = 50_000_000
        private const val UPLOAD_FILES_LIMIT = 3
    }
}
