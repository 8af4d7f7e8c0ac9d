/*
 * Presents the bet history screen's state through LiveData and keeps it in step with the
 * interactor. fetchData waits for both a locale value and a connected network, and restarts the
 * interactor's history flow on each new trigger. Every emitted state keeps the refund states
 * already on screen, is written on Main, and restarts the sport-update subscription. Filter
 * changes, paging and refunds go to the interactor; refunds change the shown state before the
 * request runs. Reads and writes of _betsHistory through .value happen inside Main contexts.
 */
package bet.vulkan.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.core.network.AppNetworkService
import bet.core.network.CoreNetworkStatus
import bet.core_models.LogException
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.vulkan.data.enums.EBetHistoryType
import bet.vulkan.data.enums.EOddStatus
import bet.vulkan.data.model.profile.history_bets.types.BetOrdinary
import bet.vulkan.data.model.profile.history_bets.types.ECashOutState
import bet.vulkan.data.model.profile.history_bets.types.IBetHistory
import bet.vulkan.data.repositories.init_service.InitService
import bet.vulkan.domains.interactors.history.IBetsHistoryInteractor
import bet.vulkan.ui.state.BetHistoryState

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest

class BetsHistoryViewModel(
	private val interactor: IBetsHistoryInteractor,
) : ViewModel() {

	companion object {
		private const val TAG = "BetsHistoryViewModel"

		private const val REFUND_SUCCESS_DELAY = 5000L
	}

	private val _betsHistory = MutableLiveData<BetHistoryState>()
	val betsHistory: LiveData<BetHistoryState> = _betsHistory

	private val _topScroll = MutableLiveData<Boolean>()
	val topScroll: LiveData<Boolean> = _topScroll

	private var jobHistory: Job? = null

	private var updateJob: Job? = null

	private var lastDataState: BetHistoryState.BetHistoryData? = null

	/**
	 * Runs for failures in any coroutine launched with it, on whichever thread failed, so it uses
	 * postValue rather than setting value directly.
	 */
	private val exceptionHandler = CoroutineExceptionHandler { _, t ->
		FirebaseCrashlytics.getInstance().log("$TAG${t.message}")
		FirebaseCrashlytics.getInstance().recordException(LogException())
		_betsHistory.postValue(BetHistoryState.BetHistoryError(t.message ?: "Unknown error"))
	}

	init {
		fetchData()
	}

	@OptIn(ExperimentalCoroutinesApi::class)
	fun fetchData() {
		// Cancels the previous collection so that repeated calls never leave two history pipelines
		// writing the same LiveData.
		jobHistory?.cancel()
		jobHistory = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
			// combine emits nothing until both flows have emitted once, so history loads only
			// after a locale is known and a Connected status arrives; each later locale change or
			// reconnect emits again.
			combine(
				InitService.getLocaleUpdate(),
				AppNetworkService.getNetworkState().filter { it == CoreNetworkStatus.Connected }
			) { language, _ ->
				return@combine language
			}.transformLatest {
				// transformLatest cancels the running history flow when a new trigger arrives, so
				// only the latest locale's data reaches collect.
				emitAll(interactor.getHistoryData())
			}.collect {
				withContext(Dispatchers.Main) {
					_betsHistory.value = mapRefundFromOldState(it)
				}
				// The update subscription is restarted after each new state, cancelling the old
				// one.
				subscribeToUpdateSportsData()
			}
		}
	}

	/**
	 * Stores the currently shown data in lastDataState before merging, so refund progress survives
	 * a reload instead of reverting to the freshly fetched value.
	 */
	private fun mapRefundFromOldState(newState: BetHistoryState): BetHistoryState {
		var mapState = newState
		(betsHistory.value as? BetHistoryState.BetHistoryData)?.let {
			lastDataState = it
		}

		// keep the refund state of bets that were already shown
		(mapState as? BetHistoryState.BetHistoryData)?.let { state ->
			if (state.tab == EBetHistoryType.UNCALCULATED) {
				val data = state.data.map { history ->
					val newBet = history as? BetOrdinary
					// New bets are matched to old ones by comparing the old item's itemId with the
					// new bet's id.
					val oldBet = lastDataState?.data?.find { it.itemId == newBet?.id } as? BetOrdinary
					val oldRefund = newBet?.refund
					// If the old bet had no refund, the copied refund is null; otherwise it keeps
					// the old refund data and only its cashOutState is chosen.
					if (oldBet != null && newBet != null) {
						newBet.copy(
							refund = oldBet.refund?.copy(
								cashOutState = if (newBet.odd.status == EOddStatus.REFUNDED) {
									//change tab
									changeTabAfterPause()
									// A bet whose odd is now REFUNDED is shown as Accepted, and
									// the view switches to PLAYED after the pause.
									ECashOutState.Accepted
								} else {
									oldRefund?.cashOutState ?: oldBet.refund!!.cashOutState
								}
							)
						)
					} else {
						history
					}
				}
				mapState = state.copy(data = data)
			}
		}

		return mapState
	}

	private fun changeTabAfterPause() {
		viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
			// Waits 5000 ms so the accepted refund stays visible before the tab changes.
			delay(REFUND_SUCCESS_DELAY)
			withContext(Dispatchers.Main) {
				setNewFilter(EBetHistoryType.PLAYED)
			}
		}
	}

	fun setNewFilter(type: EBetHistoryType) {
		(_betsHistory.value as? BetHistoryState.BetHistoryData)?.let {
			// Picking the tab already shown loads nothing and only asks the view to scroll to the
			// top.
			if (it.tab == type) {
				_topScroll.postValue(true)
				return
			}
		}

		(betsHistory.value as? BetHistoryState.BetHistoryData)?.let {
			// Clears the list and marks paging as loading at once, before the interactor is asked
			// to change the filter.
			val stateData = it.copy(
				tab = type,
				data = listOf(),
				pagination = EStatusPagination.LOADING
			)
			_betsHistory.value = stateData
		}

		viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
			interactor.setNewFilter(type)
		}
	}

	override fun onCleared() {
		updateJob?.cancel()
		super.onCleared()
	}

	fun loadNextData(offset: Int) {
		viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
			interactor.nextLoad(offset)
		}
	}

	private fun subscribeToUpdateSportsData() {
		updateJob?.cancel()
		updateJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
			interactor.subscribeSportEventUpdate(
				getStateData = { betsHistory.value },
				onSend = {
					withContext(Dispatchers.Main) {
						// Sport updates are dropped while the screen shows any state other than
						// data, such as an error.
						if (betsHistory.value is BetHistoryState.BetHistoryData) {
							_betsHistory.value = it
						}
					}
				}
			)
		}
	}

	fun refundChangeState(betId: String, refundState: ECashOutState) {
		// Sets the requested refund state right away; only Load then triggers a request.
		val currentBetState = betsHistory.value as? BetHistoryState.BetHistoryData ?: return
		_betsHistory.value = mapBetsStateToNewRefundState(
			betId = betId,
			refundState = refundState,
			state = currentBetState
		)

		if (refundState == ECashOutState.Load) {
			val bet = currentBetState.data.find { it.itemId == betId } ?: return
			viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
				val refundedBet = interactor.refundChangeState(
					bet = bet
				)
				withContext(Dispatchers.Main) {
					val currentState =
						betsHistory.value as? BetHistoryState.BetHistoryData ?: return@withContext
					val updateData = currentState.data.map {
						// Replaces the bet inside the state current when the request finishes, not
						// the earlier snapshot, so updates that arrived meanwhile are kept.
						if (it.itemId == betId) refundedBet else it
					}
					_betsHistory.value = currentState.copy(data = updateData)
				}
			}
		}
	}

	private fun mapBetsStateToNewRefundState(
		betId: String,
		refundState: ECashOutState,
		state: BetHistoryState.BetHistoryData
	): BetHistoryState.BetHistoryData {
		val mapGames: (List<IBetHistory>) -> List<IBetHistory> = {
			it.map { bet ->
				if (bet.itemId == betId && bet is BetOrdinary) {
					// Deselecting a refund whose amount is "0" removes it entirely; for example,
					// NoSelected with refundAmount "0" gives refund = null, while any other case
					// copies the refund with the new state.
					val refund = if (refundState == ECashOutState.NoSelected && bet.refund?.refundAmount == "0") {
						null
					} else {
						bet.refund?.copy(
							cashOutState = refundState
						)
					}

					bet.copy(
						refund = refund
					)
				} else {
					bet
				}
			}
		}

		return state.copy(
			data = mapGames(state.data)
		)
	}
}
