package bet.domains.mappers.outriders

import bet.R
import bet.core_models.bets.GGOddData
import bet.core_models.enums.EOddStatus
import bet.core_models.enums.ESportEventStatus
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.prepare.PrepareMarketData
import bet.core_models.room.SportEntity
import bet.data.model.outriders.OutriderFilter
import bet.data.model.outriders.OutriderTitle
import bet.data.model.outriders.OutridersDetailData
import bet.data.model.outriders.detail.OutriderDetailTitle
import bet.data.model.outriders.detail.OutridersDetailMarketName
import bet.data.model.outriders.detail.OutridersDetailOdd
import bet.data.model.outriders.detail.OutridersDetailTournament
import bet.data.model.outriders.detail.OutridersManipulateItems
import bet.data.model.outriders.enums.EOutridersTitle
import bet.data.model.outriders.types.IOutridersDetailMarker
import bet.data.model.outriders.types.IOutridersMarker
import bet.data.model.outriders.types.OutriderResource

private const val SPECIALS_TAG = "specials"
private const val CYBER_SPECIALS_TAG = "esports_specials"
private const val CYBER_SPORT_TAG = "esports"
private const val COUNT_MORE = 5

/**
 * Splits matches into specials, cyber sports and sports, keyed by sportId. Each non-empty group
 * gets a title followed by its filters sorted by match count, largest first. The output order is
 * always specials, then sports, then cyber.
 */
fun List<GGBaseMatchData>.mapToOutriders(sports: List<SportEntity>): List<IOutridersMarker> {
    val temp = arrayListOf<IOutridersMarker>()
    val mapSports = hashMapOf<String, List<GGBaseMatchData>>()
    val mapCyberSports = hashMapOf<String, List<GGBaseMatchData>>()
    val mapSpecials = hashMapOf<String, List<GGBaseMatchData>>()
    forEach { matchData ->
        if (matchData.sportId == SPECIALS_TAG || matchData.sportId == CYBER_SPECIALS_TAG) {
            mapSpecials.mapEvents(matchData)
        } else if (matchData.sportId.contains(CYBER_SPORT_TAG)) {
            mapCyberSports.mapEvents(matchData)
        } else {
            mapSports.mapEvents(matchData)
        }
    }
    if (mapSpecials.isNotEmpty()) {
        temp.add(OutriderTitle("SPECIAL", EOutridersTitle.SPECIAL))
        temp.addAll(mapSpecials
            .flatMap { value ->
                value.toPair().createFilterSpecials()
            }
            .sortedByDescending {
                it.count
            }
        )
    }
    if (mapSports.isNotEmpty()) {
        temp.add(OutriderTitle("SPORT", EOutridersTitle.SPORT))
        temp.addAll(mapSports.map { value -> value.toPair().createFilter(sports) }.sortedByDescending { it.count })
    }

    if (mapCyberSports.isNotEmpty()) {
        temp.add(OutriderTitle("CYBER_SPORT", EOutridersTitle.CYBER_SPORT))
        temp.addAll(mapCyberSports.map { value -> value.toPair().createFilter(sports) }.sortedByDescending { it.count })
    }

    return temp
}

/**
 * Same detail list, but every tournament row is flagged favorite. Market rows pass through
 * unchanged.
 */
fun List<GGBaseMatchData>.mapToOutridersFavorite(): List<IOutridersDetailMarker> =
    mapToOutridersDetail().map {
        when (it) {
            is OutridersDetailTournament -> {
                it.copy(isFavorite = true)
            }
            else -> it
        }
    }

/**
 * Emits one filter per match, not one per key. Each carries the count and the detail list of the
 * whole group, so a group of 3 specials yields 3 filters with count 3 each.
 */
private fun Pair<String, List<GGBaseMatchData>>.createFilterSpecials(): List<OutriderFilter> {
    val temp = arrayListOf<OutriderFilter>()
    this.second.forEach { matchData ->
        val resource = OutriderResource(
            null,
            null,
            matchData.tournamentEntity?.tournamentName,
            matchData.tournamentEntity?.logoUrl
        )
        val count = this.second.size
        val withTop = addDetailTop(
            second.mapToOutridersDetail(),
            id = matchData.id,
            eventName = matchData.tournamentEntity?.tournamentName.orEmpty(),
            logo = matchData.tournamentEntity?.logoUrl.orEmpty(),
            count = second.size
        )
        temp.add(OutriderFilter(first, resource, count, withTop))
    }
    return temp
}

private fun Pair<String, List<GGBaseMatchData>>.createFilter(sports: List<SportEntity>): OutriderFilter {
    // An unknown sport id gives a null name and falls back to the generic sport icon.
    val sport = sports.find { it.id == first }
    val resource = OutriderResource(
        sport?.nameRes,
        sport?.drawableImage ?: R.drawable.ic_all_classic_sport,
        first
    )
    val count = this.second.size
    return OutriderFilter(
        first,
        resource,
        count,
        addDetailTop(
            second.mapToOutridersDetail(),
            id = first,
            eventNameId = sport?.nameRes,
            logo = sport?.drawableImage,
            count = count
        )
    )
}

/**
 * Appends to the list already stored for the sport id, or starts a new single-item list.
 */
private fun HashMap<String, List<GGBaseMatchData>>.mapEvents(matchData: GGBaseMatchData) {
    if (containsKey(matchData.sportId)) {
        put(matchData.sportId, collapse(matchData, get(matchData.sportId)))
    } else {
        put(matchData.sportId, listOf(matchData))
    }
}

