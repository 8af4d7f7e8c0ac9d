package bet.domains.interactors

import bet.core_models.auth.EUserState
import bet.data.repositories.BettingRepo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * flatMapLatest: подписка на результат ставки через repo для текущего auth state.
 * При каждом emit: обновляет betState и передаёт дальше текущий auth state.
 */
internal class InitDataFlatMapLatest(
    private val reducer: BettingStateReducer,
    private val betState: Ref.ObjectRef<BettingRepo.BetResultState>
) {
    /**
     * Emits the same state once per bet result; it completes only when the repository flow
     * completes.
     */
    suspend operator fun invoke(
        collector: FlowCollector<EUserState>,
        state: EUserState
    ) {
        // Each bet result is written into betState before the auth state is re-emitted, so a
        // downstream reader of betState sees the result that caused this emission.
        collector.emitAll(
            reducer.repo.subscribeBettingResult(state)
                .onEach { betState.element = it }
                .map { state }
        )
    }
}
