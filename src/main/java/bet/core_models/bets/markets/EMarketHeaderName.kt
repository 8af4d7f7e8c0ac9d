/*
 * Maps each market column header to display text through the given Context's string resources,
 * except DEFAULT, which has no resource.
 */
package bet.core_models.bets.markets

import android.content.Context

import bet.core_models.R

enum class EMarketHeaderName {
    DEFAULT,
    DRAW,
    TOTAL,
    MORE,
    LESS,
    GOAL,
    NO_GOAL;

    fun getHeaderName(context: Context): String {
        return when (this) {
            DRAW -> context.getString(R.string.sports__draw)
            TOTAL -> context.getString(R.string.sports__total)
            MORE -> context.getString(R.string.sports__over)
            LESS -> context.getString(R.string.sports__under)
            GOAL -> context.getString(R.string.sports__goal)
            NO_GOAL -> context.getString(R.string.sports__no_goal)

            // DEFAULT returns its own constant name, so this yields the literal text "DEFAULT".
            DEFAULT -> name
        }
    }
}
