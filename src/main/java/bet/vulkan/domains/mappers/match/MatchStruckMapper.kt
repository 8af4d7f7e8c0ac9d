/*
 * Turns raw match data into typed list items (live, prematch or default), each holding the odds,
 * name and id of its priority-1 market, an optional betradar id and its highest-priority stream.
 * Lists of those items are then processed further: favourites get flagged, and tournament headers
 * are inserted before runs of matches. ActionOddWrapper values are built from an odd plus its
 * match, with empty strings, 0.0 and false filled in when the odd is null. When no market has
 * priority 1, the odds fall back to the two placeholders from createCloseOdd.
 */
package bet.vulkan.domains.mappers.match

import bet.vulkan.data.enums.EOddStatus
import bet.vulkan.data.model.GGOddData
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.GGDefaultMatchData
import bet.vulkan.data.model.mathes.GGMatchLiveData
import bet.vulkan.data.model.mathes.GGMatchTournament
import bet.vulkan.data.model.mathes.GGPrematchData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.domains.mappers.prepare.PrepareMarketData

/**
 * The choice depends only on isLive, and both branches apply the same market, meta and stream
 * rules, so a change to one mapper usually belongs in the other too.
 */
fun GGBaseMatchData.mapMatchWithType(): IMatchType {
    return if (isLive) mapToLiveMatch()
    else mapToPrematch()
}

fun GGBaseMatchData.mapToLiveMatch(): GGMatchLiveData {
    // A null result from findMainMarket means no market has priority 1; odds then fall back to
    // createCloseOdd, and the name and id become empty strings.
    val mainMarket = markets.findMainMarket()
    val odd = mainMarket?.odds ?: createCloseOdd()
    val marketName = mainMarket?.name ?: ""
    val marketId = mainMarket?.id ?: ""
    // The betradar id is skipped when the match carries a "var" meta entry
    val hasVar = meta.any { it.name == "var" }
    // Example: meta [var, betradar_id=123] gives null, meta [betradar_id=123] gives "123", and
    // meta with no betradar_id entry also gives null.
    val compatibility = if (hasVar) null else meta.firstOrNull {
        it.name == "betradar_id"
    }?.value
    // The stream with the largest priority wins, and on a tie maxByOrNull keeps the first one
    // found; an empty stream list yields null.
    val availableStream = this.streams.maxByOrNull { it.priority }
    return GGMatchLiveData(
        data = this,
        odds = odd,
        marketName = marketName,
        marketId = marketId,
        compatibility = compatibility,
        stream = availableStream
    )
}

fun GGBaseMatchData.mapToPrematch(): GGPrematchData {
    val mainMarket = markets.findMainMarket()
    val odd = mainMarket?.odds ?: createCloseOdd()
    val marketName = mainMarket?.name ?: ""
    val marketId = mainMarket?.id ?: ""
    // The betradar id is skipped when the match carries a "var" meta entry
    val hasVar = meta.any { it.name == "var" }
    val compatibility = if (hasVar) null else meta.firstOrNull {
        it.name == "betradar_id"
    }?.value
    val availableStream = this.streams.maxByOrNull { it.priority }
    return GGPrematchData(
        data = this,
        odds = odd,
        marketName = marketName,
        marketId = marketId,
        compatibility = compatibility,
        stream = availableStream
    )
}

/**
 * Unlike the live and prematch mappers, this one keeps the betradar id even when a "var" meta
 * entry exists; it picks the market with the same priority-1 rule, written inline.
 */
fun GGBaseMatchData.mapToDefaultMatch(): GGDefaultMatchData {
    val highPriorityMarket = markets.firstOrNull { it.priority == 1 }
    val odd = highPriorityMarket?.odds ?: createCloseOdd()
    val marketName = highPriorityMarket?.name ?: ""
    val marketId = highPriorityMarket?.id ?: ""
    val betRadarValue = meta.firstOrNull { it.name == "betradar_id" }?.value
    val availableStream = this.streams.maxByOrNull { it.priority }
    return GGDefaultMatchData(
        data = this,
        odds = odd,
        marketName = marketName,
        marketId = marketId,
        compatibility = betRadarValue,
        stream = availableStream
    )
}

/**
 * Each of the three match types is copied with isFavourite = true; any other marker, such as a
 * tournament header, passes through unchanged.
 */
fun List<IMatchMarker>.markAsFavorite(): List<IMatchMarker> {
    return map {
        when (it) {
            is GGDefaultMatchData -> it.copy(isFavourite = true)
            is GGPrematchData -> it.copy(isFavourite = true)
            is GGMatchLiveData -> it.copy(isFavourite = true)
            else -> {it}
        }
    }
}

/**
 * One pass remembers the tournament id of the last header or match seen. Example: [A1, A2, B1]
 * with no headers becomes [headerA, A1, A2, headerB, B1], and a headerA already placed before A1
 * is not duplicated.
 */
