/*
 * Turns the market lists from several match shapes (a subscription update, two filter query
 * results and two match fragments) into PrepareMarketData lists. It also reads and toggles a
 * sport's favourite market type ids, which are kept as JSON in a gambler setting. Each
 * mapToPrepareMarkets variant reads the match start time and bet-stop flag once. It then maps
 * every market, turning status codes into enums with an UNKNOWN fallback, and hands each odd to
 * the private mapToOdd, which decides whether that odd can be selected. Both favourite helpers use
 * the same "favoriteMarketsId" layout: a JSON object keyed by sport id, where each value is an
 * array of integer ids.
 */
package bet.domains.mappers.markets

import android.util.Log
import bet.core.utils.parseTimeForBetslip
import bet.core_models.bets.GGOddData
import bet.core_models.bets.markets.GGMarketSpecifiers
import bet.core_models.enums.EMarketStatus
import bet.core_models.enums.EOddStatus
import bet.core_models.enums.ESportEventStatus
import bet.core_models.prepare.PrepareMarketData
import bet.data.model.markets.FavoriteMarkets
import bet.utils.removeEndZero
import org.json.JSONArray
import org.json.JSONObject
import web.betting.FilterSportEventsQuery
import web.betting.OnUpdateMatchSubscription
import web.betting.SportEventListByFilterQuery
import web.betting.fragment.Gambler
import web.betting.fragment.Market
import web.betting.fragment.MarketBase
import web.betting.fragment.MatchByMarketId
import web.betting.fragment.MatchOnUpdate
import web.betting.type.MarketStatus

/**
 * A null receiver, null matchOnUpdate or null markets list all give an empty list rather than an
 * error. PrepareMarketData is built from positional arguments, so all five variants must change
 * together if its constructor changes.
 */
fun OnUpdateMatchSubscription.OnUpdateSportEvent?.mapToPrepareMarkets(status: ESportEventStatus): List<PrepareMarketData> {
    return this?.matchOnUpdate?.markets?.let { marketList ->
        val matchData = this.matchOnUpdate.matchBase
        // Parsed once per match and shared by every odd. A null or empty result is only logged in
        // mapToOdd, and the odd is still built.
        val startDate = parseTimeForBetslip(matchData.fixture.matchFixture.startTime)
        // When this flag is true, every odd of every market in the match comes out not selectable,
        // whatever each odd's own state.
        val bestStop = matchData.betStop
        marketList.map { mkt ->
            PrepareMarketData(
                mkt.market.marketBase.id, mkt.market.marketBase.name, mkt.market.marketBase.typeId,
                mkt.market.marketBase.tags,
                mkt.market.marketBase.status.let { marketStatus ->
                    EMarketStatus.values().firstOrNull { it.id == marketStatus.rawValue }
                        ?: EMarketStatus.UNKNOWN
                },
                mkt.market.marketBase.specifiers.map { sp ->
                    GGMarketSpecifiers(sp.name, sp.value)
                },
                mkt.market.odds.map {
                    // The whole marketBase is passed so that the odd can copy the market id and
                    // name and check the market's own status.
                    it.mapToOdd(
                        mkt.market.marketBase,
                        startDate,
                        status,
                        bestStop
                    )
                },
                mkt.market.marketBase.priority
            )
        }
    } ?: emptyList()
}

/**
 * Same mapping as the subscription variant, but the markets and matchBase come from the filter
 * result's match.
 */
fun FilterSportEventsQuery.FilterSportEvent?.mapToPrepareMarkets(status: ESportEventStatus): List<PrepareMarketData> {
    return this?.match?.markets?.let { marketList ->
        val startDate = parseTimeForBetslip(this.match.matchBase.fixture.matchFixture.startTime)
        val bestStop = this.match.matchBase.betStop
        marketList.map { mkt ->
            PrepareMarketData(
                mkt.market.marketBase.id, mkt.market.marketBase.name, mkt.market.marketBase.typeId,
                mkt.market.marketBase.tags,
                mkt.market.marketBase.status.let { marketStatus ->
                    EMarketStatus.values().firstOrNull { it.id == marketStatus.rawValue }
                        ?: EMarketStatus.UNKNOWN
                },
                mkt.market.marketBase.specifiers.map { sp ->
                    GGMarketSpecifiers(sp.name, sp.value)
                },
                mkt.market.odds.map {
                    it.mapToOdd(
                        mkt.market.marketBase,
                        startDate,
                        status,
                        bestStop
                    )
                },
                mkt.market.marketBase.priority
            )
        }
    } ?: emptyList()
}

