/*
 * Holds string constants in four blank-line-separated groups, reached statically through the
 * interface name; all but the last share a home_to_ prefix.
 */
package bet.analytics.events

interface HomeAnalytic {
    companion object {
        /**
         * Constant names and values differ here: TOP_BANNER_CLICK maps to home_to_banner, so
         * search by value when tracing events.
         */
        const val TOP_BANNER_CLICK = "home_to_banner"
        const val TOP_GAMES_TITLE_SEE_ALL_CLICK = "home_to_top_games_see_all_text"
        const val TOP_GAMES_SEE_ALL_BUTTON_CLICK = "home_to_top_games_see_all_button"
        const val TOP_GAMES_TITLE_CLICK = "home_to_top_games_header"
        const val TOP_MATCHES_TITLE_SEE_ALL_CLICK = "home_to_top_matches_see_all_text"
        const val TOP_MATCHES_TITLE_CLICK = "home_to_top_matches_header"
        const val TOP_MATCHES_TOURNAMENT_CLICK = "home_to_tournament"
        const val TOP_MATCHES_DETAIL_CLICK = "home_to_event"
        const val TOP_MATCHES_BETSLIP_CLICK = "home_to_betslip"

        const val BETS_CLICK = "home_to_bets"
        const val CASINO_CLICK = "home_to_casino"
        const val SLOT_CLICK = "home_to_slot"
        const val CASINO_PROMOTION_CLICK = "home_to_casino_promo"

        const val BETTING_PROMOTION_CLICK = "home_to_sport_promo"

        /**
         * Its value starts with home_, not home_to_, unlike every other value above.
         */
        const val NOTIFICATION_CLICK = "home_notification_center"
    }
}
