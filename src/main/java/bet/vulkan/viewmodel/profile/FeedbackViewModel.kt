/*
 * Collects a feedback text and a list of picked files, uploads each file to Firebase Storage under
 * a per-user folder, and then writes the text, an attachments flag and the collected download
 * links to a Realtime Database path built from the current date and time. Callers start with
 * initFeedbackViewModel so the profile lookup can replace the default user id, edit state with
 * updateText, addFile and removeFile, and finally call uploadFiles, which ends in
 * publishDataToDatabase. UI state lives in a StateFlow held in the companion object, so every
 * instance of this class reads and writes the same state, and failures are reported on a separate
 * error flow.
 */
package bet.vulkan.viewmodel.profile

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.graphql.web.betting.services.PlatformService
import bet.vulkan.utils.formatForFeedback
import bet.vulkan.utils.formatForFeedbackTime
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FeedbackViewModel(private val authService: PlatformService) : ViewModel() {

    /**
     * Handles failures in the profile lookup coroutine by sending the message and the exception to
     * Crashlytics; userId then keeps its previous value.
     */
    private val exception = CoroutineExceptionHandler { _, throwable ->
        FirebaseCrashlytics.getInstance().log("FeedbackViewModel" + throwable.message)
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    companion object {
        /**
         * Because this sits in the companion object, the state outlives any single view model, and
         * restoreStateToInit brings it back to these starting values.
         */
        private val _uiState = MutableStateFlow(
            FeedbackUiState(
                isLoading = false,
                isSentSuccessfully = false,
                feedbackTextInput = "",
                files = listOf()
            )
        )
    }

    private val FIREBASE_URL = "https://feedback-rtdb.example"
    /**
     * Holds the download links gathered during one send, and its size decides when
     * publishDataToDatabase runs.
     */
    internal val uploadedFilesLinks: ArrayList<String> = ArrayList()
    /**
     * Used in both the storage folder name and the database path, and stays at its default until
     * the profile lookup returns a non-null id.
     */
    private var userId: String = "undefined"
    /**
     * Fetches the profile on the Default dispatcher; a null at any level of the response leaves
     * userId unchanged.
     */
    private fun getUserId() {
        viewModelScope.launch(Dispatchers.Default + exception) {
            val userId = authService.getProfile().data?.profile?.id
            if (userId != null) {
                this@FeedbackViewModel.userId = userId
            }
        }
    }

    val uiState: StateFlow<FeedbackUiState> = _uiState.asStateFlow()

    data class FeedbackUiState(
        val isLoading: Boolean,
        val isSentSuccessfully: Boolean,
        val feedbackTextInput: String,
        val files: List<Pair<Uri, String>>
    )
    /**
     * Shape of the record passed to setValue, where each property becomes a child key under the
     * feedback path.
     */
    data class UserInfoFirebase(
        val platform_id: String,
        val feedbackText: String,
        val hasAttachments: Boolean = false,
        val attachments: List<String>
    )

    private val _errorState = MutableSharedFlow<Boolean>()
    /**
     * Only true values pass the filter, so collectors receive error events and never a false.
     */
    val errorState = _errorState.filter { it }

    /**
     * Copies the list and appends to the copy, so the StateFlow receives a new list; the same uri
     * can be added more than once.
     */
    fun addFile(uri: Uri, name: String) {
        val x = _uiState.value.files.toMutableList().apply {
            add(Pair(uri, name))
        }

        _uiState.value = _uiState.value.copy(files = x)
    }
    fun updateText(feedbackText: String) {
        _uiState.update {
            it.copy(feedbackTextInput = feedbackText)
        }
    }
    /**
     * An out-of-range index is swallowed by runCatching, so the files stay as they were.
     */
    fun removeFile(atIndex: Int) {
        val x = _uiState.value.files.toMutableList().apply {
            runCatching {
                removeAt(atIndex)
            }
        }

        _uiState.value = _uiState.value.copy(files = x)
    }

    fun initFeedbackViewModel() {
        getUserId()
    }

    /**
     * Resets every field, including the text, whereas a successful publish keeps the text.
     */
    fun restoreStateToInit() {
        Log.i("FeedbackViewModel", "restored: ")
        _uiState.update {
            Log.d("FeedbackViewModel", "restoreStateToInit inside")
            it.copy(isLoading = false, isSentSuccessfully = false, feedbackTextInput = "", files = listOf())
        }
    }

    /**
     * Builds the path as day, then user folder, then time, taken from two separate Date() calls.
     * hasAttachments comes from the selected files rather than the links, so a failed link lookup
     * still yields true with a placeholder entry.
     */
    internal fun publishDataToDatabase() {
        Firebase.database(FIREBASE_URL)
                .getReference("${formatForFeedback(Date())}/user_${userId}/${formatForFeedbackTime(Date())}")
                .setValue(
                        UserInfoFirebase(
                                userId,
                                _uiState.value.feedbackTextInput,
                                _uiState.value.files.isNotEmpty(),
                                uploadedFilesLinks
                        )
                ).addOnCompleteListener { task ->
                    // The complete listener runs on failure and cancellation too, so the UI
                    // reports success and clears the files only when the write succeeded;
                    // feedbackTextInput is kept.
                    if (task.isSuccessful) {
                        Log.i("InitService2", "SUCESSSSSSS: ")
                        _uiState.update {
                            it.copy(isLoading = false, isSentSuccessfully = true, files = arrayListOf())
                        }
                    } else {
                        _uiState.update { it.copy(isLoading = false) }
                        // Emitted inside a coroutine because emit suspends and this listener is
                        // not a coroutine.
                        viewModelScope.launch { _errorState.emit(true) }
                    }
                }
                .addOnFailureListener {
                    Log.i("InitService2", "Fail:  $it")
                }
                .addOnCanceledListener {
                    Log.i("InitService", "Cancelled: ")
                }
    }



    /**
     * Sets loading, clears links left from an earlier send, then publishes at once when there are
     * no files or starts one upload per file. For example, with three files the database write
     * happens when the third link or placeholder arrives, in whatever order the uploads finish.
     */
    fun uploadFiles(contentResolver: ContentResolver) {
        _uiState.update { it.copy(isLoading = true) }
        uploadedFilesLinks.clear()
        val filesToUpload = _uiState.value.files
        val storage = Firebase.storage.reference.child("user_${userId}")
        if (filesToUpload.isEmpty()) {
            publishDataToDatabase()
        } else {
            for (file in filesToUpload) {
                // Each object gets a unique random name, so files in one send don't overwrite each other.
                val fileRef = storage.child("file${UUID.randomUUID()}")
                // If openInputStream returns null, the !! throws here, before this file's upload
                // starts.
                val stream = contentResolver.openInputStream(file.first)!!
                val uploadTask = fileRef.putStream(stream)
                uploadTask
                    .addOnFailureListener {
                        // After the error event, the state is reset, which clears the text and
                        // files, while uploads of the other files keep running.
                        viewModelScope.launch {
                            _errorState.emit(true)
                            restoreStateToInit()
                        }
                        Log.e("uploadFile: ", "File upload FAILED++:" + it)
                        stream.close()
                    }
                    .addOnSuccessListener {
                        // The feedback is published once every file has either a link or a placeholder
                        fileRef.downloadUrl
                            .addOnSuccessListener {
                                Log.i("ProfileFeedbackFragment", "Download FILEEE: " + it.toString())
                                uploadedFilesLinks.add(it.toString())
                                // Fires once the count of links (real or placeholder) reaches the
                                // number of selected files; uploadedFilesLinks is cleared at the
                                // start of each send.
                                if (uploadedFilesLinks.size >= filesToUpload.size) {
                                    publishDataToDatabase()
                                }
                                stream.close()
                            }
                            .addOnFailureListener {
                                uploadedFilesLinks.add("uploaded but failed to get url, please check firebase storage user folder")
                                if (uploadedFilesLinks.size >= filesToUpload.size) {
                                    publishDataToDatabase()
                                }
                                stream.close()
                            }
                    }
            }
        }
    }

}
