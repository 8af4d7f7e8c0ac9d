/*
 * Combines network state and betting-init status, filters the pairs, maps them to the latest bets
 * and then to the latest coupon state, and forwards each distinct state through the ref update,
 * flag reset, update and side-effect steps into the caller's collector.
 */
package bet.domains.interactors

import bet.core.network.AppNetworkService
import bet.source.auth.AuthStateManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * Основной flatMapLatest pipeline для управления состояниями купона.
 * При каждом новом значении upstream пересобирает pipeline состояния.
 */
internal class CouponStateFlatMapLatest(
    private val reducer: BettingStateReducer
) {

    suspend operator fun invoke(collector: FlowCollector<ChangeState?>, value: Boolean) {
        // Created fresh on each call, so every rebuilt pipeline starts from null; latestCouponBets
        // and couponRefUpdate share this one reference.
        val lastBetsState = Ref.ObjectRef<BettingStateReducer.BettingInnitData?>()
        // emitAll suspends until this flow ends; the onEach steps run in the order written, once
        // per distinct state.
        collector.emitAll(
            combine(
                AppNetworkService.networkState,
                AuthStateManager.bettingInitFinish,
                ::GetNetworkAndInitPair
            )
                .couponStateFilter()
                .transformLatest(latestCouponBets(reducer, lastBetsState))
                .transformLatest(latestCouponState(reducer))
                .distinctUntilChanged()
                .onEach(couponRefUpdate(lastBetsState))
                .onEach(couponResetFlag())
                .onEach(couponUpdate(reducer))
                .onEach(couponSideEffects(reducer))
                .catch(couponCatch(reducer))
        )
    }
}
