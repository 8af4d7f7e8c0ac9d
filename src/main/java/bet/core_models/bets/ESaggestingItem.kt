/*
 * Suggestion kinds, each carrying an Int title; MAX uses a string resource.
 */
package bet.core_models.bets

import bet.core_models.R

enum class ESaggestingItem(val title: Int) {
    VALUE(0),
    MAX(R.string.mini_betslip__max_bet)
}
