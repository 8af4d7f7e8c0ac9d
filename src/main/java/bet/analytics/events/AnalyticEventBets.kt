/*
 * Holds two string constants, reached via the interface name alone.
 */
package bet.analytics.events

interface AnalyticEventBets {
    companion object {
        const val CLICK_BRAZILIAN_SOCCER = "Categorizer_Brazilian_Soccer"
        const val CLICK_OLYMPIC_GAMES = "olympic_categorizer"
    }
}