/**
 * Same mapping, reading the markets and matchBase from matchFilter.
 */
fun SportEventListByFilterQuery.SportEvent?.mapToPrepareMarkets(status: ESportEventStatus): List<PrepareMarketData> {
    return this?.matchFilter?.markets?.let { marketList ->
        val startDate = parseTimeForBetslip(this.matchFilter.matchBase.fixture.matchFixture.startTime)
        val bestStop = this.matchFilter.matchBase.betStop
        marketList.map { mkt ->
            PrepareMarketData(
                mkt.market.marketBase.id, mkt.market.marketBase.name, mkt.market.marketBase.typeId,
                mkt.market.marketBase.tags,
                mkt.market.marketBase.status.let { marketStatus ->
                    EMarketStatus.values().firstOrNull { it.id == marketStatus.rawValue }
                        ?: EMarketStatus.UNKNOWN
                },
                mkt.market.marketBase.specifiers.map { sp ->
                    GGMarketSpecifiers(sp.name, sp.value)
                },
                mkt.market.odds.map {
                    it.mapToOdd(
                        mkt.market.marketBase, startDate,
                        status, bestStop
                    )
                },
                mkt.market.marketBase.priority
            )
        }
    } ?: emptyList()
}

/**
 * Same mapping for the fragment that holds its markets and matchBase directly on the receiver.
 */
fun MatchByMarketId?.mapToPrepareMarkets(status: ESportEventStatus): List<PrepareMarketData> {
    return this?.markets?.let { marketList ->
        val startDate = parseTimeForBetslip(this.matchBase.fixture.matchFixture.startTime)
        val bestStop = this.matchBase.betStop
        marketList.map { mkt ->
            PrepareMarketData(
                mkt.market.marketBase.id, mkt.market.marketBase.name, mkt.market.marketBase.typeId,
                mkt.market.marketBase.tags,
                mkt.market.marketBase.status.let { marketStatus ->
                    EMarketStatus.values().firstOrNull { it.id == marketStatus.rawValue }
                        ?: EMarketStatus.UNKNOWN
                },
                mkt.market.marketBase.specifiers.map { sp ->
                    GGMarketSpecifiers(sp.name, sp.value)
                },
                mkt.market.odds.map {
                    it.mapToOdd(
                        mkt.market.marketBase, startDate,
                        status, bestStop
                    )
                },
                mkt.market.marketBase.priority,
            )
        }
    } ?: emptyList()
}

/**
 * Same mapping as the MatchByMarketId variant, for the update fragment.
 */
fun MatchOnUpdate?.mapToPrepareMarkets(status: ESportEventStatus): List<PrepareMarketData> {
    return this?.markets?.let { marketList ->
        val startDate = parseTimeForBetslip(this.matchBase.fixture.matchFixture.startTime)
        val bestStop = this.matchBase.betStop
        marketList.map { mkt ->
            PrepareMarketData(
                mkt.market.marketBase.id, mkt.market.marketBase.name, mkt.market.marketBase.typeId,
                mkt.market.marketBase.tags,
                mkt.market.marketBase.status.let { marketStatus ->
                    EMarketStatus.values().firstOrNull { it.id == marketStatus.rawValue }
                        ?: EMarketStatus.UNKNOWN
                },
                mkt.market.marketBase.specifiers.map { sp ->
                    GGMarketSpecifiers(sp.name, sp.value)
                },
                mkt.market.odds.map {
                    it.mapToOdd(
                        mkt.market.marketBase, startDate,
                        status, bestStop
                    )
                },
                mkt.market.marketBase.priority,
            )
        }
    } ?: emptyList()
}

