/*
 * Holds one sport event's display data, built from match, fixture and market fragment types. Only
 * odds, competitors, tournamentDate, prioritySport and isFavorite can change after construction,
 * and update refreshes just the first two from a newer instance.
 */
package bet.graphql.web.betting.model

import web.betting.fragment.Market
import web.betting.fragment.MatchBase
import web.betting.fragment.MatchFixture
import web.betting.type.SportEventStatus

/**
 * As a data class, equals and hashCode include the var properties, so mutating them changes both
 * results.
 */
data class TournamentEntity(
    val id: String,
    val sportId: String,
    val tournamentId: String,
    val tournamentName: String,
    var competitors: List<MatchFixture.Competitor>,
    val score: String,
    val title: String,
    val dateStart: String,
    val dateEnd: String,
    val countryCode: String,
    val logoUrl: String,
    val marketsCount: Int,
    val sportEventStatus: SportEventStatus? = null,
    val hasLiveStream: Boolean,
    val isStatistic: Boolean,
    val hasMatchTracker: Boolean,
    val meta: List<MatchBase.Metum>? = null,
    var odds: List<Market.Odd>,
    var tournamentDate: String,
    val marketId: String,
    val marketName: String,
    var prioritySport: Int = 20,
    var isFavorite: Boolean = false
) {
    /**
     * Copies the list references for odds and competitors. Every other field keeps its current
     * value, including id and score, and the two ids are not compared.
     */
    fun update(
        tournamentEntity: TournamentEntity
    ) {
        odds = tournamentEntity.odds
        competitors = tournamentEntity.competitors
    }
}
