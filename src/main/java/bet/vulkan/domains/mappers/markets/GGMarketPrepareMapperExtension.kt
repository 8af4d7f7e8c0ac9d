/*
 * Turns sport-event responses from several GraphQL queries into lists of PrepareMarketData, each
 * carrying GGOddData odds, and reads or toggles a gambler's favourite market types kept as JSON in
 * a named setting. Each mapToPrepareMarkets extension finds the markets, start time and bet-stop
 * flag in its own response shape, resolves the market status, copies the specifiers and passes
 * each odd to one of two private mapToOdd overloads, which decide whether the odd can be bet on. A
 * null receiver or absent markets gives an empty list. The favourite helpers parse the
 * "favoriteMarketsId" setting as a JSON object keyed by sport id, and the update helper returns
 * the new JSON text without storing it.
 */
package bet.vulkan.domains.mappers.markets

import android.util.Log

import bet.vulkan.data.enums.EMarketStatus
import bet.vulkan.data.enums.EOddStatus
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.data.model.GGOddData
import bet.vulkan.data.model.markets.FavoriteMarkets
import bet.vulkan.data.models.markets.GGMarketSpecifiers
import bet.vulkan.domains.mappers.prepare.PrepareMarketData
import bet.vulkan.utils.parseTimeForBetslip
import bet.vulkan.utils.removeEndZero

import org.json.JSONArray
import org.json.JSONObject

import web.betting.FilterSportEventsQuery
import web.betting.GetClassicTopBannerQuery
import web.betting.MatchesByFiltersQuery
import web.betting.SportEventListByFilterQuery
import web.betting.SportEventsByIdsQuery
import web.betting.fragment.Gambler
import web.betting.fragment.Market
import web.betting.fragment.MarketBase
import web.betting.fragment.MatchOnUpdate
import web.betting.type.MarketStatus

/**
 * This query exposes its own Market and Odd types rather than the shared fragments, so its odds go
 * through the second mapToOdd overload; the start time is parsed once per event and the same
 * string is put on every odd.
 */
fun SportEventsByIdsQuery.SportEventsById?.mapToPrepareMarkets(status: ESportEventStatus): List<PrepareMarketData> =
    this?.markets?.let { markets ->
        val startDate = fixture.startTime.parseTimeForBetslip()
        markets.map {
            // The market status is the first EMarketStatus whose id equals the raw GraphQL value,
            // so a raw value unknown to the enum becomes UNKNOWN instead of failing.
            PrepareMarketData(
                id = it.id,
                name = it.name,
                typeId = it.typeId,
                tags = it.tags,
                status = EMarketStatus.values().find { status -> it.status.rawValue == status.id }
                    ?: EMarketStatus.UNKNOWN,
                specifiers = it.specifiers.map { specifier ->
                    GGMarketSpecifiers(specifier.name, specifier.value)
                },
                odds = it.odds.map { odd ->
                    mapToOdd(
                        marketOdd = odd,
                        market = it,
                        startDate = startDate,
                        status = status,
                        isBetStop = betStop
                    )
                },
                priority = it.priority
            )
        }
    } ?: listOf()

/**
 * Markets sit under matchFilter, each wrapping a Market fragment whose marketBase holds the market
 * fields, and odds use the Market.Odd overload; the event's betStop flag is applied to every odd
 * of every market.
 */
fun FilterSportEventsQuery.FilterSportEvent?.mapToPrepareMarkets(status: ESportEventStatus): List<PrepareMarketData> =
    this?.matchFilter?.markets?.let { markets ->
        val startDate = matchFilter.matchBase.fixture.matchFixture.startTime.parseTimeForBetslip()
        markets.map {
            PrepareMarketData(
                id = it.market.marketBase.id,
                name = it.market.marketBase.name,
                typeId = it.market.marketBase.typeId,
                tags = it.market.marketBase.tags,
                status = EMarketStatus.values().find { status ->
                    it.market.marketBase.status.rawValue == status.id
                } ?: EMarketStatus.UNKNOWN,
                specifiers = it.market.marketBase.specifiers.map { specifier ->
                    GGMarketSpecifiers(specifier.name, specifier.value)
                },
                odds = it.market.odds.map { odd ->
                    mapToOdd(
                        marketOdd = odd,
                        market = it.market.marketBase,
                        startDate = startDate,
                        status = status,
                        isBetStop = matchFilter.matchBase.betStop
                    )
                },
                priority = it.market.marketBase.priority
            )
        }
    } ?: listOf()

/**
 * Same path as the FilterSportEventsQuery version, read from the SportEventListByFilterQuery
 * response.
 */
