/*
 * Copies the max stake from the given suggestion into a shared double box, replacing its previous
 * value.
 */
package bet.vulkan.domains.interactors

import bet.domains.interactors.BettingStateReducer.BettingMaxAndSuggesting
import kotlin.jvm.internal.Ref

private fun recordMaxStake(
    suggesting: BettingMaxAndSuggesting,
    lastMaxStake: Ref.DoubleRef,
) {
    lastMaxStake.element = suggesting.maxStake
}
