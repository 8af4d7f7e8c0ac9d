/*
 * Builds a TournamentEntity from four kinds of GraphQL results: the top banner's betting sport
 * event, the top banner's sportevent, the live event of the day and the match of the day. Each
 * overload takes the same path. It goes from matchByMarketId to matchBase, then to
 * fixture.matchFixture, then to tournament.matchTournament, and takes the first market. The field
 * mapping is the same in all four, so a change to one mapping needs the same change in the others
 * to keep entities from different sources alike. The object holds no state besides its log tag,
 * and Kotlin picks the overload at compile time from the argument's type.
 */
package bet.graphql.web.betting.adapters

import android.util.Log
import bet.graphql.web.betting.model.TournamentEntity
import web.betting.GetClassicTopBannerQuery
import web.betting.SportEventLiveOfTheDayQuery
import web.betting.SportEventMatchOfTheDayQuery

/**
 * Адаптер преобразования данных GraphQL запросов
 * в Entity [TournamentEntity]
 */
object TournamentEntityAdapter {
    /**
     * Log tag for the error written when a match has no market. It is public, so code outside this
     * object can also read it.
     */
    const val TAG = "TournamentEntityAdapter"

    /**
     * Вспомогательная функция для конвертации [data] данных в Entity
     *
     * @return [TournamentEntity] или null, если у матча нет рынков
     */
    fun toTournamentEntity(data: GetClassicTopBannerQuery.OnBannerBettingSportEvent): TournamentEntity? {
        // This overload reaches the match one level deeper, through data.sportevent. The other
        // three overloads read matchByMarketId straight from data.
        val currentMatchBase = data.sportevent.matchByMarketId.matchBase
        // The full chain is walked again here rather than read from currentMatchBase, but it ends
        // at the same fixture object.
        val currentMatchFixture = data.sportevent.matchByMarketId.matchBase.fixture.matchFixture
        // The tournament supplies tournamentId, tournamentName, dateEnd, countryCode, logoUrl and
        // tournamentDate. The entity's dateStart comes from the fixture's startTime instead, so
        // the two start dates can differ.
        val currentMatchTournament = currentMatchFixture.tournament.matchTournament
        // Only the first market is used; any further markets in the list are dropped, and its id,
        // name and odds become marketId, marketName and odds on the entity.
        val currentMatchMarket = data.sportevent.matchByMarketId.markets.firstOrNull()?.market
        // An empty markets list makes firstOrNull return null, and the whole conversion stops
        // before any entity is built.
        if (currentMatchMarket == null) {
            // The caller gets only null back, not a reason, so it has to skip or filter such
            // matches itself.
            Log.e(TAG, "toTournamentEntity: markets is empty")
            return null
        }
        // The check is an exact, case-sensitive name match, and the entry's value is never read.
        // For example, a meta entry named "betradar_id" gives true, while one named "Betradar_ID"
        // gives false.
        val currentMetaHasBetradarId = currentMatchBase.meta.any { it.name == "betradar_id" }

        // isFavorite stays false here, because this data carries no favourite state; it has
        // to be set later by whoever knows it. hasLiveStream is true as soon as one stream is listed.
        return TournamentEntity(
            id = currentMatchBase.id,
            sportId = currentMatchFixture.sportId,
            tournamentId = currentMatchTournament.id,
            tournamentName = currentMatchTournament.name,
            competitors = currentMatchFixture.competitors,
            score = currentMatchFixture.score,
            title = currentMatchFixture.title,
            dateStart = currentMatchFixture.startTime,
            dateEnd = currentMatchTournament.dateEnd,
            countryCode = currentMatchTournament.countryCode,
            logoUrl = currentMatchTournament.logo,
            marketsCount = data.sportevent.matchByMarketId.marketsCount ?: 0,
            sportEventStatus = currentMatchFixture.status,
            hasLiveStream = currentMatchBase.streams.isNotEmpty(),
            isStatistic = false,
            hasMatchTracker = currentMetaHasBetradarId,
            meta = currentMatchBase.meta,
            odds = currentMatchMarket.odds,
            tournamentDate = currentMatchTournament.dateStart,
            marketId = currentMatchMarket.marketBase.id,
            marketName = currentMatchMarket.marketBase.name,
        )
    }

    /**
     * Вспомогательная функция для конвертации [data] данных в Entity
     *
     * @return [TournamentEntity] или null, если у матча нет рынков
     */
    fun toTournamentEntity(data: GetClassicTopBannerQuery.Sportevent): TournamentEntity? {
        // Here data is already the sportevent, so the path starts at data.matchByMarketId.
        val currentMatchBase = data.matchByMarketId.matchBase
        val currentMatchFixture = data.matchByMarketId.matchBase.fixture.matchFixture
        val currentMatchTournament = currentMatchFixture.tournament.matchTournament
        // It is named matchMarket here but plays the same role as currentMatchMarket in the other
        // overloads. A null result means an empty markets list.
        val matchMarket = data.matchByMarketId.markets.firstOrNull()?.market
        if (matchMarket == null) {
            Log.e(TAG, "toTournamentEntity: markets is empty")
            return null
        }

        // This sets hasMatchTracker by the same exact-name meta test as the other overloads.
        val currentMetaHasBetradarId = currentMatchBase.meta.any { it.name == "betradar_id" }

        // marketsCount falls back to 0 when the server sends null. For example, a null count with
        // two markets in the list gives marketsCount 0, yet the entity still carries the first
        // market's id and odds. So marketsCount can be lower than the number of markets actually
        // received.
        return TournamentEntity(
            id = currentMatchBase.id,
            sportId = currentMatchFixture.sportId,
            tournamentId = currentMatchTournament.id,
            tournamentName = currentMatchTournament.name,
            competitors = currentMatchFixture.competitors,
            score = currentMatchFixture.score,
            title = currentMatchFixture.title,
            dateStart = currentMatchFixture.startTime,
            dateEnd = currentMatchTournament.dateEnd,
            countryCode = currentMatchTournament.countryCode,
            logoUrl = currentMatchTournament.logo,
            marketsCount = data.matchByMarketId.marketsCount ?: 0,
            sportEventStatus = currentMatchFixture.status,
            hasLiveStream = currentMatchBase.streams.isNotEmpty(),
            isStatistic = false,
            hasMatchTracker = currentMetaHasBetradarId,
            meta = currentMatchBase.meta,
            odds = matchMarket.odds,
            tournamentDate = currentMatchTournament.dateStart,
            marketId = matchMarket.marketBase.id,
            marketName = matchMarket.marketBase.name,
        )
    }

