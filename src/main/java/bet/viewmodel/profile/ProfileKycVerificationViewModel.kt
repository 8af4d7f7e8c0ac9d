/*
 * Holds the state for a multi-page identity-document upload screen, where each page stands for one
 * document group. Screens set verificationDocumentData first, then call addFile, removeFile and
 * removeAllFilesOnPage by page index. Those calls edit one shared files list and post it through
 * selectedFiles. uploadFiles sends that list through the interactor and reports progress via
 * uploadFilesStateObserver. Verification status and user id are loaded once at construction.
 */
package bet.viewmodel.profile

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bet.core_models.LogException
import bet.data.enums.profile.kyc.EKycDocumentGroup
import bet.data.enums.profile.kyc.EKycDocumentType
import bet.data.enums.profile.kyc.EKycUploadedFileState
import bet.data.model.profile.kyc.KycUploadFile
import bet.domains.interactors.profile.kyc.IKycVerificationInteractor
import bet.ui.state.KycUploadFilesState
import bet.ui.state.KycVerificationState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class ProfileKycVerificationViewModel(
    private val applicationClass: Application,
    private val interactor: IKycVerificationInteractor
) : AndroidViewModel(applicationClass) {

    private val _selectedFiles = MutableLiveData<List<KycUploadFile>>()
    val selectedFiles: LiveData<List<KycUploadFile>> = _selectedFiles

    private val _verificationStateObserver = MutableLiveData<KycVerificationState>()
    val verificationStateObserver: LiveData<KycVerificationState> = _verificationStateObserver

    private val _uploadFilesStateObserver = MutableLiveData<KycUploadFilesState>()
    val uploadFilesStateObserver: LiveData<KycUploadFilesState> = _uploadFilesStateObserver

    private val _userIdFlow: MutableStateFlow<String> = MutableStateFlow("")
    val userIdFlow: StateFlow<String> = _userIdFlow.asStateFlow()

    /**
     * Setting this also resets categorySelectedDocumentType, so any earlier per-page choices are
     * lost; a group with an empty set makes first() throw NoSuchElementException.
     */
    var verificationDocumentData: List<Pair<EKycDocumentGroup, Set<EKycDocumentType>>> = emptyList()
        set(value) {
            field = value
            // Preselect the first document type of every group
            categorySelectedDocumentType = value.map { it.second.first() } as ArrayList<EKycDocumentType>
        }

    /**
     * Indexed by page in step with verificationDocumentData; reading it before that property is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var categorySelectedDocumentType: ArrayList<EKycDocumentType>

    val files = ArrayList<KycUploadFile>()

    /**
     * Logs the throwable's message, then records a new LogException rather than the caught
     * throwable, so the log line is the only trace of the cause.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        FirebaseCrashlytics.getInstance()
            .log("${ProfileKycVerificationViewModel::class.simpleName}" + throwable.message)
        FirebaseCrashlytics.getInstance().recordException(LogException())
    }

    /**
     * Both loads start at construction and run concurrently on Dispatchers.Default.
     */
    init {
        getVerificationState()
        getUserId()
    }

    fun addFile(data: Uri, name: String, size: Int, currentPage: Int) {
        // A name without a dot yields an empty extension, which then fails the format check; the
        // comparison ignores case, so "JPG" is accepted.
        val extension = name.substringAfterLast(".", "")
        // currentPage must be a valid index into both verificationDocumentData and
        // categorySelectedDocumentType, so the data must be set before any file is added.
        val category = verificationDocumentData[currentPage].first
        val type = categorySelectedDocumentType[currentPage]
        // Format is checked before size, so "a.exe" of any size gets ERROR_FORMAT, while
        // "scan.pdf" with size 6000000 gets ERROR_SIZE; rejected files are still added to the
        // list.
        val file = when {
            !extension.isValidExtension() -> KycUploadFile(
                data,
                name,
                extension,
                EKycUploadedFileState.ERROR_FORMAT,
                category,
                type
            )

            // The comparison is strict, so a size of exactly 5000000 is accepted.
            size > FILE_SIZE_LIMIT -> KycUploadFile(
                data,
                name,
                extension,
                EKycUploadedFileState.ERROR_SIZE,
                category,
                type
            )

            else -> KycUploadFile(
                data,
                name,
                extension,
                EKycUploadedFileState.UPLOADED_SUCCESSFULLY,
                category,
                type
            )
        }
        files += file
        // Posts the same mutable list instance each time, so observers see later edits to it;
        // postValue allows calls from any thread.
        _selectedFiles.postValue(files)
    }

    fun uploadFiles() {
        // Loading and the result are both posted, and LiveData keeps only the last pending
        // postValue, so an observer may never see Loading. Every file in the list is sent,
        // including those marked with an error state.
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _uploadFilesStateObserver.postValue(KycUploadFilesState.Loading)
            val result =
                interactor.uploadDocuments(files, applicationClass.applicationContext)
            _uploadFilesStateObserver.postValue(result)
        }
    }

    fun removeFile(file: KycUploadFile? = null) {
        // With the default null nothing is removed; otherwise only the first equal element goes.
        files.remove(file)
        _selectedFiles.postValue(files)
    }

    fun removeAllFilesOnPage(currentPage: Int) {
        val category = verificationDocumentData[currentPage].first
        // Removes every file in that page's group, whatever document type it was added under.
        files.removeAll { it.group == category }
        _selectedFiles.postValue(files)
    }

    fun updateFilesForPage() {
        // Re-posts the current list so observers run again; before any post, this posts null.
        _selectedFiles.postValue(_selectedFiles.value)
    }

    private fun getVerificationState() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _verificationStateObserver.postValue(KycVerificationState.Loading)
            val response = interactor.getVerificationStatus()
            _verificationStateObserver.postValue(response)
        }
    }

    private fun getUserId() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // Takes only the first emission and turns no emission or null into an empty string.
            _userIdFlow.value = interactor.getUserId().firstOrNull().orEmpty()
        }
    }

    private fun String.isValidExtension(): Boolean {
        val supportedExtensions = listOf("jpg", "jpeg", "png", "pdf")
        return supportedExtensions.any { it.equals(this, ignoreCase = true) }
    }

    companion object {
        private const val FILE_SIZE_LIMIT = 5000000
    }
}
