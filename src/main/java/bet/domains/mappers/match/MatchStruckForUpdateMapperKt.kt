/*
 * Refreshes banners and match list items with new match data. Each item keeps its stored market if
 * that market still exists, otherwise it falls back to the sport's main market. Odds the user had
 * selected stay selected on the new odds. Selection keys are plain string concatenations of match,
 * market and odd ids, which lets bet entities be matched against odds.
 */
package bet.domains.mappers.match

import bet.core_models.banners.GGTopBanner
import bet.core_models.bets.GGOddData
import bet.core_models.entity.BetEntity
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.core_models.prepare.PrepareMarketData
import bet.data.model.mathes.GGMatchLiveData
import bet.data.model.mathes.GGPrematchData
import bet.utils.changeListItems

fun GGTopBanner.updateBanner(data: GGBaseMatchData): GGTopBanner {
    val market = data.markets.find { it.id == this.marketId } ?: data.markets.findMainMarket(data.sportId)
    return this.copy(data, updateOdd(odds, market?.odds))
}

/**
 * Only live and prematch items are rebuilt; any other marker is returned unchanged.
 */
fun IMatchMarker.updateMatch(data: GGBaseMatchData): IMatchMarker {
    return when (this) {
        is GGMatchLiveData -> updateLiveMatch(this, data)
        is GGPrematchData -> updatePreMatch(this, data)
        else -> {
            this
        }
    }
}

fun List<GGOddData>.selectedOdd(matchId: String, ids: List<String>) = map {
    // Builds the key in the same match, market, odd order as createOddKey, so saved bets mark
    // their odds as selected.
    it.copy(isSelected = ids.contains("$matchId${it.marketId}${it.id}"))
}

fun List<BetEntity>.createOddKey() = map { "${it.matchId}${it.marketId}${it.oddId}" }
fun List<BetEntity>.createOddTranslate() = map { "${it.matchTitle}${it.marketTitle}${it.oddTitle}"}

// Carries the selection state of the previous odds over to the new ones.
private fun updateOdd(odds: List<GGOddData>?, newOdds: List<GGOddData>?): List<GGOddData> {
    val selectedOdds = odds?.filter {
        it.isSelected
    }?.map {
        "${it.marketId}${it.id}"
    }
    // Null new odds give an empty list. Previous selections are matched by market id plus odd id
    // only, without the match id.
    return newOdds?.changeListItems(predicate = {
        selectedOdds?.contains("${it.marketId}${it.id}") ?: false
    }, action = {
        it.copy(isSelected = true)
    }) ?: emptyList()
}

private fun updateLiveMatch(match: GGMatchLiveData, data: GGBaseMatchData): GGMatchLiveData {
    val market = data.markets.find {
        it.id == match.marketId
    } ?: data.markets.findMainMarket(match.matchData.sportId)
    val id = market?.id ?: ""
    val name = market?.name ?: ""
    // With no stored or main market found, id and name become empty and createCloseOdd supplies
    // the odds.
    val odds = market?.odds ?: createCloseOdd()
    return match.copy(
        data, updateOdd(match.odds, odds), name, id
    )
}

/**
 * Same steps as updateLiveMatch, applied to a prematch item.
 */
private fun updatePreMatch(match: GGPrematchData, data: GGBaseMatchData): GGPrematchData {
    val market = data.markets.find {
        it.id == match.marketId
    } ?: data.markets.findMainMarket(match.matchData.sportId)
    val id = market?.id ?: ""
    val name = market?.name ?: ""
    val odds = market?.odds ?: createCloseOdd()

    return match.copy(
        data, updateOdd(match.odds, odds), name, id
    )
}
