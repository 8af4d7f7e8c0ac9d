package bet.domains.interactors

import bet.core_models.auth.EUserState
import bet.core_models.bets.SuggestingItem
import bet.core_models.entity.BetEntity
import bet.data.repositories.BettingRepo
import kotlin.jvm.internal.Ref

/**
 * Объединяет все источники данных в единый BettingInnitData для downstream обработки.
 * currentItems — lambda для актуального списка ставок; при его отсутствии количество равно -1.
 */
internal class InitDataCombiner(
    private val betState: Ref.ObjectRef<BettingRepo.BetResultState>,
    private val currentItems: () -> List<BetEntity>?
) {
    suspend operator fun invoke(
        bets: List<BetEntity>,
        suggestions: List<SuggestingItem>,
        amount: Double,
        state: EUserState
    ): BettingStateReducer.BettingInnitData {
        // Reads betState and currentItems at combine time, so the snapshot reflects whatever the
        // other operators last wrote.
        return BettingStateReducer.BettingInnitData(
            bets,
            suggestions,
            amount,
            state,
            betState.element,
            currentItems()?.size ?: -1
        )
    }
}
