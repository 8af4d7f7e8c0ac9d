package bet.vulkan.domains.interactors

import bet.data.repositories.BettingRepo
import bet.core_models.entity.BetEntity
import kotlin.jvm.internal.Ref

/**
 * Reset to Init means results stored before the bet list changed are dropped.
 */
internal class ResetBetResultOnItems(
    private val betState: Ref.ObjectRef<BettingRepo.BetResultState>,
) {
    // A change of the bet list resets the last bet result.
    suspend operator fun invoke(items: List<BetEntity>) {
        // The items themselves are ignored; any emission of the list triggers the reset.
        betState.element = BettingRepo.BetResultState.Init
    }
}
