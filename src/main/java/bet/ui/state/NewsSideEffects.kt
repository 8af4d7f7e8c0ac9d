/*
 * Sealed news side effect with one case, navigation to bonuses, carrying a Boolean flag.
 */
package bet.ui.state

sealed class NewsSideEffects {
    data class NavigateToBonuses(val fromBonuses: Boolean) : NewsSideEffects()
}
