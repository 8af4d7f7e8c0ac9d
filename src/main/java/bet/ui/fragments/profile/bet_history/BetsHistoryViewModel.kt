/*
 * Drives the bet history screen: on creation it subscribes to history data from the interactor,
 * restarting the load whenever the locale updates or the network reports connected, and writes
 * each emission into the screen state. UI events are routed to the interactor for refunds, paging,
 * tab filters and closing the verification message. Network errors restart the subscription after
 * a pause, while other errors are logged to Crashlytics and surfaced as an error effect.
 */
package bet.ui.fragments.profile.bet_history

import bet.core.base.ViewModelMVI
import bet.core.errors.getErrorProcess
import bet.core.network.AppNetworkService
import bet.core.network.CoreNetworkStatus
import bet.core_models.LogException
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.repositories.init_service.InitService
import bet.domains.interactors.history.IBetsHistoryInteractor
import bet.source.IKycVerificationMessageInteractor
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest

class BetsHistoryViewModel(
    private val interactor: IBetsHistoryInteractor,
    private val kycVerificationMessageInteractor: IKycVerificationMessageInteractor
) :
    ViewModelMVI<BetHistoryContract.State, BetHistoryContract.Event, BetHistoryContract.Effect>() {

    /**
     * Holds the running subscription so that each refetch cancels the previous one instead of
     * adding a second collector.
     */
    private var jobHistory: Job? = null

    override fun createInitialState(): BetHistoryContract.State = BetHistoryContract.State.initState

    init {
        fetchData()
    }

    private fun fetchData(withDelay: Long? = null) {
        this.jobHistory?.cancel()
        this.jobHistory = launchOnDefault {
            // The optional pause lets a retry wait before resubscribing; a normal refresh passes
            // no delay.
            withDelay?.let { delay(it) }
            // Reload history on locale change or when the network becomes connected
            combine(
                InitService.localeUpdate,
                AppNetworkService.networkState.filter { it == CoreNetworkStatus.Connected }
            ) { _, _ ->
            }
                .flatMapLatest {
                    // combine emits only after both flows have produced a value, so nothing loads
                    // until a Connected status has been seen, and flatMapLatest drops the previous
                    // history flow on each new trigger.
                    interactor.getHistoryData()
                }
                .collect {
                    setState { it }
                }
        }
    }

    override fun processError(exception: Throwable) {
        if (exception is ApolloNetworkException) {
            // An Apollo network failure rebuilds the whole pipeline after 2000 ms, and the
            // Connected filter holds the reload until the network is back.
            fetchData(2000)
        } else {
            val errorProcess = exception.getErrorProcess()
            FirebaseCrashlytics.getInstance().also {
                it.log(TAG + exception.message)
                it.recordException(LogException())
            }
            launchOnMain {
                setEffect { BetHistoryContract.Effect.Error(errorProcess) }
            }
        }
    }

    override suspend fun handleEvent(event: BetHistoryContract.Event) {
        when (event) {
            is BetHistoryContract.Event.RefundChangeState -> interactor.refundChangeState(
                event.betId,
                event.refund
            )

            is BetHistoryContract.Event.CloseVerificationMessage -> kycVerificationMessageInteractor.closeMessageForCurrentUser()

            is BetHistoryContract.Event.LoadNextData -> interactor.nextLoad()

            is BetHistoryContract.Event.RefreshData -> fetchData()

            is BetHistoryContract.Event.SelectNewTab -> {
                // Tapping the active tab only scrolls to the top. A different tab first clears the
                // list and shows loading, then changes the filter, so old rows do not stay visible
                // under the new tab.
                if (uiState.value.tab == event.tab) {
                    setEffect { BetHistoryContract.Effect.ScrollToTop }
                } else {
                    setState { copy(data = emptyList(), paginationState = EStatusPagination.LOADING) }
                    interactor.setNewFilter(event.tab)
                }
            }
        }
    }

    companion object {
        private const val TAG = "BetsHistoryViewModel"
    }
}
