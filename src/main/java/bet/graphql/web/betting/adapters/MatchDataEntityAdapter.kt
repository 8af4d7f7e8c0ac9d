/*
 * Maps generated GraphQL models for one match into app entities. mapUpdateEntityToTournament turns
 * a live update into a TournamentEntity, or null when the update has no markets. toMatchDataEntity
 * builds a banner MatchDataEntity, splitting competitors into home and away and reading three odds
 * from the first market. Both follow the same nested base, fixture and tournament path and keep no
 * state between calls.
 */
package bet.graphql.web.betting.adapters

import android.util.Log
import bet.graphql.web.betting.model.CompetitorEntity
import bet.graphql.web.betting.model.MatchDataEntity
import bet.graphql.web.betting.model.MatchTournamentEntity
import bet.graphql.web.betting.model.TournamentEntity
import bet.graphql.web.utils.getOddByType
import bet.graphql.web.utils.TypeOdd
import web.betting.GetClassicTopBannerQuery
import web.betting.OnUpdateSportEventSubscription
import web.betting.type.CompetitorHomeAway

object MatchDataEntityAdapter {
    const val TAG = "MatchDataEntityAdapter"

    fun mapUpdateEntityToTournament(data: OnUpdateSportEventSubscription.Data): TournamentEntity? {
        return data.onUpdateSportEvent.matchOnUpdate.matchBase.let { matchBase ->
            val matchTournament =
                data.onUpdateSportEvent.matchOnUpdate.matchBase.fixture.matchFixture.tournament.matchTournament
            val matchFixture =
                data.onUpdateSportEvent.matchOnUpdate.matchBase.fixture.matchFixture
            // The return statements inside these let blocks leave mapUpdateEntityToTournament
            // itself, since let is inline, so an empty market list ends the whole mapping with
            // null.
            data.onUpdateSportEvent.matchOnUpdate.markets.let { markets ->
                if (markets.isEmpty()) {
                    Log.e(TAG, "mapUpdateEntityToTournament: markets is empty")
                    return null
                }

                // True when any meta entry has the exact name betradar_id; an empty meta list
                // gives false.
                val isBetRadar = matchBase.meta.any { it.name == "betradar_id" }
                // The count passed here is the size of the market list in this update, and only
                // the first market supplies odds, id and name; the stream flag is true when
                // matchBase has at least one stream.
                return TournamentEntity(
                    matchBase.id,
                    matchFixture.sportId,
                    matchTournament.id,
                    matchTournament.name,
                    matchFixture.competitors,
                    matchFixture.score,
                    matchFixture.title,
                    matchBase.fixture.matchFixture.startTime,
                    matchTournament.dateEnd,
                    matchTournament.countryCode,
                    matchTournament.logo,
                    markets.size,
                    matchFixture.status,
                    matchBase.streams.isNotEmpty(),
                    false,
                    isBetRadar,
                    matchBase.meta,
                    markets.first().market.odds,
                    matchTournament.dateStart,
                    markets.first().market.marketBase.id,
                    markets.first().market.marketBase.name
                )
            }
        }
    }

    fun toMatchDataEntity(data: GetClassicTopBannerQuery.OnBannerBettingSportEvent): MatchDataEntity =
        data.let { m ->
            m.sportevent.matchByMarketId.matchBase.let { matchBase ->
                val matchFixture = m.sportevent.matchByMarketId.matchBase.fixture.matchFixture
                val matchTournament =
                    m.sportevent.matchByMarketId.matchBase.fixture.matchFixture.tournament.matchTournament
                // first() throws NoSuchElementException when the event has no markets.
                val market = m.sportevent.matchByMarketId.markets.first().market

                // Competitors are matched by comparing raw enum values; if no competitor is HOME
                // the !! throws a NullPointerException, and if several are, find keeps the first.
                val homeEntity = matchFixture.competitors.find {
                    it.homeAway.rawValue == CompetitorHomeAway.HOME.rawValue
                }!!.let { h ->
                    CompetitorEntity(
                        h.id,
                        h.name,
                        h.type,
                        h.homeAway,
                        h.logo,
                        h.templatePosition,
                        h.score
                    )
                }

                // Same lookup for the AWAY side, with the same failure when it is missing.
                val awayEntity = matchFixture.competitors.find {
                    it.homeAway.rawValue == CompetitorHomeAway.AWAY.rawValue
                }!!.let { h ->
                    CompetitorEntity(
                        h.id,
                        h.name,
                        h.type,
                        h.homeAway,
                        h.logo,
                        h.templatePosition,
                        h.score
                    )
                }

                val tournamentEntity = matchTournament.let { t ->
                    MatchTournamentEntity(
                        id = t.id,
                        name = t.name,
                        countryCode = t.countryCode,
                        logo = t.logo,
                        showTournamentInfo = t.showTournamentInfo,
                        dateStart = t.dateStart,
                        dateEnd = t.dateEnd
                    )
                }

                // Any of the three odds may be absent; a missing one becomes 0.0 with isActive
                // false below, so a market without a TIE odd yields a tie value of 0.0 and an
                // inactive tie.
                val firstOdd = market.odds.getOddByType(TypeOdd.FIRST)

                val secondOdd = market.odds.getOddByType(TypeOdd.SECOND)

                val tieOdd = market.odds.getOddByType(TypeOdd.TIE)
                // The odds count is the number of odds in the first market, not the number of
                // markets, and a null marketsCount from the server becomes 0.
                MatchDataEntity(
                    matchBase.id,
                    matchFixture.sportId,
                    homeEntity,
                    awayEntity,
                    market.odds.size,
                    matchFixture.startTime,
                    firstOdd?.odd?.value?.toDouble() ?: 0.0,
                    secondOdd?.odd?.value?.toDouble() ?: .0,
                    tieOdd?.odd?.value?.toDouble() ?: .0,
                    false,
                    m.sportevent.matchByMarketId.marketsCount ?: 0,
                    tournamentEntity,
                    matchBase.meta,
                    firstOdd?.odd?.isActive ?: false,
                    secondOdd?.odd?.isActive ?: false,
                    tieOdd?.odd?.isActive ?: false,
                    matchBase.streams.isNotEmpty()
                )
            }
        }
}
