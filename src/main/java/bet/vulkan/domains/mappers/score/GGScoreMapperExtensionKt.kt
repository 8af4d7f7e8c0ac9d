/*
 * Turns the per-team score entries of a live match into a short list of score cells, with the
 * layout chosen by sport id. getMatchScore finds the home and away competitors and sorts each
 * one's scores by number. It passes both lists through removeEventsForCurrentMap and fixZeroStart,
 * then hands them to createScore or the Counter-Strike builder. Both builders walk the lists from
 * the end and read the away entry at the same index as the home entry. Sport-specific steps then
 * add or adjust cells for tie breaks, game points and red cards, and set side colors from the meta
 * entries in the receiver list.
 */
package bet.vulkan.domains.mappers.score

import bet.core.TextFormatterUtil
import bet.core.changeItem
import bet.vulkan.R
import bet.vulkan.data.enums.ECompetitorHomeAway
import bet.vulkan.data.enums.ECounterStrikeMaps
import bet.vulkan.data.enums.EDetailScoreType
import bet.vulkan.data.enums.EGGSportType
import bet.vulkan.data.enums.EScoreEventsType
import bet.vulkan.data.model.GGLiveScoreData
import bet.vulkan.data.model.GGScoreData
import bet.vulkan.data.models.GGCompetitorsData
import bet.vulkan.data.models.GGMetum
import bet.vulkan.domains.mappers.base.fixZeroStart
import bet.vulkan.domains.mappers.base.isValidJson
import bet.vulkan.domains.mappers.base.removeEventsForCurrentMap
import bet.vulkan.utils.changeItemByPosition

import com.google.gson.JsonParser

fun List<GGMetum>.getMatchScore(
    competitors: List<GGCompetitorsData>?,
    sportId: String,
): List<GGLiveScoreData> {
    // A null competitor list gives no cells, as does a missing home or away competitor or one
    // whose score list is null.
    competitors ?: return emptyList()

    // The sorted list is kept unprocessed for the length check below, while homeScore holds the
    // processed copy that becomes the cells.
    val teamHomeScore = competitors
        .find { it.homeAway == ECompetitorHomeAway.HOME }?.score
        ?.sortedBy { it.number }
        ?: return emptyList()
    val homeScore = teamHomeScore
        .removeEventsForCurrentMap()
        .fixZeroStart()

    val teamAwayScore = competitors
        .find { it.homeAway == ECompetitorHomeAway.AWAY }?.score
        ?.sortedBy { it.number }
        ?: return emptyList()

    val awayScore = teamAwayScore
        .removeEventsForCurrentMap()
        .fixZeroStart()

    // Empty processed lists give no cells; the length comparison is made on the sorted lists
    // before processing.
    if (homeScore.isEmpty()
        || awayScore.isEmpty()
        || (teamHomeScore.size != teamAwayScore.size)
    ) {
        return emptyList()
    }

    // Each branch compares the sport id string with an enum id; an id not listed falls to the
    // default branch, which shows up to three cells named by getDefaultScoreName instead of the
    // usual two.
    return when {
        sportId == EGGSportType.COUNTER_STRIKE.id -> createScoreForCounterStrike(
            home = homeScore,
            away = awayScore
        )

        sportId == EGGSportType.DOTA2.id -> homeScore
            .createScore(away = awayScore, formatName = { it.number.toString() })
            .addDotaColors(metums = this, home = homeScore, away = awayScore)

        sportId == EGGSportType.BASKETBALL.id -> homeScore.createScore(
            away = awayScore,
            formatName = { it.number.toString() },
        )
        // Tennis keeps only SET entries as cells, then writes tie-break points into the matching
        // set and puts a game-points cell first.
        sportId == EGGSportType.TENNIS.id -> homeScore
            .createScore(
                away = awayScore,
                filter = listOf(EDetailScoreType.SET.type),
                formatName = { it.number.toString() },
            )
            .addTennisTieBreak(home = homeScore, away = awayScore)
            .addTennisPoints(home = homeScore, away = awayScore)

        // Card entries are skipped here so they take none of the two slots; a single red-card cell
        // may be appended afterwards.
        sportId == EGGSportType.FOOTBALL.id
                || sportId == EGGSportType.E_FOOTBALL.id -> homeScore
            .createScore(
                away = awayScore,
                ignore = listOf(
                    EScoreEventsType.RED_CARD.type,
                    EScoreEventsType.YELLOW_CARD.type,
                    EScoreEventsType.YELLOW_RED_CARD.type
                ),
                formatName = { it.getDefaultScoreName() }
            )
            .addRedCard(home = homeScore, away = awayScore)

        sportId == EGGSportType.ICE_HOCKEY.id -> homeScore.createScore(
            away = awayScore,
            formatName = { it.number.toString() },
        )

        else -> homeScore.createScore(
            away = awayScore,
            maxSize = 3,
            formatName = { it.getDefaultScoreName() },
        )
    }
}

