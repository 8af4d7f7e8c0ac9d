/*
 * Streams free-bet states for one profile into the given collector. A profile with the NO_AUTH
 * state gets a single Empty state. Any other profile re-runs getFreeBetAsFlow, passing the sports
 * list, each time the betslip reports a successful coupon, and once at the start.
 */
package bet.domains.interactors.freebets

import bet.core_models.auth.EUserState
import bet.core_models.auth.ProfileAuthData
import bet.domains.interactors.BettingStateReducer
import bet.ui.state.FreeBetState
import bet.ui.state.betslip.CouponBettingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Builds the free-bet main state for the given profile; unauthenticated users get [FreeBetState.Empty].
 */
internal suspend fun FreeBetsInteractor.emitMainState(
    collector: FlowCollector<FreeBetState>,
    data: ProfileAuthData
) {
    val mainFlow: Flow<FreeBetState> = if (data.userState == EUserState.NO_AUTH) {
        flowOf(FreeBetState.Empty)
    } else {
        // The inner flow calls getAllItems once, so each later trigger reuses that same sports
        // list. The starting null emission fires the first lookup without waiting for a bet.
        // transformLatest cancels the previous free-bet flow when a new trigger arrives.
        BettingStateReducer.betslipIntent
            .filter { it is CouponBettingState.Success }
            .onStart<CouponBettingState?> { emit(null) }
            .combine(
                flow { emit(sportDao.getAllItems()) }
            ) { _, sports ->
                sports
            }
            .transformLatest { sports ->
                emitAll(getFreeBetAsFlow(data, sports))
            }
    }
    // Suspends until mainFlow completes.
    collector.emitAll(mainFlow)
}
