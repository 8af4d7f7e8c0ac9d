/*
 * Refreshes match models (top banners, live and prematch markers) with newly received match data.
 * Each model takes the odds of its tracked market, or of the main market, and keeps which odds
 * were selected. updateOdd carries that selection over by matching old and new odds on marketId
 * plus id. Other helpers build string keys from stored bets and mark the odds whose match, market
 * and odd ids, joined together, appear among those keys.
 */
package bet.vulkan.domains.mappers.match

import bet.vulkan.data.model.GGOddData
import bet.vulkan.data.model.banners.GGTopBanner
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.GGMatchLiveData
import bet.vulkan.data.model.mathes.GGPrematchData
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.utils.changeListItems

fun GGTopBanner.updateBanner(data: GGBaseMatchData): GGTopBanner {
    // If the banner's marketId is absent from the new markets, findMainMarket is used; if that
    // also yields null, the banner's odds become empty.
    val selectedMarket = data.markets.find {
        it.id == marketId
    } ?: data.markets.findMainMarket()

    return copy(
        matchData = data,
        odds = updateOdd(odds, selectedMarket?.odds)
    )
}

/**
 * Any other IMatchMarker implementation is returned unchanged.
 */
fun IMatchMarker.updateMatch(data: GGBaseMatchData): IMatchMarker = when (this) {
    is GGMatchLiveData -> this.updateLiveMatch(data)
    is GGPrematchData -> this.updatePreMatch(data)
    else -> this
}

/**
 * Keys are plain concatenations with no separator, so ids must be joined exactly as createOddKey
 * does: matchId + marketId + oddId.
 */
fun List<GGOddData>.selectedOdd(matchId: String, ids: List<String>): List<GGOddData> = map { data ->
    data.copy(isSelected = ids.contains(matchId + data.marketId + data.id))
}

fun List<BetEntity>.createOddKey(): List<String> = map {
    it.matchId + it.marketId + it.oddId
}

fun List<BetEntity>.createOddTranslate(): List<String> = map {
    it.matchTitle + it.marketTitle + it.oddTitle
}

// Carries the selection state of the previously selected odds over to the new odds.
private fun updateOdd(odds: List<GGOddData>?, newOdds: List<GGOddData>?): List<GGOddData> {
    val selectedOdds = odds
        ?.filter { it.isSelected }
        ?.map { it.marketId + it.id }

    // Example: a previously selected odd with marketId "m1" and id "5" gives key "m15", so a new
    // odd with the same pair is copied with isSelected = true.
    return newOdds?.changeListItems(
        predicate = { selectedOdds?.contains(it.marketId + it.id) == true },
        map = { it.copy(isSelected = true) }
    ) ?: emptyList()
}

private fun GGMatchLiveData.updateLiveMatch(
    data: GGBaseMatchData
): GGMatchLiveData = copy(
    data = data,
    odds = updateOdd(
        odds = this.odds,
        newOdds = (data.markets.find { it.id == marketId }
            ?: data.markets.findMainMarket())?.odds
            ?: createCloseOdd()
    )
)

private fun GGPrematchData.updatePreMatch(
    data: GGBaseMatchData
): GGPrematchData = copy(
    data = data,
    odds = updateOdd(
        odds = this.odds,
        newOdds = (data.markets.find { it.id == marketId }
            ?: data.markets.findMainMarket())?.odds
            ?: createCloseOdd()
    )
)
