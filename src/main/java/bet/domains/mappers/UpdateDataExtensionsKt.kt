/*
 * Extension functions that return copies of match, market, outrider and banner lists with
 * favourite flags and odd selection set from stored favourites and bets. Favourite marking
 * compares an item's id with the eventId values of the FavoriteEntity list. Odd marking turns bets
 * into keys with createOddKey, then either passes them with an id to selectedOdd or checks an
 * odd's own id against them. Items of any type not handled are returned unchanged, and results are
 * built with copy.
 */
package bet.domains.mappers

import bet.core_models.banners.GGTopBanner
import bet.core_models.banners.ITopBannerMarker
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.IMatchMarker
import bet.core_models.prepare.PrepareMarketData
import bet.data.model.markets.FavoriteMarkets
import bet.data.model.mathes.GGDefaultMatchData
import bet.data.model.mathes.GGMatchLiveData
import bet.data.model.mathes.GGPrematchData
import bet.data.model.mathes.IMatchType
import bet.data.model.outriders.detail.OutridersDetailOdd
import bet.data.model.outriders.detail.OutridersDetailTournament
import bet.domains.mappers.match.createOddKey
import bet.domains.mappers.match.selectedOdd
import bet.utils.changeListItems

fun List<IMatchMarker>.applyFavorite(favorite: List<FavoriteEntity>): List<IMatchMarker> {
    // A match is flagged when any favourite shares its item id; an empty favourite list clears the
    // flag on every live and prematch item.
    val favoriteList = favorite.map { it.eventId }
    return map {
        when (it) {
            is GGMatchLiveData -> it.copy(isFavorite = favoriteList.contains(it.getItemId()))
            is GGPrematchData -> it.copy(isFavorite = favoriteList.contains(it.getItemId()))
            else -> it
        }
    }
}

fun List<IMatchMarker>.applyOdds(bets: List<BetEntity>): List<IMatchMarker> {
    // Each live or prematch item goes through its own check function, so the bet keys are rebuilt
    // once per item.
    return map {
        when (it) {
            is GGMatchLiveData -> it.checkLiveMatch(bets)
            is GGPrematchData -> it.checkPrematch(bets)
            else -> it
        }
    }
}

fun IMatchType.applyFavorite(favorite: List<FavoriteEntity>): IMatchType {
    val favoriteList = favorite.map { it.eventId }
    return when (this) {
        is GGMatchLiveData -> this.copy(isFavorite = favoriteList.contains(this.getItemId()))
        is GGPrematchData -> this.copy(isFavorite = favoriteList.contains(this.getItemId()))
        else -> this
    }
}

/**
 * Old design
 */
@Deprecated("Old design")
fun GGDefaultMatchData.applyFavoriteOld(favorite: List<FavoriteEntity>): GGDefaultMatchData {
    val favoriteList = favorite.map { it.eventId }
    return copy(isFavorite = favoriteList.contains(getItemId()))
}

/**
 * Old design
 */
@Deprecated("Old design")
fun GGDefaultMatchData.applyOddsOld(bets: List<BetEntity>): GGDefaultMatchData {
    // The cast holds because checkDefault returns a copy of this GGDefaultMatchData.
    return this.checkDefault(bets) as GGDefaultMatchData
}

fun IMatchType.applyOdds(bets: List<BetEntity>): IMatchType {
    return when (this) {
        is GGMatchLiveData -> this.checkLiveMatch(bets)
        is GGPrematchData -> this.checkPrematch(bets)
        else -> this
    }
}

fun List<PrepareMarketData>.applySelectedMarkets(matchId: String, odds: List<BetEntity>): List<PrepareMarketData> {
    return this.selectOdds(matchId, odds)
}

fun List<PrepareMarketData>.applyFavoritesMarkets(favorites: FavoriteMarkets?): List<PrepareMarketData> {
    // A null FavoriteMarkets or null marketTypeIds marks every market as not favourite; with
    // marketTypeIds [5, 7], only markets whose typeId is 5 or 7 are flagged.
    return this.map { marketData ->
        marketData.copy(
            isFavorite = favorites?.marketTypeIds?.any { id -> id == marketData.typeId } ?: false
        )
    }
}

fun List<IMatchMarker>.applyFavoriteOutriders(favorite: List<FavoriteEntity>): List<IMatchMarker> {
    val favoriteList = favorite.map { it.eventId }
    return this.map {
        if (it is OutridersDetailTournament) {
            // Outrider tournaments are matched by matchId, not by getItemId.
            it.copy(isFavorite = favoriteList.contains(it.matchId))
        } else {
            it
        }
    }
}

fun List<IMatchMarker>.applyOddsOutriders(bets: List<BetEntity>): List<IMatchMarker> {
    val betsSet: List<String> = bets.createOddKey()
    // The cast in the transform relies on the predicate letting through only OutridersDetailOdd
    // items.
    return this.changeListItems({ it is OutridersDetailOdd }, {
        it as OutridersDetailOdd
        // An odd is selected only when its own item id equals one of the bet keys.
        it.copy(
            odd = it.odd.copy(
                isSelected = betsSet.contains(it.getItemId())
            )
        )
    })
}

fun List<PrepareMarketData>.selectOdds(
    matchId: String,
    newData: List<BetEntity>
): List<PrepareMarketData> {
    // The keys are built once and shared by every market, all checked under the same matchId.
    val betsSet: List<String> = newData.createOddKey()
    return map {
        it.copy(odds = it.odds.selectedOdd(matchId, betsSet))
    }
}

fun List<ITopBannerMarker>.applyOddsBanners(bets: List<BetEntity>): List<ITopBannerMarker> {
    val betsSet: List<String> = bets.createOddKey()
    return this.changeListItems({ it is GGTopBanner }, {
        it as GGTopBanner
        it.copy(
            odds = it.odds.selectedOdd(it.itemId, betsSet)
        )
    })
}

/**
 * checkPrematch, checkLiveMatch and checkDefault share one body: build keys from the bets, then
 * pass them with getItemId to selectedOdd.
 */
private fun GGPrematchData.checkPrematch(data: List<BetEntity>): IMatchType {
    val betsSet: List<String> = data.createOddKey()
    return copy(
        odds = odds.selectedOdd(getItemId(), betsSet)
    )
}

private fun GGMatchLiveData.checkLiveMatch(data: List<BetEntity>): IMatchType {
    val betsSet: List<String> = data.createOddKey()
    return copy(
        odds = odds.selectedOdd(getItemId(), betsSet)
    )
}

private fun GGDefaultMatchData.checkDefault(data: List<BetEntity>): IMatchType {
    val betsSet: List<String> = data.createOddKey()
    return copy(
        odds = odds.selectedOdd(getItemId(), betsSet)
    )
}
