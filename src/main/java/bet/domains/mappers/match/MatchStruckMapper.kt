/*
 * Turns raw match data into list items that carry one chosen market's odds, and then reworks lists
 * of those items. Live and prematch mapping both pick their market through findMainMarket, keyed
 * on the match's sportId. The default mapping instead takes the first market with priority 1. When
 * no market is found, every mapping uses two closed placeholder odds. collapseMatchByTournament
 * puts tournament header items in front of runs of matches, so its input should already be grouped
 * by tournament.
 */
package bet.domains.mappers.match

import bet.core_models.bets.GGOddData
import bet.core_models.enums.EGGSportType
import bet.core_models.enums.EOddStatus
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.core_models.prepare.PrepareMarketData
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.model.mathes.GGDefaultMatchData
import bet.data.model.mathes.GGMatchLiveData
import bet.data.model.mathes.GGMatchTournament
import bet.data.model.mathes.GGPrematchData
import bet.data.model.mathes.IMatchType

fun GGBaseMatchData.mapMatchWithType(): IMatchType {
    return if (isLive) mapToLiveMatch()
    else mapToPrematch()
}

/**
 * betRadarId is null whenever any meta entry is named "var"; otherwise it is the value of the
 * first "betradar_id" entry. streamData is the stream with the highest priority, or null when
 * there are no streams.
 */
fun GGBaseMatchData.mapToLiveMatch(): GGMatchLiveData {
    val market = markets.findMainMarket(sportId = sportId)
    return GGMatchLiveData(
        data = this,
        odds = market?.odds ?: createCloseOdd(),
        marketName = market?.name ?: "",
        marketId = market?.id ?: "",
        betRadarId = if (meta.any { it.name == "var" }) null else meta.find { it.name == "betradar_id" }?.value,
        streamData = streams.maxByOrNull { it.priority },
        isFavorite = false
    )
}

/**
 * Built the same way as mapToLiveMatch apart from the result type, so a change to market or meta
 * selection belongs in both.
 */
fun GGBaseMatchData.mapToPrematch(): GGPrematchData {
    val market = markets.findMainMarket(sportId = sportId)
    return GGPrematchData(
        data = this,
        odds = market?.odds ?: createCloseOdd(),
        marketName = market?.name ?: "",
        marketId = market?.id ?: "",
        betRadarId = if (meta.any { it.name == "var" }) null else meta.find { it.name == "betradar_id" }?.value,
        streamData = streams.maxByOrNull { it.priority },
        isFavorite = false
    )
}

fun GGBaseMatchData.mapToDefaultMatch(): GGDefaultMatchData {
    // Skips the sport type lookup, and its betRadarId ignores any "var" meta entry.
    val market = markets.find { it.priority == 1 }
    return GGDefaultMatchData(
        data = this,
        odds = market?.odds ?: createCloseOdd(),
        marketName = market?.name ?: "",
        marketId = market?.id ?: "",
        // TODO: check if need to select betradar id or split var ref
        betRadarId = meta.find { it.name == "betradar_id" }?.value,
        streamData = streams.maxByOrNull { it.priority },
        isFavorite = false
    )
}

/**
 * Size and order stay the same; items of other types, such as tournament headers, pass through
 * unchanged.
 */
fun List<IMatchMarker>.markAsFavorite(): List<IMatchMarker> {
    return map { item ->
        when (item) {
            is GGPrematchData -> item.copy(isFavorite = true)
            is GGMatchLiveData -> item.copy(isFavorite = true)
            is GGDefaultMatchData -> item.copy(isFavorite = true)
            else -> item
        }
    }
}

/**
 * A header is added whenever a match's tournament id differs from the last one tracked. For
 * example, A(t1), B(t1), C(t2) becomes [header t1, A, B, header t2, C].
 */
