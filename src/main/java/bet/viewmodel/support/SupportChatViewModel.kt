/*
 * Drives the support chat screen with two flows: a StateFlow of screen state that starts at
 * Loading, and a SharedFlow of one-shot chat events. loadSupportScreenData reads the user id and
 * locale, asks SupportChatHelper for screen data on a background dispatcher and publishes the
 * result. The helper gets this view model as its listener, and each callback becomes exactly one
 * SupportChatEvent.
 */
package bet.viewmodel.support

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.defaultLanguage
import bet.data.repositories.init_service.InitService
import bet.source.DataStoreRepo
import bet.ui.state.SupportScreenState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import utils.support_chat.SupportChatEventListener
import utils.support_chat.SupportChatHelper
import utils.support_chat.SupportChatType

class SupportChatViewModel(private val dataStore: DataStoreRepo) : ViewModel(),
    SupportChatEventListener {
    private val _state = MutableStateFlow<SupportScreenState>(SupportScreenState.Loading)
    val state: StateFlow<SupportScreenState> = _state.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until every active subscriber receives it.
     */
    private val _chatEventsFlow = MutableSharedFlow<SupportChatEvent>()
    val chatEventsFlow: Flow<SupportChatEvent> = _chatEventsFlow

    private val supportType: SupportChatType = SupportChatType.WAIT_MESSAGE

    private val supportChatHelper: SupportChatHelper

    init {
        supportChatHelper = SupportChatHelper(supportType, this)
    }

    fun loadSupportScreenData() {
        viewModelScope.launch(
            Dispatchers.Default + exceptionHandler
        ) {
            // Falls back to "0" when the flow completes empty or its first value is null; only the
            // first value is read, so later changes are ignored.
            val userId = dataStore.getUserIdFlow().firstOrNull() ?: "0"
            val language = InitService.localeUpdate.firstOrNull() ?: defaultLanguage
            val screenState = supportChatHelper.getSupportScreenData(userId, language, supportType)
            _state.emit(screenState)
        }
        // Runs at once on the caller's thread, before the launched data load finishes.
        setIsFragmentVisible(true)
    }

    fun setIsFragmentVisible(isVisible: Boolean) {
        supportChatHelper.setIsFragmentVisible(isVisible)
    }

    /**
     * Each listener callback launches its own coroutine, so emitting does not block the helper
     * that calls it.
     */
    override fun onChatInitialized(supportChatType: SupportChatType) {
        viewModelScope.launch {
            _chatEventsFlow.emit(SupportChatEvent.OpenJsChat(supportChatType))
        }
    }

    override fun onChatOpened() {
        viewModelScope.launch {
            _chatEventsFlow.emit(SupportChatEvent.HideProgress)
        }
    }

    override fun onChatClosed() {
        viewModelScope.launch {
            _chatEventsFlow.emit(SupportChatEvent.CloseSupportDialog)
        }
    }

    override fun onFileChooserRequest(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ) {
        viewModelScope.launch {
            _chatEventsFlow.emit(
                SupportChatEvent.UploadImage(
                    filePathCallback,
                    fileChooserParams
                )
            )
        }
    }

    override fun onConnectionFailed() {
        viewModelScope.launch {
            _chatEventsFlow.emit(SupportChatEvent.ShowConnectionFailedMessage)
        }
    }

    /**
     * Catches failures of the data-load coroutine only and logs them to Crashlytics; the state
     * then keeps its prior value, which is Loading on a first load.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().log("SupportChatViewModel " + exception.message)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
