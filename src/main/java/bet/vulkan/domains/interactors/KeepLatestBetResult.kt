/*
 * The Ref is supplied by the caller, so every other holder of the same Ref sees the write without
 * a flow of its own.
 */
package bet.vulkan.domains.interactors

import bet.data.repositories.BettingRepo
import kotlin.jvm.internal.Ref

/**
 * This keeps only the most recent result, and each new one replaces the last.
 */
internal class KeepLatestBetResult(
    private val betState: Ref.ObjectRef<BettingRepo.BetResultState>,
) {
    suspend operator fun invoke(state: BettingRepo.BetResultState) {
        betState.element = state
    }
}
