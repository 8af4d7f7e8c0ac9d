/*
 * Bet settings bundle whose getLastValue picks a starting stake, never below minStake once a last
 * stake exists.
 */
package bet.data.wrappers

import bet.core_models.EAcceptStrategy
import bet.core_models.bets.SuggestingItem

data class BetStoreWrapper(
    val strategy: EAcceptStrategy,
    val minStake: Float,
    val suggesting: List<SuggestingItem>,
    private val lastStake: Double?
) {

    fun getLastValue(): Double {
        // Without a last stake, the third suggestion's value is used, or minStake if there is no
        // third suggestion.
        if (lastStake == null) return suggesting.getOrNull(2)?.value ?: minStake.toDouble()
        if (lastStake < minStake) return minStake.toDouble()
        return lastStake
    }
}
