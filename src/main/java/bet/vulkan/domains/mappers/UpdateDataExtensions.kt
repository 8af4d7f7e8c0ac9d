/*
 * Extension functions that return copies of match, market, outrider and banner models with
 * favorite flags and selected odds set from stored FavoriteEntity and BetEntity rows. Favorites
 * are matched by comparing each entity's eventId with the item's itemId, or with matchId for
 * outrider tournaments. Odd selection first turns the bets into keys with createOddKey, then
 * either passes them to selectedOdd or checks an item id against them directly. Items of
 * unrecognized types are returned unchanged. No state is shared between calls, since each lookup
 * is built from that call's arguments.
 */
package bet.vulkan.domains.mappers

import bet.vulkan.data.model.banners.GGTopBanner
import bet.vulkan.data.model.markets.FavoriteMarkets
import bet.vulkan.data.model.mathes.GGDefaultMatchData
import bet.vulkan.data.model.mathes.GGMatchLiveData
import bet.vulkan.data.model.mathes.GGPrematchData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.banners.ITopBannerMarker
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.data.models.outriders.detail.OutridersDetailOdd
import bet.vulkan.data.models.outriders.detail.OutridersDetailTournament
import bet.vulkan.domains.mappers.match.createOddKey
import bet.vulkan.domains.mappers.match.selectedOdd
import bet.vulkan.domains.mappers.prepare.PrepareMarketData
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.utils.changeListItems
import room.entity.FavoriteEntity

fun List<IMatchMarker>.applyFavorite(favorite: List<FavoriteEntity>): List<IMatchMarker> {
    // The lookup is a plain list, so each contains call scans it and the cost grows with items
    // times favorites; duplicate favorites do not change the result.
    val markers = favorite.map { it.eventId }
    return this.map {
        when (it) {
            is GGMatchLiveData -> it.copy(isFavorite = markers.contains(it.itemId))
            is GGPrematchData -> it.copy(isFavorite = markers.contains(it.itemId))
            else -> it
        }
    }
}

fun IMatchType.applyFavorite(favorite: List<FavoriteEntity>): IMatchType {
    val markers = favorite.map { it.eventId }
    return when (this) {
        is GGMatchLiveData -> this.copy(isFavorite = markers.contains(this.itemId))
        is GGPrematchData -> this.copy(isFavorite = markers.contains(this.itemId))
        else -> this
    }
}

fun List<IMatchMarker>.applyOdds(bets: List<BetEntity>): List<IMatchMarker> {
    return this.map {
        when (it) {
            is GGMatchLiveData -> it.checkLiveMatch(bets) as IMatchMarker
            is GGPrematchData -> it.checkPrematch(bets) as IMatchMarker
            else -> it
        }
    }
}

@Deprecated("Old design")
fun GGDefaultMatchData.applyFavoriteOld(favorite: List<FavoriteEntity>): GGDefaultMatchData {
    val markers = favorite.map { it.eventId }
    return this.copy(isFavorite = markers.contains(this.itemId))
}

@Deprecated("Old design")
fun GGDefaultMatchData.applyOddsOld(bets: List<BetEntity>): GGDefaultMatchData {
    return this.checkDefault(bets) as GGDefaultMatchData
}

fun IMatchType.applyOdds(bets: List<BetEntity>): IMatchType {
    return when (this) {
        is GGMatchLiveData -> this.checkLiveMatch(bets)
        is GGPrematchData -> this.checkPrematch(bets)
        else -> this
    }
}

fun List<PrepareMarketData>.applySelectedMarkets(
    matchId: String,
    odds: List<BetEntity>
): List<PrepareMarketData> {
    return this.selectOdds(matchId, odds)
}

fun List<PrepareMarketData>.applyFavoritesMarkets(favorites: FavoriteMarkets?): List<PrepareMarketData> {
    return this.map { market ->
        val isFavorite: Boolean = favorites?.marketTypeIds?.find { it == market.typeId } != null
        market.copy(isFavorite = isFavorite)
    }
}

fun List<IMatchMarker>.applyFavoriteOutriders(favorite: List<FavoriteEntity>): List<IMatchMarker> {
    val markers = favorite.map { it.eventId }
    return this.map {
        if (it is OutridersDetailTournament) {
            // Outrider tournaments are keyed by matchId rather than itemId.
            it.copy(isFavorite = markers.contains(it.matchId))
        } else {
            it
        }
    }
}

fun List<IMatchMarker>.applyOddsOutriders(bets: List<BetEntity>): List<IMatchMarker> {
    // Keys are built once per call and then shared by every item.
    val newData = bets.createOddKey()
    return this.changeListItems({ it is OutridersDetailOdd }, { item ->
        item as OutridersDetailOdd
        // Membership is checked against the odd's own itemId alone, without a match id, unlike the
        // selectedOdd paths.
        val selection = newData.contains(item.itemId)
        // isSelected is overwritten in both directions, so an odd whose bet is no longer stored
        // becomes unselected.
        item.copy(odd = item.odd.copy(isSelected = selection))
    })
}

/**
 * These three helpers differ only in receiver type, because each data class has its own copy
 * method.
 */
private fun GGDefaultMatchData.checkDefault(newData: List<BetEntity>): IMatchType {
    return this.copy(
        odds = this.odds.selectedOdd(this.itemId, newData.createOddKey())
    )
}

private fun GGPrematchData.checkPrematch(newData: List<BetEntity>): IMatchType {
    return this.copy(
        odds = this.odds.selectedOdd(this.itemId, newData.createOddKey())
    )
}

private fun GGMatchLiveData.checkLiveMatch(newData: List<BetEntity>): IMatchType {
    return this.copy(
        odds = this.odds.selectedOdd(this.itemId, newData.createOddKey())
    )
}

fun List<PrepareMarketData>.selectOdds(matchId: String, newData: List<BetEntity>): List<PrepareMarketData> {
    // All markets are checked with the caller's matchId instead of an id of their own.
    val odds = newData.createOddKey()
    return this.map {
        it.copy(
            odds = it.odds.selectedOdd(matchId, odds)
        )
    }
}

fun List<ITopBannerMarker>.applyOddsBanners(bets: List<BetEntity>): List<ITopBannerMarker> {
    val newData = bets.createOddKey()
    return this.changeListItems({ it is GGTopBanner }, { item ->
        item as GGTopBanner
        item.copy(odds = item.odds.selectedOdd(item.itemId, newData))
    })
}
