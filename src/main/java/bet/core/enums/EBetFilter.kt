/*
 * The four filters for bets: all, live, upcoming and tournament.
 */
package bet.core.enums

enum class EBetFilter {
    ALL,
    LIVE,
    UPCOMING,
    TOURNAMENT
}
