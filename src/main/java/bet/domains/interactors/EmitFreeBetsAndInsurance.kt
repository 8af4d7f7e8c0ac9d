/*
 * Picks the flow that feeds the collector from the user's auth state. Signed-out users get a
 * no-auth flow. Everyone else gets a combination of insurance selection, used free bet, user stake
 * and free bets. The combined flow emits whenever any source emits, once all four have emitted at
 * least once. Only the free bets value is passed on to the combining step. The shared
 * currentSelectId reference lets the onEach handlers and the combiner read the same current
 * selection.
 */
package bet.domains.interactors

import bet.core_models.auth.EUserState
import bet.core_models.auth.ProfileAuthData
import bet.core_models.entity.BetEntity
import bet.data.enums.EBetType
import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

private suspend inline fun BettingStateReducer.emitFreeBetsAndInsurance(
    collector: FlowCollector<Any?>,
    pair: Pair<EBetType, ProfileAuthData>,
    bets: List<BetEntity>,
    minStake: Double,
    currentSelectId: Ref.ObjectRef<Any?>,
) {
    // In the pair, second is the profile auth data and first is the bet type.
    val flow: Flow<Any?> = if (pair.second.userState == EUserState.NO_AUTH) {
        flow {
            noAuthFlow()
        }
    } else {
        combine(
            insuranceBetSelected
                .onStart {
                    onStartInsuranceSelected()
                }
                .onEach { newValue ->
                    onEachInsuranceSelected(newValue, currentSelectId.element)
                },
            usedFreebet
                .onStart {
                    onStartUsedFreebet()
                }.onEach { newValue ->
                    onEachUsedFreebet(newValue, currentSelectId.element)
                },
            userStake.transformLatest {
                userStakeTransform(it, pair, bets)
            },
            getFreeBets(
                pair.first,
                bets,
                minStake
            ),
        ) { _, _, _, freeBets ->
            combineFreeBetsAndInsurance(freeBets, currentSelectId)
        }
    }
    // Suspends until the chosen flow completes.
    collector.emitAll(flow)
}
