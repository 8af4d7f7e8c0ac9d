package bet.domains.interactors

import bet.core_models.entity.BetEntity
import bet.data.repositories.BettingRepo
import kotlin.jvm.internal.Ref

/**
 * При каждом новом списке ставок: сброс betState в Init.
 */
internal class InitBetStateReset(
    private val betState: Ref.ObjectRef<BettingRepo.BetResultState>
) {
    /**
     * The list is ignored: any new list, even an empty or identical one, resets betState to Init.
     */
    suspend operator fun invoke(list: List<BetEntity>) {
        betState.element = BettingRepo.BetResultState.Init
    }
}