fun List<IMatchMarker>.collapseMatchByTournament(): List<IMatchMarker> {
    val result = mutableListOf<IMatchMarker>()
    var previousTournamentId: String? = null

    this.forEach { marker ->
        when (marker) {
            is GGMatchTournament -> {
                previousTournamentId = marker.tournamentId
                result.add(marker)
            }

            is GGMatchLiveData, is GGPrematchData -> {
                val matchType = marker as IMatchType
                // Null ids are compared too, so a leading match without a tournament entity equals
                // the initial null and gets no header.
                if (previousTournamentId != matchType.matchData.tournamentEntity?.tournamentId)
                    result.add(
                        GGMatchTournament(
                            tournamentName = matchType.matchData.tournamentEntity?.tournamentName
                                ?: "",
                            tournamentId = matchType.matchData.tournamentEntity?.tournamentId ?: "",
                            sportId = matchType.matchData.sportId,
                            isResultTournament = matchType.isResultMatch,
                            slug = matchType.matchData.tournamentEntity?.slug ?: ""
                        )
                    )
                // Updated after every live or prematch match, so consecutive matches from one
                // tournament share a single header.
                previousTournamentId = matchType.matchData.tournamentEntity?.tournamentId
                result.add(marker)
            }

            else -> {
                // Default matches land here as well, so they never get a header and never change
                // previousTournamentId.
                result.add(marker)
            }
        }
    }
    return result
}

fun checkContainsNewMatches(
    previous: List<IMatchMarker>,
    new: List<IMatchMarker>
): Boolean {
    // True only when every id in new already appears in previous, so it is true when nothing new
    // arrived; an empty new list returns true, and duplicates are ignored.
    return previous.map { it.itemId }.containsAll(new.map { it.itemId })
}

fun GGOddData?.createActionOddWrapper(
    data: GGBaseMatchData
): ActionOddWrapper {
    // Match fields always come from data; when the receiver odd is null, the odd fields become
    // empty strings, 0.0 and false.
    return ActionOddWrapper(
        itemId = data.id,
        marketId = this?.marketId ?: "",
        coefficientId = this?.id ?: "",
        coefficient = this?.oddAsDouble ?: 0.0,
        coefficientName = this?.name ?: "",
        marketName = this?.marketName ?: "",
        title = data.title,
        isSelected = this?.isSelected ?: false,
        isLive = data.isLive,
        startTime = data.matchStartTime,
        isActive = this?.isActive ?: false
    )
}

fun GGOddData?.createActionOddWrapper(
    data: IMatchType
): ActionOddWrapper {
    // Unlike the overload above, the market id and name come from the match item rather than from
    // the odd.
    return when (data) {
        is GGPrematchData -> ActionOddWrapper(
            itemId = data.itemId,
            marketId = data.marketId,
            coefficientId = this?.id ?: "",
            coefficient = this?.oddAsDouble ?: 0.0,
            coefficientName = this?.name ?: "",
            marketName = data.marketName,
            title = data.data.title,
            isSelected = this?.isSelected ?: false,
            isLive = data.data.isLive,
            startTime = data.data.matchStartTime,
            isActive = this?.isActive ?: false
        )

        is GGMatchLiveData -> ActionOddWrapper(
            itemId = data.itemId,
            marketId = data.marketId,
            coefficientId = this?.id ?: "",
            coefficient = this?.oddAsDouble ?: 0.0,
            coefficientName = this?.name ?: "",
            marketName = data.marketName,
            title = data.data.title,
            isSelected = this?.isSelected ?: false,
            isLive = data.data.isLive,
            startTime = data.data.matchStartTime,
            isActive = this?.isActive ?: false
        )

        else -> {
            // Any IMatchType that is neither prematch nor live is cast here, so a different
            // implementation would throw ClassCastException.
            data as GGDefaultMatchData
            ActionOddWrapper(
                itemId = data.itemId,
                marketId = data.marketId,
                coefficientId = this?.id ?: "",
                coefficient = this?.oddAsDouble ?: 0.0,
                coefficientName = this?.name ?: "",
                marketName = data.marketName,
                title = data.data.title,
                isSelected = this?.isSelected ?: false,
                isLive = data.data.isLive,
                startTime = data.data.matchStartTime,
                isActive = this?.isActive ?: false
            )
        }
    }
}

// Two placeholder odds used when a match has no main market
fun createCloseOdd(): List<GGOddData> {
    val closeOdd = GGOddData(
        "", "", "", "", "", false, EOddStatus.UNKNOWN, "", false, emptyList(), null
    )
    // Both entries are the same instance, built from empty strings and EOddStatus.UNKNOWN.
    return listOf(closeOdd, closeOdd)
}

/**
 * Only an exact priority of 1 counts, and the first such market in list order wins.
 */
fun List<PrepareMarketData>.findMainMarket(): PrepareMarketData? =
    firstOrNull { it.priority == 1 }