/**
 * Builds at most two map cells for Counter-Strike. When the "map" meta value is valid JSON, it is
 * read as an object whose keys are score numbers and whose values are map names; sorting the
 * entries by key does not affect the lookup by key.
 */
private fun List<GGMetum>.createScoreForCounterStrike(
    home: List<GGScoreData>,
    away: List<GGScoreData>
): List<GGLiveScoreData> {
    val mapValue = firstOrNull { it.name == "map" }?.value
    val mapJsonObject = if (mapValue.isValidJson()) {
        JsonParser.parseString(mapValue).asJsonObject.entrySet()
            .sortedBy { it.key }.toMutableList()
    } else null
    val homeSideColor = firstOrNull { it.name == "side_home" }?.value
        .getCounterStrikeColor()
    val awaySideColor = firstOrNull { it.name == "side_away" }?.value
        .getCounterStrikeColor()
    return buildList {
        var mapNumber = 0
        // Walking from the last entry, the first one met gets the side colors and a white map
        // color, the next gets grey, and the mapNumber check skips every earlier entry.
        for (i in home.indices.reversed()) {
            if (mapNumber < 2) {
                var title = mapJsonObject
                    ?.find { it.key == home[i].number.toString() }
                    ?.value
                    ?.asString
                var placeHolder: String? = null
                // A missing name or "unknown" falls back to a label and the number: entry number 3
                // gives args "Map" and "3" under "%s %s". A name found in ECounterStrikeMaps is
                // replaced by its short name, and an unmatched name is shown as it is.
                if (title == null || title == "unknown") {
                    placeHolder = "Map"
                    title = home[i].number.toString()
                } else {
                    val map = ECounterStrikeMaps
                        .values().find { it.mapName == title }
                    title = map?.shortName ?: title
                }
                add(
                    GGLiveScoreData(
                        type = home[i].type,
                        type1 = TextFormatterUtil(
                            placeHolder = if (placeHolder == null) "%s" else "%s %s",
                            placeHolderArgs = if (placeHolder == null) listOf(title) else listOf(
                                placeHolder,
                                title
                            ),
                        ),
                        number = home[i].number,
                        homeScore = home[i].points,
                        awayScore = away[i].points,
                        homeColor = if (mapNumber == 0) homeSideColor else R.color.grey_500,
                        awayColor = if (mapNumber == 0) awaySideColor else R.color.grey_500,
                        mapColor = if (mapNumber == 0) R.color.primary_white else R.color.grey_500,
                    )
                )
                mapNumber++
            }
        }
    }
}

/**
 * Builds up to maxSize cells from the end of the list. Ignored or unfiltered entries are skipped
 * without using a slot, so with maxSize 2 and the last entry ignored, the two entries before it
 * become the cells. The first cell added is white and later ones are grey.
 */
private fun List<GGScoreData>.createScore(
    away: List<GGScoreData>,
    ignore: List<String> = emptyList(),
    filter: List<String> = emptyList(),
    maxSize: Int = 2,
    formatName: (GGScoreData) -> String,
): List<GGLiveScoreData> {
    val list = mutableListOf<GGLiveScoreData>()
    var itemSize = 0

    for (i in indices.reversed()) {
        if (itemSize < maxSize) {

            // ignore drops the listed types, and a non-empty filter keeps only the listed types;
            // an empty list disables its check.
            if (ignore.isNotEmpty() && ignore.contains(this[i].type)) {
                continue
            }

            if (filter.isNotEmpty() && !filter.contains(this[i].type)) {
                continue
            }

            list.add(
                GGLiveScoreData(
                    type = this[i].type,
                    type1 = TextFormatterUtil(
                        placeHolder = "%s",
                        placeHolderArgs = listOf(formatName(this[i]))
                    ),
                    number = this[i].number,
                    homeScore = this[i].points,
                    awayScore = away[i].points,
                    homeColor = if (itemSize == 0) R.color.primary_white else R.color.grey_500,
                    awayColor = if (itemSize == 0) R.color.primary_white else R.color.grey_500,
                    mapColor = if (itemSize == 0) R.color.primary_white else R.color.grey_500,
                )
            )
            itemSize += 1
        }
    }

    return list
}

/**
 * For every TIE_BREAK entry, changeItem is given a transform for cells with the same number that
 * appends the tie-break points in brackets: set score 6 with tie-break points 7 becomes "6(7)".
 * Cells are matched by number, so a tie-break entry only marks a set cell whose number equals its
 * own.
 */