/**
 * Copies before adding, so the list passed in is never mutated.
 */
private fun collapse(
    matchData: GGBaseMatchData,
    data: List<GGBaseMatchData>?,
): List<GGBaseMatchData> = when {
    data.isNullOrEmpty() -> listOf(matchData)
    else -> data.toMutableList().apply { add(matchData) }
}

/**
 * Resource-id header: null name or logo fall back to the back label and the classic sport icon.
 */
private fun addDetailTop(
    details: List<IOutridersDetailMarker>,
    id: String,
    eventNameId: Int?,
    logo: Int?,
    count: Int
) = arrayListOf<IOutridersDetailMarker>().apply {
    // The title row always comes first, with an empty matchId, ahead of the detail rows.
    add(
        OutriderDetailTitle(
            id,
            matchId = "",
            outriderResource = OutriderResource(
                eventNameId ?: R.string.g_g_common__back,
                logo ?: R.drawable.ic_all_classic_sport
            ),
            count = count
        )
    )
    addAll(details)
}

/**
 * String variant used for specials, where name and logo come from the tournament rather than
 * resources.
 */
private fun addDetailTop(
    details: List<IOutridersDetailMarker>,
    id: String,
    eventName: String,
    logo: String,
    count: Int
) = arrayListOf<IOutridersDetailMarker>().apply {
    add(
        OutriderDetailTitle(
            id = id,
            matchId = "",
            outriderResource = OutriderResource(
                null,
                null,
                eventName,
                logo
            ),
            count = count
        )
    )
    addAll(details)
}

/**
 * For each match, emits a tournament row followed by one row per market, in input order.
 */
private fun List<GGBaseMatchData>.mapToOutridersDetail(): List<IOutridersDetailMarker> =
    arrayListOf<IOutridersDetailMarker>().apply {
        this@mapToOutridersDetail.forEach {
            add(createOutriderTournament(it))
            it.markets.forEach { market ->
                add(createOutriderMarket(market, it))
            }
        }
    }

private fun createOutriderEvents(
    odd: GGOddData,
    match: GGBaseMatchData,
    marketId: String
): OutridersDetailOdd =
    OutridersDetailOdd(
        id = match.id + marketId + odd.id,
        matchId = match.id,
        logo = match.competitors.find {
            // Uses the competitor's logo when it is present and non-empty, otherwise the
            // tournament logo, otherwise an empty string.
            it.id == odd.competitorId
        }?.logo.takeUnless { it.isNullOrEmpty() } ?: match.tournamentEntity?.logoUrl.orEmpty(),
        odd = odd,
        match = match
    )

private fun createOutriderMarket(
    market: PrepareMarketData,
    match: GGBaseMatchData,
): OutridersDetailData = OutridersDetailData(
    id = match.id + market.id,
    matchId = match.id,
    marketName = market.name,
    events = market.odds.filter { it.status == EOddStatus.NOT_RESULTED }
        .map { createOutriderEvents(it, match, market.id) },
)

private fun createOutriderTournament(match: GGBaseMatchData): OutridersDetailTournament =
    OutridersDetailTournament(
        id = match.tournamentEntity?.tournamentId.orEmpty(),
        matchId = match.id,
        sportId = match.sportId,
        tournamentName = match.tournamentEntity?.tournamentName.orEmpty(),
        tournamentLogo = match.tournamentEntity?.logoUrl.orEmpty(),
        countryCode = match.tournamentEntity?.countryCode.orEmpty(),
        tournamentDateStart = match.tournamentEntity?.tournamentStartDate.orEmpty(),
        pricePool = match.tournamentEntity?.pricePool,
        statusMatch = match.sportEventStatus ?: ESportEventStatus.UNKNOWN,
        isFavorite = false
    )

/**
 * Flattens markets into a name row plus odds. Ids in hideList show only the name row. Ids in
 * expand show every odd plus a collapse item with count 0. All other markets show at most
 * COUNT_MORE odds.
 */
fun List<IOutridersDetailMarker>.collapseItems(
    expand: List<String>,
    hideList: List<String>
): List<IOutridersDetailMarker> = arrayListOf<IOutridersDetailMarker>().apply {
    this@collapseItems.forEach { marker ->
        if (marker is OutridersDetailData) {
            val name = OutridersDetailMarketName(
                id = marker.id,
                matchId = marker.matchId,
                marketName = marker.marketName,
                isHideAll = hideList.contains(marker.id)
            )
            add(name)

            // A hidden market drops its odds even if it is also listed in expand.
            if (!hideList.contains(marker.id)) {
                if (expand.contains(marker.id)) {
                    addAll(marker.events)
                    add(
                        OutridersManipulateItems(
                            marker.id,
                            marker.matchId,
                            0,
                            true
                        )
                    )
                } else {
                    // Show only the first COUNT_MORE odds, then a "more" item with the hidden count
                    var shown = 0
                    for (i in marker.events) {
                        if (shown < COUNT_MORE) {
                            add(i)
                            shown++
                        } else {
                            // Example: 8 odds show 5, then a "more" item with count 3.
                            val count = marker.events.size - COUNT_MORE
                            if (count > 0) {
                                add(
                                    OutridersManipulateItems(
                                        marker.id,
                                        marker.matchId,
                                        count,
                                        false
                                    )
                                )
                            }
                            // Stops this market after the "more" item and continues with the next
                            // marker. With exactly COUNT_MORE odds or fewer, no item is added.
                            return@forEach
                        }
                    }
                }
            }
        } else {
            add(marker)
        }
    }
}
