/*
 * Builds the free-bet state stream for one profile and pipes it into the given collector.
 * Signed-out users get a single Empty state. Otherwise, the sport list read from sportDao is
 * paired with each successful betslip change and handed to getFreeBetAsFlow. Output from a newer
 * pairing replaces any earlier load that is still running.
 */
package bet.vulkan.domains.interactors.freebets

import bet.graphql.web.auth.data.EUserState
import bet.vulkan.data.repositories.auth.ProfileAuthData
import bet.vulkan.domains.interactors.BettingStateReducer
import bet.vulkan.ui.state.FreeBetState
import bet.vulkan.ui.state.betslip.CouponBettingState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

internal suspend fun FreeBetsInteractor.emitMainState(
    collector: FlowCollector<FreeBetState>,
    data: ProfileAuthData,
) {
    val flow = when (data.userState) {
        // flowOf completes after this one value, so no further states follow for a signed-out
        // user.
        EUserState.NO_AUTH -> flowOf(FreeBetState.Empty)
        else -> {
            // Reload free bets on every successful betslip change; the initial null
            // lets the first load start without waiting for the betslip.
            BettingStateReducer.betslipIntent
                .filter { it is CouponBettingState.Success }
                .onStart<CouponBettingState?> { emit(null) }
                .combine(
                    flow {
                        // The list is read only once because this inner flow emits a single value,
                        // so combine pairs that same list with every later betslip event.
                        emit(sportDao.getAllItems())
                    }
                ) { _, m -> m }
                .transformLatest { matches ->
                    this.emitAll(getFreeBetAsFlow(data, matches))
                }
        }
    }
    // Suspends until the chosen flow completes or the caller is cancelled.
    collector.emitAll(flow)
}