private fun List<GGLiveScoreData>.addTennisTieBreak(
    home: List<GGScoreData>,
    away: List<GGScoreData>
): List<GGLiveScoreData> {
    var temp = this
    home.indices.forEach { index ->
        if (home[index].type == EScoreEventsType.TIE_BREAK.type) {
            temp = temp.changeItem(
                transform = {
                    it.copy(
                        homeScore = String.format("%s(%s)", it.homeScore, home[index].points),
                        awayScore = String.format("%s(%s)", it.awayScore, away[index].points),
                    )
                },
                predicate = { it.number == home[index].number }
            )
        }
    }
    return temp
}

private fun List<GGLiveScoreData>.addTennisPoints(
    home: List<GGScoreData>,
    away: List<GGScoreData>
): List<GGLiveScoreData> {
    // Only the first GAME_POINTS entry is used, labelled with the GAME_POINTS short name.
    val index = home.indexOfFirst { it.type == EScoreEventsType.GAME_POINTS.type }
    if (index != -1) {
        val item = GGLiveScoreData(
            type = EScoreEventsType.GAME_POINTS.type,
            type1 = TextFormatterUtil(
                placeHolder = "%s",
                placeHolderArgs = listOf(EDetailScoreType.GAME_POINTS.short)
            ),
            number = home[index].number,
            homeScore = home[index].points,
            awayScore = away[index].points,
            homeColor = R.color.primary_white,
            awayColor = R.color.primary_white,
            mapColor = R.color.primary_white,
        )
        // Inserting at index 0 puts the current game points ahead of the set cells, and all its
        // colors are white.
        return toMutableList().apply { add(element = item, index = 0) }
    }

    return this
}

/**
 * Adds a grey red-card cell at the end, with an icon and an empty label, when either team's count
 * parses to a number above zero. Counts that don't parse count as 0, so "0" on both sides or text
 * on both sides adds nothing.
 */
private fun List<GGLiveScoreData>.addRedCard(
    home: List<GGScoreData>,
    away: List<GGScoreData>
): List<GGLiveScoreData> {
    val index = home.indexOfFirst {
        it.type == EScoreEventsType.RED_CARD.type
    }
    val isRedCard = index != -1 && ((home[index].points.toIntOrNull() ?: 0) > 0
            || (away[index].points.toIntOrNull() ?: 0) > 0)

    if (index != -1 && isRedCard) {
        val item = GGLiveScoreData(
            type = EScoreEventsType.RED_CARD.type,
            type1 = TextFormatterUtil(
                placeHolder = "%s",
                placeHolderArgs = listOf("")
            ),
            number = home[index].number,
            homeScore = home[index].points,
            awayScore = away[index].points,
            homeColor = R.color.grey_500,
            awayColor = R.color.grey_500,
            mapColor = R.color.grey_500,
            icon = R.drawable.ic_red_card,
        )
        return toMutableList().apply { add(element = item) }
    }
    return this
}

private fun List<GGLiveScoreData>.addDotaColors(
    metums: List<GGMetum>,
    home: List<GGScoreData>, away: List<GGScoreData>
): List<GGLiveScoreData> {
    // Only the first side_home and side_away values are kept; the loop stops once both are found.
    var homeColor: String? = null
    var awayColor: String? = null
    for (metum in metums) {
        if (metum.name == "side_home") {
            homeColor = metum.value
        }
        if (metum.name == "side_away") {
            awayColor = metum.value
        }
        if (homeColor != null && awayColor != null) {
            break
        }
    }
    // If either side is missing, the cells are returned unchanged; otherwise the two sides are
    // turned into colors and applied through changeItemByPosition.
    if (homeColor != null && awayColor != null) {
        return changeItemByPosition {
            it.copy(
                homeColor = homeColor.getDota2Color(),
                awayColor = awayColor.getDota2Color(),
            )
        }
    }
    return this
}

/**
 * Looks up the detail type matching this entry's type and falls back to UNKNOWN. A type flagged
 * isAddedNumber gets the entry number appended to its short name, so number 2 gives the short name
 * followed by "2".
 */
private fun GGScoreData.getDefaultScoreName(): String {
    val type = EDetailScoreType.values().find { it.type == type }
        ?: EDetailScoreType.UNKNOWN
    return if (type.isAddedNumber) {
        "${type.short}${number}"
    } else type.short
}

/**
 * The side codes "t" and "ct" get their own colors, and null or any other value gives white.
 */
private fun String?.getCounterStrikeColor(): Int {
    val color = when (this) {
        "t" -> R.color.yellow_500
        "ct" -> R.color.turquoise_500
        else -> R.color.primary_white
    }
    return color
}

/**
 * The values "dire" and "radiant" get red and green, and null or any other value gives white.
 */
private fun String?.getDota2Color(): Int {
    val color = when (this) {
        "dire" -> R.color.red_500
        "radiant" -> R.color.green_500
        else -> R.color.primary_white
    }
    return color
}
