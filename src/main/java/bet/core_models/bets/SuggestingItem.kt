/*
 * Pairs a suggested amount with its kind and selection state.
 */
package bet.core_models.bets

data class SuggestingItem(
    val value: Double,
    val type: ESaggestingItem,
    val isSelected: Boolean
)