/**
 * Builds one odd with the market's id and name, and trims trailing zeros from the value. The
 * competitor id is the first competitor id as a string, or an empty string when the list is empty.
 */
private fun Market.Odd.mapToOdd(market:MarketBase, startDate: String?, status: ESportEventStatus, bestStop: Boolean): GGOddData {
    // Only logs. The odd is still returned with the null or empty startDate.
    if (startDate.isNullOrEmpty()) Log.e("mapToOdd: startDate", "NullOrEmpty startDate==$startDate")
    // Selectable example: bet stop false, odd active, market ACTIVE and event LIVE gives true. The
    // same odd with any event status other than LIVE or NOT_STARTED gives false.
    return GGOddData(
        odd.id,
        market.id,
        market.name,
        odd.name,
        odd.value.removeEndZero(),
        // an odd can be bet on only while active and the event is live or not yet started
        !bestStop && odd.isActive && market.status == MarketStatus.ACTIVE &&
                (status == ESportEventStatus.LIVE || status == ESportEventStatus.NOT_STARTED),
        odd.status.let {
            // Same id lookup as the market status, falling back to UNKNOWN for raw values with no
            // match.
            EOddStatus.values().firstOrNull { s -> s.id == it.rawValue }
        } ?: EOddStatus.UNKNOWN,
        "${odd.competitorIds.firstOrNull() ?: ""}", startDate = startDate
    )
}

/**
 * Returns an empty id list when the setting is missing, its value is null, or the JSON has no
 * array for this sport. For example, {"1":[5,7]} read with sportId "1" gives [5, 7].
 */
fun Gambler.mapToFavoriteMarketsBySport(sportId: String): FavoriteMarkets {
    val settings = this.settings?.firstOrNull { st -> st.name == "favoriteMarketsId" }
    val favoriteMarkets =
        settings?.value?.let { json -> JSONObject(json) }
    val mrkArray = favoriteMarkets?.optJSONArray(sportId)
    val tmpList: MutableList<Int> = mutableListOf()
    // The loop runs zero times when there is no array for the sport. optInt turns entries that are
    // not numbers into 0.
    for (i in 0 until (mrkArray?.length() ?: 0)) {
        mrkArray?.let { arr ->
            tmpList.add(arr.optInt(i))
        }
    }
    return FavoriteMarkets(sportId, tmpList)
}

/**
 * Toggles one market type id for one sport and returns the whole updated JSON string. Nothing is
 * stored, so the caller must save the string. Entries for other sports stay as they were, because
 * the same parsed object is written back out.
 */
fun Gambler?.updateFavoriteMarket(sportId: String, marketTypeId: Int): String {
    // With a null gambler or no such setting, this starts from a blank setting, which leads to a
    // fresh, empty JSON object.
    val settings = this?.settings?.firstOrNull { st -> st.name == "favoriteMarketsId" } ?: Gambler.Setting("favoriteMarketsId", "")
    val favoriteMarkets =
        if (settings.value.isNotEmpty()) JSONObject(settings.value) else JSONObject()
    val mrkArray = favoriteMarkets.optJSONArray(sportId)
    val tmpList: MutableList<Int> = mutableListOf()
    for (i in 0 until (mrkArray?.length() ?: 0)) {
        mrkArray?.let { arr ->
            tmpList.add(arr.optInt(i))
        }
    }
    // Example: stored [5, 7] toggled with 7 gives [5], and toggled with 9 gives [5, 7, 9].
    if (tmpList.firstOrNull { it == marketTypeId } != null) {
        // On a MutableList<Int>, remove takes the element, not an index, and drops only its first
        // occurrence. If the id appears twice in the stored array, one copy stays.
        tmpList.remove(marketTypeId)
    } else {
        tmpList.add(marketTypeId)
    }
    // Replaces only this sport's array, or adds it if the sport had none before.
    favoriteMarkets.put(sportId, JSONArray(tmpList.toTypedArray()))
    return favoriteMarkets.toString()
}