fun SportEventListByFilterQuery.SportEvent?.mapToPrepareMarkets(status: ESportEventStatus): List<PrepareMarketData> =
    this?.matchFilter?.markets?.let { markets ->
        val startDate = matchFilter.matchBase.fixture.matchFixture.startTime.parseTimeForBetslip()
        markets.map {
            PrepareMarketData(
                id = it.market.marketBase.id,
                name = it.market.marketBase.name,
                typeId = it.market.marketBase.typeId,
                tags = it.market.marketBase.tags,
                status = EMarketStatus.values().find { status ->
                    it.market.marketBase.status.rawValue == status.id
                } ?: EMarketStatus.UNKNOWN,
                specifiers = it.market.marketBase.specifiers.map { specifier ->
                    GGMarketSpecifiers(specifier.name, specifier.value)
                },
                odds = it.market.odds.map { odd ->
                    mapToOdd(
                        marketOdd = odd,
                        market = it.market.marketBase,
                        startDate = startDate,
                        status = status,
                        isBetStop = matchFilter.matchBase.betStop
                    )
                },
                priority = it.market.marketBase.priority
            )
        }
    } ?: listOf()

/**
 * Here the markets and matchBase hang directly off the MatchOnUpdate fragment, so no nested event
 * object has to be present.
 */
fun MatchOnUpdate?.mapToPrepareMarkets(status: ESportEventStatus): List<PrepareMarketData> =
    this?.markets?.let { markets ->
        val startDate = matchBase.fixture.matchFixture.startTime.parseTimeForBetslip()
        markets.map {
            PrepareMarketData(
                id = it.market.marketBase.id,
                name = it.market.marketBase.name,
                typeId = it.market.marketBase.typeId,
                tags = it.market.marketBase.tags,
                status = EMarketStatus.values().find { status ->
                    it.market.marketBase.status.rawValue == status.id
                } ?: EMarketStatus.UNKNOWN,
                specifiers = it.market.marketBase.specifiers.map { specifier ->
                    GGMarketSpecifiers(specifier.name, specifier.value)
                },
                odds = it.market.odds.map { odd ->
                    mapToOdd(
                        marketOdd = odd,
                        market = it.market.marketBase,
                        startDate = startDate,
                        status = status,
                        isBetStop = matchBase.betStop
                    )
                },
                priority = it.market.marketBase.priority
            )
        }
    } ?: listOf()

/**
 * The event data is read from the match field of the filter response.
 */
fun MatchesByFiltersQuery.SportEventsByFilter?.mapToPrepareMarkets(status: ESportEventStatus): List<PrepareMarketData> =
    this?.match?.markets?.let { markets ->
        val startDate = match.matchBase.fixture.matchFixture.startTime.parseTimeForBetslip()
        markets.map {
            PrepareMarketData(
                id = it.market.marketBase.id,
                name = it.market.marketBase.name,
                typeId = it.market.marketBase.typeId,
                tags = it.market.marketBase.tags,
                status = EMarketStatus.values().find { status ->
                    it.market.marketBase.status.rawValue == status.id
                } ?: EMarketStatus.UNKNOWN,
                specifiers = it.market.marketBase.specifiers.map { specifier ->
                    GGMarketSpecifiers(specifier.name, specifier.value)
                },
                odds = it.market.odds.map { odd ->
                    mapToOdd(
                        marketOdd = odd,
                        market = it.market.marketBase,
                        startDate = startDate,
                        status = status,
                        isBetStop = match.matchBase.betStop
                    )
                },
                priority = it.market.marketBase.priority
            )
        }
    } ?: listOf()

/**
 * Unlike the other mappers, every step uses safe calls: if the chain breaks, markets becomes an
 * empty list, startDate null and betStop false instead of the whole result being skipped at once.
 */
fun GetClassicTopBannerQuery.OnBannerBettingSportEvent?.mapToPrepareMarkets(status: ESportEventStatus): List<PrepareMarketData> {
    val markets = this?.sportevent?.match?.markets ?: listOf()
    // A null start date still reaches mapToOdd, which only logs it and builds the odds with
    // startDate null.
    val startDate = this?.sportevent?.match?.matchBase?.fixture?.matchFixture?.startTime?.parseTimeForBetslip()
    val betStop = this?.sportevent?.match?.matchBase?.betStop ?: false
    return markets.map {
        PrepareMarketData(
            id = it.market.marketBase.id,
            name = it.market.marketBase.name,
            typeId = it.market.marketBase.typeId,
            tags = it.market.marketBase.tags,
            status = EMarketStatus.values().find { status ->
                it.market.marketBase.status.rawValue == status.id
            } ?: EMarketStatus.UNKNOWN,
            specifiers = it.market.marketBase.specifiers.map { specifier ->
                GGMarketSpecifiers(specifier.name, specifier.value)
            },
            odds = it.market.odds.map { odd ->
                mapToOdd(
                    marketOdd = odd,
                    market = it.market.marketBase,
                    startDate = startDate,
                    status = status,
                    isBetStop = betStop
                )
            },
            priority = it.market.marketBase.priority
        )
    }
}

/**
 * The Market fragment's Odd wraps the actual odd in its odd field, hence the let; the market
 * fields come from MarketBase.
 */
