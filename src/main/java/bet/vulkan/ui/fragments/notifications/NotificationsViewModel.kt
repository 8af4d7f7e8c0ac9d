/*
 * Keeps the notification screen state in a StateFlow and sends one-shot navigation routes through
 * a SharedFlow. Loading starts in init and runs again each time the locale flow or a Connected
 * network status emits. Clicks and deletes edit a copy of the current NotificationData in place.
 * Every coroutine here shares exceptionHandler, which logs to Crashlytics and replaces the state
 * with NotificationError.
 */
package bet.vulkan.ui.fragments.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.navigation.MessageRoute
import bet.core.network.AppNetworkService
import bet.core.network.CoreNetworkStatus
import bet.core_models.LogException
import bet.vulkan.data.enums.ENotificationType
import bet.vulkan.data.repositories.init_service.InitService
import bet.vulkan.domains.interactors.notifications.INotificationsInteractor
import bet.vulkan.ui.adapters.notifications.NotificationClicked
import bet.vulkan.ui.state.NotificationState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val interactor: INotificationsInteractor,
) : ViewModel() {

    /**
     * Holds the loading coroutine so that loadData can cancel the previous collection first.
     * Without the cancel, each reload would leave another collector writing to _state.
     */
    private var stateJob: Job? = null
    private val _state = MutableStateFlow<NotificationState>(NotificationState.NotificationLoading)
    val state: StateFlow<NotificationState> = _state.asStateFlow()

    /**
     * This flow has no replay and no buffer, so a route emitted while nothing collects it is
     * dropped.
     */
    private val _navigateTypeEvent = MutableSharedFlow<MessageRoute>()
    val navigateTypeEvent: SharedFlow<MessageRoute> = _navigateTypeEvent.asSharedFlow()

    private val exceptionHandler = CoroutineExceptionHandler  { _, exception ->
        FirebaseCrashlytics.getInstance().log("NotificationsViewModel${exception.message}")
        FirebaseCrashlytics.getInstance().recordException(LogException())
        // The state falls back to "Unknown error" when the exception has no message.
        _state.value = NotificationState.NotificationError(exception.message ?: "Unknown error")
    }

    init {
        loadData()
    }

    // Moves messages already marked as read from the new list into the read list
    fun onStart() {
        // Does nothing unless the state is NotificationData. Example: new [A read, B unread] and
        // read [C] become new [B] and read [A, C], sorted newest createdAt first.
        val curState = state.value as? NotificationState.NotificationData ?: return
        _state.value = curState.copy(
            newMessages = curState.newMessages.filter { !it.isRead },
            readMessages = (curState.readMessages + curState.newMessages.filter { it.isRead })
                .sortedByDescending { it.createdAt }
        )
    }

    private fun loadData() {
        stateJob?.cancel()
        stateJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // Emits once both flows have emitted, then again whenever either one emits. Because of
            // the filter, a disconnect emits nothing, but each later Connected status starts a
            // fresh load.
            combine(
                InitService.localeUpdate,
                AppNetworkService.networkState.filter { it == CoreNetworkStatus.Connected }
            ) { lang, _ -> lang }
                .transformLatest {
                    _state.value = NotificationState.NotificationLoading
                    emitAll(interactor.getMessageData())
                }
                .collect { _state.value = it }
        }
    }

    fun loadNextData(offset: Int) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // The offset is passed through unchanged, and this method sets no state itself.
            interactor.nextLoad(offset)
        }
    }

    fun reload() {
        loadData()
    }

    fun actionClick(click: NotificationClicked) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // Any click other than Delete marks the item read. The interactor is called only for
            // unread items, then the local copy is flagged isRead. The item stays in newMessages
            // until onStart moves it.
            if (click !is NotificationClicked.Delete) {
                if (!click.item.isRead) {
                    interactor.markAsReadedNotification(click.item)
                }

                // The mark-read call has already run by this point, even when the state is not
                // NotificationData.
                val curState = _state.value as? NotificationState.NotificationData ?: return@launch

                _state.value = curState.copy(
                    newMessages = curState.newMessages.map {
                        if (it.id == click.item.id) {
                            it.copy(isRead = true)
                        } else it
                    }
                )
            }
            when(click) {
                is NotificationClicked.Button1 -> {
                    _navigateTypeEvent.emit(
                        when(click.item.type) {
                            ENotificationType.Other -> MessageRoute.PromotionsRoute()
                            ENotificationType.KYC -> MessageRoute.KYCRoute
                        }
                    )
                }
                is NotificationClicked.Button2 -> { }
                is NotificationClicked.Clicked -> { }
                is NotificationClicked.Delete -> {
                    // If this call throws, the handler sets the error state and the item stays in
                    // both lists. Otherwise it is removed by id from both lists.
                    interactor.deleteNotification(click.item)
                    val curState = _state.value as? NotificationState.NotificationData ?: return@launch

                    _state.value = curState.copy(
                        newMessages = curState.newMessages.filter { it.id != click.item.id },
                        readMessages = curState.readMessages.filter { it.id != click.item.id },
                    )
                }
            }
        }
    }

}
