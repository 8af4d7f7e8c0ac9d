/*
 * Holds one string constant, reached as CasinoAnalytic.RANDOMIZER_CLICK without an instance.
 */
package bet.analytics.events

interface CasinoAnalytic {

    companion object {
        const val RANDOMIZER_CLICK = "open_game_randomizer"
    }
}
