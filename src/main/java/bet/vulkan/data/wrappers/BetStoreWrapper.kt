/*
 * Bundles the accept strategy, minimum stake and suggestions, and derives a default stake.
 */
package bet.vulkan.data.wrappers

import bet.vulkan.data.enums.EAcceptStrategy
import bet.vulkan.ui.customviews.saggesting.SuggestingItem

data class BetStoreWrapper(
    val strategy: EAcceptStrategy,
    val minStake: Float,
    val suggesting: List<SuggestingItem>,
    private val lastStake: Double?
) {

    /**
     * A last stake below minStake is raised to minStake (last 0.5, min 1 gives 1.0); with no last
     * stake, the third suggestion is used, then minStake.
     */
    val lastValue: Double
        get() = lastStake?.let {
            if (it < minStake) minStake.toDouble() else it
        } ?: suggesting.getOrNull(2)?.value ?: minStake.toDouble()
}