private fun mapToOdd(
    marketOdd: Market.Odd,
    market: MarketBase,
    startDate: String?,
    status: ESportEventStatus,
    isBetStop: Boolean
): GGOddData {
    // A missing start date is only logged; the odd is still built and carries the null or empty
    // value.
    if (startDate.isNullOrEmpty()) Log.e("mapToOdd: startDate", "NullOrEmpty startDate==" + startDate)
    // isActive needs all four conditions: no bet stop, the odd itself active, the market status
    // ACTIVE, and the event LIVE or NOT_STARTED. For example, an active odd in an active market of
    // a LIVE event is inactive once betStop is true, and also when the market has any status other
    // than ACTIVE. competitorId falls back to an empty string when the odd lists no competitors.
    return marketOdd.odd.let {
        GGOddData(
            id = it.id,
            marketTypeId = market.id,
            marketName = market.name,
            name = it.name,
            value = it.value.removeEndZero(),
            isActive = !isBetStop
                    && it.isActive
                    && market.status == MarketStatus.ACTIVE
                    && (status == ESportEventStatus.LIVE || status == ESportEventStatus.NOT_STARTED),
            status = EOddStatus.values().find { eOddStatus -> eOddStatus.id == it.status.rawValue }
                ?: EOddStatus.UNKNOWN,
            competitorId = it.competitorIds.firstOrNull() ?: "",
            startDate = startDate
        )
    }
}

/**
 * Same rules as the Market.Odd overload but for SportEventsByIdsQuery types; a change to the
 * isActive conditions must be made in both overloads to keep the sources consistent.
 */
private fun mapToOdd(
    marketOdd: SportEventsByIdsQuery.Odd,
    market: SportEventsByIdsQuery.Market,
    startDate: String?,
    status: ESportEventStatus,
    isBetStop: Boolean
): GGOddData {
    if (startDate.isNullOrEmpty()) Log.e("mapToOdd: startDate", "NullOrEmpty startDate==" + startDate)
    return GGOddData(
        id = marketOdd.id,
        marketTypeId = market.id,
        marketName = market.name,
        name = marketOdd.name,
        value = marketOdd.value.removeEndZero(),
        isActive = !isBetStop
                && marketOdd.isActive
                && market.status == MarketStatus.ACTIVE
                && (status == ESportEventStatus.LIVE || status == ESportEventStatus.NOT_STARTED),
        status = EOddStatus.values().find { eOddStatus -> eOddStatus.id == marketOdd.status.rawValue }
            ?: EOddStatus.UNKNOWN,
        competitorId = marketOdd.competitorIds.firstOrNull() ?: "",
        startDate = startDate
    )
}

/**
 * Only the first setting named favoriteMarketsId is used, and its value must be a JSON object; a
 * malformed value makes the JSONObject constructor throw JSONException, which is not caught here.
 */
fun Gambler.mapToFavoriteMarketsBySport(sportId: String): FavoriteMarkets {
    val markets: FavoriteMarkets
    // A missing setting or no array under sportId both give a null array and so an empty
    // favourites list; with a value of {"1":[5,7]} and sportId "1" the result holds markets [5,
    // 7].
    val array = settings?.firstOrNull { it.name == "favoriteMarketsId" }
        ?.let { JSONObject(it.value) }
        ?.optJSONArray(sportId)
    val favoriteMarkets = mutableListOf<Int>()
    val n = array?.length() ?: 0
    // n is zero whenever the array is null, so the loop body only runs with a non-null array;
    // optInt yields 0 for an entry that cannot be read as a number.
    for (i in 0 until n) {
        val item = array?.optInt(i)
        if (item != null) {
            favoriteMarkets.add(item)
        }
    }
    markets = FavoriteMarkets(sportId = sportId, markets = favoriteMarkets)
    return markets
}

/**
 * Toggles one market type in the sport's favourites and returns the whole updated JSON object as
 * text; the caller has to store it, since the Gambler's settings are not changed.
 */
fun Gambler.updateFavoriteMarket(sportId: String, marketTypeId: Int): String {
    // The parsed object is kept so that other sports' arrays can be written back unchanged.
    val settingsJson = settings?.firstOrNull { it.name == "favoriteMarketsId" }
        ?.let { JSONObject(it.value) }
    val array = settingsJson?.optJSONArray(sportId)
    val favoriteMarkets = mutableListOf<Int>()
    val n = array?.length() ?: 0
    for (i in 0 until n) {
        val item = array?.optInt(i)
        if (item != null) {
            favoriteMarkets.add(item)
        }
    }
    // With stored [5, 7], toggling 7 gives [5] and toggling 9 gives [5, 7, 9]; remove drops only
    // the first matching entry, so a stored duplicate such as [7, 7] becomes [7].
    val isExisting = favoriteMarkets.find { it == marketTypeId } != null
    if (isExisting) {
        favoriteMarkets.remove(marketTypeId)
    } else {
        favoriteMarkets.add(marketTypeId)
    }
    // The list is rebuilt as a fresh JSONArray in its new order, with an added type at the end.
    val jar = JSONArray(favoriteMarkets.toTypedArray())
    // Only this sport's array is replaced; other sports in the object are left as they were. If
    // the gambler has no favoriteMarketsId setting, a new object holding only this sport is
    // returned.
    return (settingsJson ?: JSONObject()).apply {
        put(sportId, jar)
    }.toString()
}