fun List<IMatchMarker>.collapseMatchByTournament(): List<IMatchMarker> {
    val list = ArrayList<IMatchMarker>()
    // Starts as null, so a leading match whose tournament id is null gets no header.
    var tournamentId: String? = null
    forEach { matchStruck ->
        when (matchStruck) {
            is GGMatchLiveData, is GGPrematchData -> {
                val matchType = matchStruck as IMatchType
                if (tournamentId != matchType.matchData.tournamentEntity?.tournamentId) {
                    list.add(
                        GGMatchTournament(
                            tournamentName = matchType.matchData.tournamentEntity?.tournamentName
                                ?: "",
                            tournamentId = matchType.matchData.tournamentEntity?.tournamentId
                                ?: "",
                            sportId = matchType.matchData.sportId,
                            isResult = matchType.isResultMatch,
                            slugId = matchType.matchData.tournamentEntity?.slug ?: ""
                        )
                    )
                }
                tournamentId = matchType.matchData.tournamentEntity?.tournamentId
                list.add(matchStruck)
            }
            is GGMatchTournament -> {
                // A header already in the input resets the tracked id, so the match after it with
                // the same tournament gets no second header.
                tournamentId = matchStruck.tournamentId
                list.add(matchStruck)
            }
            else -> {
                // Other items do not change the tracked id, so a match after them in the same
                // tournament gets no new header.
                list.add(matchStruck)
            }
        }
    }
    return list
}

/**
 * Returns true only when every id in new also appears in previous. Order and duplicates are
 * ignored, and an empty new list gives true.
 */
fun checkContainsNewMatches(previous: List<IMatchMarker>, new: List<IMatchMarker>): Boolean {
    val currentKeys = previous.map {
        it.getItemId()
    }
    val newKeys = new.map {
        it.getItemId()
    }
    return currentKeys.containsAll(newKeys)
}

/**
 * marketId uses the match's own id when it is non-empty, then the odd's marketId, then "". A null
 * odd gives empty ids, a value of 0.0, unselected, inactive and UNKNOWN status.
 */
fun GGOddData?.createActionOddWrapper(data: IMatchType): ActionOddWrapper = when (data) {
    is GGPrematchData -> {
        ActionOddWrapper(
            matchId = data.getItemId(),
            marketId = data.marketId.takeIf { !it.isNullOrEmpty() } ?: this?.marketId ?: "",
            oddId = this?.id ?: "",
            oddValue = this?.oddAsDouble ?: 0.0,
            oddTitle = this?.name ?: "",
            marketName = data.marketName,
            matchName = data.data.title,
            isSelected = this?.isSelected ?: false,
            isLive = data.data.isLive,
            matchStartDate = data.data.matchStartTime,
            isActive = this?.isActive ?: false,
            oddStatus = this?.status ?: EOddStatus.UNKNOWN
        )
    }
    is GGMatchLiveData -> {
        ActionOddWrapper(
            matchId = data.getItemId(),
            marketId = data.marketId.takeIf { !it.isNullOrEmpty() } ?: this?.marketId ?: "",
            oddId = this?.id ?: "",
            oddValue = this?.oddAsDouble ?: 0.0,
            oddTitle = this?.name ?: "",
            marketName = data.marketName,
            matchName = data.data.title,
            isSelected = this?.isSelected ?: false,
            isLive = data.data.isLive,
            matchStartDate = data.data.matchStartTime,
            isActive = this?.isActive ?: false,
            oddStatus = this?.status ?: EOddStatus.UNKNOWN
        )
    }
    // GGDefaultMatchData
    else -> {
        // Any other IMatchType reaching this branch throws ClassCastException.
        data as GGDefaultMatchData
        ActionOddWrapper(
            matchId = data.getItemId(),
            marketId = data.marketId.takeIf { !it.isNullOrEmpty() } ?: this?.marketId ?: "",
            oddId = this?.id ?: "",
            oddValue = this?.oddAsDouble ?: 0.0,
            oddTitle = this?.name ?: "",
            marketName = data.marketName,
            matchName = data.data.title,
            isSelected = this?.isSelected ?: false,
            isLive = data.data.isLive,
            matchStartDate = data.data.matchStartTime,
            isActive = this?.isActive ?: false,
            oddStatus = this?.status ?: EOddStatus.UNKNOWN
        )
    }
}

fun createCloseOdd(): List<GGOddData> {
    // The same instance is returned twice, with empty strings, false flags and UNKNOWN status.
    val closeOdd = GGOddData("", "", "", "", "", false, EOddStatus.UNKNOWN, "", false, emptyList(), null)
    return listOf(closeOdd, closeOdd)
}

/**
 * Returns null when no sport type id equals sportId, without trying priority 1. Otherwise it takes
 * the first market whose typeId is in that sport's overview list, then the first with priority 1,
 * else null.
 */
fun List<PrepareMarketData>.findMainMarket(sportId: String) =
    EGGSportType.values().find { sportId == it.id }?.let { sportType ->
        find { sportType.overviewMarketsTypeIds.contains(it.typeId) } ?: find { it.priority == 1 }
    }
