/*
 * Enumerates three accept strategies, each paired with a string resource id for its label.
 */
package bet.core_models

import bet.core_models.R

enum class EAcceptStrategy(val str: Int) {
    ALWAYS(R.string.mini_strategy_always),
    GREATER(R.string.mini_strategy_greater),
    DEVIATION(R.string.mini_strategy_deviation)
}
