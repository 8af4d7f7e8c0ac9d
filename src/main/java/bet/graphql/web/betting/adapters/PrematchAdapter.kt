package bet.graphql.web.betting.adapters

import android.util.Log
import bet.graphql.web.betting.model.MatchEntity
import bet.graphql.web.betting.model.TournamentEntity
import web.betting.MatchesByFiltersQuery

/**
 * Wraps a single query response. Each mapping call reads the same data again and builds new
 * entities.
 */
class PrematchAdapter(private val response: MatchesByFiltersQuery.Data) {
    fun getPrematchEntity(): List<MatchEntity> {
        // This is local to getPrematchEntity, so nothing else can call it.
        fun MatchesByFiltersQuery.SportEventsByFilter.toMatchEntity(): MatchEntity {
            val matchFixture = match.matchBase.fixture.matchFixture
            val matchTournament = match.matchBase.fixture.matchFixture.tournament.matchTournament

            val rootTournament = match.matchBase.fixture.matchFixture.tournament.matchTournament

            // logo is filled from the tournament name and matchName from the tournament logo.
            // Swapping either one changes what the consumers show.
            return MatchEntity(
                matchId = id,
                sportId = matchFixture.sportId,
                rootMasterTournamentId = rootTournament.masterId,
                countryCode = matchTournament.countryCode,
                logo = matchTournament.name,
                matchName = rootTournament.logo,
            )
        }

        return response.sportEventsByFilters.map { it.toMatchEntity() }
    }


    /**
     * Events with no markets are dropped, so the result can be shorter than sportEventsByFilters.
     */
    fun mapToTournamentEntity(): List<TournamentEntity> =
        response.sportEventsByFilters.mapNotNull {
            it.toTournamentEntity()
        }

    companion object {
        private const val TAG = "PrematchAdapter"
    }

    private fun MatchesByFiltersQuery.SportEventsByFilter.toTournamentEntity(): TournamentEntity? {
        return match.matchBase.let { matchBase ->
            val matchFixture = match.matchBase.fixture.matchFixture
            val matchTournament =
                match.matchBase.fixture.matchFixture.tournament.matchTournament
            // Only the first market is used. A null here means the event has no markets at all.
            match.markets.firstOrNull()?.market.let { markets ->
                if (markets == null) {
                    Log.e(TAG, "toTournamentEntity: markets is empty")
                    return null
                }

                val isBetRadar = matchBase.meta.any { it.name == "betradar_id" }
                // marketsCount comes from the server's field, not from the size of the markets
                // list. The status is always null in this mapping.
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
                    marketsCount,
                    null,
                    matchFixture.streams.isNotEmpty(),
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