    /**
     * Вспомогательная функция для конвертации [data] данных в Entity
     *
     * @return [TournamentEntity] или null, если у матча нет рынков
     */
    fun toTournamentEntity(data: SportEventLiveOfTheDayQuery.SportEventLiveOfTheDay): TournamentEntity? {
        // This handles the live event of the day through the same chain and the same empty-market
        // rule as the banner overloads.
        val currentMatchBase = data.matchByMarketId.matchBase
        val currentMatchFixture = data.matchByMarketId.matchBase.fixture.matchFixture
        val currentMatchTournament = currentMatchFixture.tournament.matchTournament
        // Only the first market counts, and a list with no markets ends in the log call and a null
        // result below.
        val currentMatchMarket = data.matchByMarketId.markets.firstOrNull()?.market
        if (currentMatchMarket == null) {
            Log.e(TAG, "toTournamentEntity: markets is empty")
            return null
        }
        val currentMetaHasBetradarId = currentMatchBase.meta.any { it.name == "betradar_id" }

        // tournamentDate appears earlier in this argument list than in the others. The arguments
        // are named, so the order has no effect on the result.
        return TournamentEntity(
            id = currentMatchBase.id,
            sportId = currentMatchFixture.sportId,
            tournamentId = currentMatchTournament.id,
            tournamentName = currentMatchTournament.name,
            competitors = currentMatchFixture.competitors,
            score = currentMatchFixture.score,
            title = currentMatchFixture.title,
            tournamentDate = currentMatchTournament.dateStart,
            dateStart = currentMatchFixture.startTime,
            dateEnd = currentMatchTournament.dateEnd,
            countryCode = currentMatchTournament.countryCode,
            logoUrl = currentMatchTournament.logo,
            marketsCount = data.matchByMarketId.marketsCount ?: 0,
            sportEventStatus = currentMatchFixture.status,
            hasLiveStream = currentMatchBase.streams.isNotEmpty(),
            isStatistic = false,
            hasMatchTracker = currentMetaHasBetradarId,
            meta = currentMatchBase.meta,
            odds = currentMatchMarket.odds,
            marketId = currentMatchMarket.marketBase.id,
            marketName = currentMatchMarket.marketBase.name,
        )
    }

    /**
     * Вспомогательная функция для конвертации [data] данных в Entity
     *
     * @return [TournamentEntity] или null, если у матча нет рынков
     */
    fun toTournamentEntity(data: SportEventMatchOfTheDayQuery.SportEventOfTheDay): TournamentEntity? {
        // This handles the match of the day with the same mapping, so a match shown here and in
        // the banner yields equal field values.
        val currentMatchBase = data.matchByMarketId.matchBase
        val currentMatchFixture = data.matchByMarketId.matchBase.fixture.matchFixture
        val currentMatchTournament = currentMatchFixture.tournament.matchTournament
        // As in the other overloads, the first market alone supplies the odds, marketId and
        // marketName.
        val currentMatchMarket = data.matchByMarketId.markets.firstOrNull()?.market
        if (currentMatchMarket == null) {
            Log.e(TAG, "toTournamentEntity: markets is empty")
            return null
        }
        val currentMetaHasBetradarId = currentMatchBase.meta.any { it.name == "betradar_id" }

        // isStatistic is set to false in every overload, whatever the query returns. Nothing in
        // these conversions can produce true.
        return TournamentEntity(
            id = currentMatchBase.id,
            sportId = currentMatchFixture.sportId,
            tournamentId = currentMatchTournament.id,
            tournamentName = currentMatchTournament.name,
            competitors = currentMatchFixture.competitors,
            score = currentMatchFixture.score,
            title = currentMatchFixture.title,
            dateStart = currentMatchFixture.startTime,
            dateEnd = currentMatchTournament.dateEnd,
            countryCode = currentMatchTournament.countryCode,
            logoUrl = currentMatchTournament.logo,
            marketsCount = data.matchByMarketId.marketsCount ?: 0,
            sportEventStatus = currentMatchFixture.status,
            hasLiveStream = currentMatchBase.streams.isNotEmpty(),
            isStatistic = false,
            hasMatchTracker = currentMetaHasBetradarId,
            meta = currentMatchBase.meta,
            odds = currentMatchMarket.odds,
            tournamentDate = currentMatchTournament.dateStart,
            marketId = currentMatchMarket.marketBase.id,
            marketName = currentMatchMarket.marketBase.name,
        )
    }
}
