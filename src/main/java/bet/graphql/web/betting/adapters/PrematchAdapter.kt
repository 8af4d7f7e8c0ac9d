/*
 * Converts a MatchesByFiltersQuery response, stored at construction, into lists of app entities.
 * getPrematchEntity maps every event to a MatchEntity, while mapToTournamentEntity maps each
 * through the private toTournamentEntity, which logs and returns null for an event without
 * markets. The stored response is only read, so either call may be repeated.
 */
package bet.graphql.web.betting.adapters

import android.util.Log
import bet.graphql.web.betting.model.MatchEntity
import bet.graphql.web.betting.model.TournamentEntity
import web.betting.MatchesByFiltersQuery

class PrematchAdapter(private val response: MatchesByFiltersQuery.Data) {
    fun getPrematchEntity(): List<MatchEntity> {
        // Local extension, visible only inside getPrematchEntity.
        fun MatchesByFiltersQuery.SportEvent.toMatchEntity(): MatchEntity {
            val matchFixture = matchByMarketId.matchBase.fixture.matchFixture
            val matchTournament = matchByMarketId.matchBase.fixture.matchFixture.tournament.matchTournament

            // Same object as matchTournament, reached through the identical path; its masterId
            // becomes the tournament id.
            val rootTournament = matchByMarketId.matchBase.fixture.matchFixture.tournament.matchTournament

            return MatchEntity(
                id = id,
                sportId = matchFixture.sportId,
                tournamentId = rootTournament.masterId,
                countryCode = matchTournament.countryCode,
                logo = matchTournament.name,
                tournament = rootTournament.logo,
            )
        }

        // One MatchEntity per event, in response order; an empty event list gives an empty list.
        return response.sportEventListByFilters.sportEvents.map { it.toMatchEntity() }
    }


    /**
     * Events with no markets are dropped, so the result can be shorter than sportEvents.
     */
    fun mapToTournamentEntity(): List<TournamentEntity> =
        response.sportEventListByFilters.sportEvents.mapNotNull {
            it.toTournamentEntity()
        }

    companion object {
        private const val TAG = "PrematchAdapter"
    }

    private fun MatchesByFiltersQuery.SportEvent.toTournamentEntity(): TournamentEntity? {
        return matchByMarketId.matchBase.let { matchBase ->
            val matchFixture = matchByMarketId.matchBase.fixture.matchFixture
            val matchTournament =
                matchByMarketId.matchBase.fixture.matchFixture.tournament.matchTournament
            // let is called without ?. so the lambda also runs on null; the check then returns
            // null from toTournamentEntity itself, because let is inline.
            matchByMarketId.markets.firstOrNull()?.market.let { markets ->
                if (markets == null) {
                    Log.e(TAG, "toTournamentEntity: markets is empty")
                    return null
                }

                val isBetRadar = matchBase.meta.any { it.name == "betradar_id" }
                // The market count is the server's marketsCount, with null read as 0, while odds,
                // id and name come only from the first market; the status argument is always null
                // here.
                return TournamentEntity(
                    id,
                    matchFixture.sportId,
                    matchTournament.id,
                    matchTournament.name,
                    matchFixture.competitors,
                    matchFixture.score,
                    matchFixture.title,
                    matchFixture.startTime,
                    matchTournament.dateEnd,
                    matchTournament.countryCode,
                    matchTournament.logo,
                    matchByMarketId.marketsCount ?: 0,
                    null,
                    matchBase.streams.isNotEmpty(),
                    false,
                    isBetRadar,
                    matchBase.meta,
                    markets.odds,
                    matchFixture.tournament.matchTournament.dateStart,
                    markets.marketBase.id,
                    markets.marketBase.name
                )
            }
        }
    }
}
