/*
 * Drives the notifications screen by turning interactor data into one NotificationState flow, plus
 * two one-shot event streams for navigation and document downloads. Loading starts in init. It
 * restarts whenever the locale signal or a connected network state arrives, and each restart
 * replaces the previous request. Clicks, deletions and onStart then edit a copy of the current
 * NotificationData rather than refetching, keeping the message lists and their counters in step.
 * Coroutines launched with exceptionHandler log a failure to Crashlytics and then turn it into an
 * error state.
 */
package bet.ui.fragments.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.navigation.MessageRoute
import bet.core.network.AppNetworkService
import bet.core.network.CoreNetworkStatus
import bet.core_models.LogException
import bet.data.enums.ENotificationType
import bet.data.model.notification.NotificationMessage
import bet.data.repositories.init_service.InitService
import bet.domains.interactors.notifications.INotificationsInteractor
import bet.source.IKycVerificationMessageInteractor
import bet.source.ToolBarDataContainer
import bet.ui.adapters.notifications.NotificationClicked
import bet.ui.state.DocumentDownloadState
import bet.ui.state.NotificationState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest

class NotificationsViewModel(
    internal val interactor: INotificationsInteractor,
    private val kycVerificationMessageInteractor: IKycVerificationMessageInteractor
) : ViewModel() {
    /**
     * Holds the collection started by loadData, so a reload can cancel it before starting another
     * and only one collector writes to _state.
     */
    private var stateJob: Job? = null

    private val _state =
        MutableStateFlow<NotificationState>(NotificationState.NotificationLoading)
    val state: StateFlow<NotificationState> = _state.asStateFlow()

    /**
     * This flow has no replay, so a route emitted while nothing is collecting is not kept for
     * later collectors.
     */
    private val _navigateTypeEvent = MutableSharedFlow<MessageRoute>()
    val navigateTypeEvent = _navigateTypeEvent.asSharedFlow()

    private val _downloadDocumentState = MutableSharedFlow<DocumentDownloadState>()
    val downloadDocumentState = _downloadDocumentState.asSharedFlow()

    /**
     * Logs the message, records a generic LogException and replaces the screen state with
     * NotificationError. A failure in loading, paging or click handling therefore ends whatever
     * list was shown.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().log("NotificationsViewModel${exception.message}")
        FirebaseCrashlytics.getInstance().recordException(LogException())
        _state.value = NotificationState.NotificationError(
            exception.message ?: "Unknown error"
        )
    }

    init {
        loadData()
    }

    /**
     * Emits Downloading first so the UI can react before the interactor call, then emits whatever
     * state the interactor returns.
     */
    fun downloadPdfDocument(url: String, filePath: String) {
        viewModelScope.launch {
            _downloadDocumentState.emit(DocumentDownloadState.Downloading)
            val state = interactor.downloadDocument(url, filePath)
            delay(20)

            _downloadDocumentState.emit(state)
        }
    }

    /**
     * Moves messages already marked read out of the new list into the read list, adjusting both
     * counters by the number moved. For example, 3 new messages with 2 read, newMessageCount 10
     * and readMessageCount 5 become 1 new message, 8 and 7. Does nothing unless the state holds
     * data and at least one new message is read.
     */
    fun onStart() {
        val currentState = state.value as? NotificationState.NotificationData ?: return
        if (currentState.newMessages.any { it.isRead }) {
            val readedNotifications = currentState.newMessages.filter { it.isRead }
            val newNotifications = currentState.newMessages.filter { !it.isRead }
            val newNewMessageCount = currentState.newMessageCount - readedNotifications.size

            // The merged read list is re-sorted newest first by createdAt.
            val newReadedNotifications =
                (currentState.readMessages + readedNotifications).sortedByDescending { it.createdAt }
            val newReadNotificationCount =
                currentState.readMessageCount + readedNotifications.size

            _state.value = currentState.copy(
                newMessages = newNotifications,
                newMessageCount = newNewMessageCount,
                readMessages = newReadedNotifications,
                readMessageCount = newReadNotificationCount
            )
        }
    }

    fun closeVerificationMessage() {
        viewModelScope.launch {
            kycVerificationMessageInteractor.closeMessageForCurrentUser()
        }
    }

    /**
     * combine emits only after both sources have produced a value, so nothing loads until a locale
     * value exists and the network has reported Connected at least once. transformLatest cancels
     * the running getMessageData collection on each new emission, resets the state to loading and
     * forwards the fresh flow into _state.
     */
    private fun loadData() {
        stateJob?.cancel()
        stateJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            combine(
                InitService.localeUpdate,
                AppNetworkService.networkState.filter { it == CoreNetworkStatus.Connected }
            ) { _, _ -> Unit }.transformLatest {
                _state.value = NotificationState.NotificationLoading
                emitAll(interactor.getMessageData())
            }.collect { _state.value = it }
        }
    }

    /**
     * Only asks the interactor for the next page; this method never writes _state itself, so the
     * list it shows changes only through the flow collected in loadData.
     */
    fun loadNextData(offset: Int) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            interactor.nextLoad(offset)
        }
    }

    fun reload() = loadData()

    /**
     * For any click but Delete, marks the item read through the interactor when needed and locally
     * in newMessages, then updates the toolbar badge. The item stays in newMessages until onStart
     * moves it. Button clicks then emit a route chosen by notification type, and Delete removes
     * the item from whichever list holds it.
     */
    fun actionClick(click: NotificationClicked) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            if (click !is NotificationClicked.Delete) {
                if (!click.item.isRead) {
                    interactor.markAsReadedNotification(click.item)
                }
                // The state is read after the interactor call returns, so edits made in the
                // meantime are kept.
                val state = (_state.value as? NotificationState.NotificationData) ?: return@launch

                val resultNewMessages = state.newMessages.map {
                    if (it.id == click.item.id) it.copy(isRead = true) else it
                }

                _state.value = state.copy(newMessages = resultNewMessages)
                // Computed from the list before the update but skipping the clicked id, which
                // gives the same answer as checking the updated list.
                val haveUnreadMessage = state.newMessages.any { it.id != click.item.id && !it.isRead }

                ToolBarDataContainer.updateToolBarData(notificationsIsActive = haveUnreadMessage)
            }

            // Each ENotificationType maps to one MessageRoute. Other and CasinoPromotionsAll both
            // open promotions, and only the latter sets isCasino.
            when (click) {
                is NotificationClicked.Button1,
                is NotificationClicked.Button2 -> {
                    _navigateTypeEvent.emit(
                        when (val type = click.item.type) {
                            ENotificationType.KYC -> MessageRoute.KYCRoute()
                            ENotificationType.DEPOSIT -> MessageRoute.ActionOpenDeposit()
                            is ENotificationType.EURO -> MessageRoute.Euro()
                            is ENotificationType.Casino -> {
                                MessageRoute.PreGameRoute(
                                    gameSlug = type.gameSlug,
                                    gameName = "",
                                    startGameImmediately = true
                                )
                            }

                            is ENotificationType.BettingPromotions -> MessageRoute.PromotionsRoute(
                                bonusId = type.bonusId, isCasino = false
                            )

                            is ENotificationType.CasinoPromotions -> MessageRoute.PromotionsRoute(
                                bonusId = type.bonusId, isCasino = true
                            )

                            is ENotificationType.BettingTournaments -> MessageRoute.BetTournament(
                                type.tournamentId ?: ""
                            )

                            ENotificationType.CasinoPromotionsAll -> MessageRoute.PromotionsRoute(
                                isCasino = true
                            )

                            is ENotificationType.NewsBonuses -> MessageRoute.NewsAndBonusesRoute()

                            is ENotificationType.Receipt -> MessageRoute.OpenReceipt(
                                type.fileUrl, click.item.id
                            )

                            ENotificationType.Other -> MessageRoute.PromotionsRoute()
                        }
                    )
                }

                is NotificationClicked.Delete -> {
                    interactor.deleteNotification(click.item)
                    val existState =
                        (_state.value as? NotificationState.NotificationData) ?: return@launch
                    var newMessages = existState.newMessages
                    var newMessagesCounter = existState.newMessageCount
                    var readMessages = existState.readMessages
                    var readMessagesCounter = existState.readMessageCount
                    // The id is checked in both lists, and each counter drops by one only where
                    // the id was found, so an id in neither list leaves both counts unchanged. For
                    // example, deleting an unread item with newMessageCount 4 gives 3, while
                    // readMessageCount stays as it was.
                    if (newMessages.any { it.id == click.item.id }) {
                        newMessages = newMessages.filter { it.id != click.item.id }
                        newMessagesCounter -= 1
                    }
                    if (readMessages.any { it.id == click.item.id }) {
                        readMessages = readMessages.filter { it.id != click.item.id }
                        readMessagesCounter -= 1
                    }
                    _state.value = existState.copy(
                        newMessages = newMessages,
                        newMessageCount = newMessagesCounter,
                        readMessages = readMessages,
                        readMessageCount = readMessagesCounter
                    )
                }

                else -> Unit
            }
        }
    }
}
