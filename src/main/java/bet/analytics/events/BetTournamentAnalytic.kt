/*
 * Holds four string constants sharing a betting_competition_ prefix; the interface declares
 * nothing to implement, acting as a namespace.
 */
package bet.analytics.events

interface BetTournamentAnalytic {

    companion object {
        const val TAP_ON_PARTICIPATE = "betting_competition_participate"
        const val TAP_ON_MAKE_BETS = "betting_competition_make_bets"
        const val TAP_ON_COMPETITION_BANNER = "betting_competition_tap_bannerID"
        const val TAP_ON_COMPETITION_CHIP = "betting_competition_tap_chips"
    }
}
