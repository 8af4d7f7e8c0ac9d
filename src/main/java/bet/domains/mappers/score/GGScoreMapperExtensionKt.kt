/*
 * Turns each competitor's score entries and the match metadata into display rows for a live score
 * view, with a layout chosen by sport id. getMatchScore takes the home and away score lists and
 * sorts them by number. Both lists get the same trimming pass and a size check, then go to
 * createScore or the Counter-Strike builder. Sport-specific passes follow for red cards, tennis
 * tie-breaks and game points, and Dota side colors. Builders walk the lists from the highest
 * number down and read home and away at the same index, so the two lists must stay aligned by
 * position.
 */
package bet.domains.mappers.score

import bet.R
import bet.core.changeItem
import bet.core_models.enums.EGGSportType
import bet.core_models.enums.matches.ECompetitorHomeAway
import bet.core_models.matches.GGCompetitorsData
import bet.core_models.matches.GGLiveScoreData
import bet.core_models.matches.GGMetum
import bet.core_models.matches.GGScoreData
import bet.core_models.utils.TextFormatterUtil
import bet.data.enums.ECounterStrikeMaps
import bet.data.enums.EDetailScoreType
import bet.data.enums.EScoreEventsType
import bet.domains.mappers.base.fixZeroStart
import bet.domains.mappers.base.isValidJson
import bet.domains.mappers.base.removeEventsForCurrentMap
import bet.utils.changeItemByPosition

import com.google.gson.JsonParser

/**
 * Extension function for getting score
 */
internal fun List<GGMetum>.getMatchScore(
    competitors: List<GGCompetitorsData>?,
    sportId: String
): List<GGLiveScoreData> {
    // A null competitor list or a missing home competitor gives an empty result. Sorting by number
    // lines up home index i with away index i for the same period.
    val homeCompetitorsScore = competitors
        ?.find { it.homeAway == ECompetitorHomeAway.HOME }
        ?.score
        ?.sortedBy { it.number } ?: return emptyList()

    // No safe call is needed here because the elvis above has already returned when competitors is
    // null.
    val awayCompetitorsScore = competitors
        .find { it.homeAway == ECompetitorHomeAway.AWAY }
        ?.score
        ?.sortedBy { it.number } ?: return emptyList()

    // Home and away go through the same helpers so that their indices still match afterwards.
    val startingHomeScoreArray = homeCompetitorsScore.removeEventsForCurrentMap().fixZeroStart()

    val startingAwayScoreArray = awayCompetitorsScore.removeEventsForCurrentMap().fixZeroStart()

    val emptyScore = startingHomeScoreArray.isEmpty() || startingAwayScoreArray.isEmpty()
    // Sizes are compared on the sorted lists before the helpers run.
    val differentScore = homeCompetitorsScore.size != awayCompetitorsScore.size

    if (emptyScore || differentScore) {
        return emptyList()
    }

    // Any sport id not listed falls to the default branch, which shows up to three rows named from
    // EDetailScoreType.
    return when (sportId) {
        // Card entries are kept out of the period rows; addRedCard then appends one red card row
        // if either side has a positive count.
        EGGSportType.FOOTBALL.id,
        EGGSportType.E_FOOTBALL.id -> createScore(
            startingHomeScoreArray,
            startingAwayScoreArray,
            ignore = listOf(
                EScoreEventsType.RED_CARD.type,
                EScoreEventsType.YELLOW_CARD.type,
                EScoreEventsType.YELLOW_RED_CARD.type
            ),
            formatName = { it.getDefaultScoreName() }
        ).addRedCard(
            startingHomeScoreArray,
            startingAwayScoreArray
        )

        EGGSportType.COUNTER_STRIKE.id -> createScoreForCounterStrike(
            startingHomeScoreArray,
            startingAwayScoreArray
        )

        // These two sports use the default limit of two rows, titled with the bare period number.
        EGGSportType.BASKETBALL.id,
        EGGSportType.ICE_HOCKEY.id -> createScore(
            startingHomeScoreArray,
            startingAwayScoreArray,
        ) { it.number.toString() }

        EGGSportType.DOTA2.id -> createScore(
            startingHomeScoreArray,
            startingAwayScoreArray
        ) {
            it.number.toString()
        }.addDotaColors(
            this,
            startingHomeScoreArray,
            startingAwayScoreArray
        )

        // Only SET entries become rows. Tie-break points are then attached to the set with the
        // same number, and a game points row is put in front.
        EGGSportType.TENNIS.id -> createScore(
            startingHomeScoreArray,
            startingAwayScoreArray,
            filter = listOf(EDetailScoreType.SET.type),
            formatName = { it.number.toString() }
        ).addTennisTieBreak(
            startingHomeScoreArray,
            startingAwayScoreArray
        ).addTennisPoints(
            startingHomeScoreArray,
            startingAwayScoreArray
        )

        else -> createScore(
            startingHomeScoreArray,
            startingAwayScoreArray,
            maxSize = 3,
            formatName = { it.getDefaultScoreName() }
        )
    }
}

/**
 * The "map" metadata is parsed as a JSON object whose keys are score numbers as text and whose
 * values are map names. Sorting the entries does not change which entry find returns. At most two
 * rows are built, starting from the highest index, and only the first one gets the side colors.
 */
private fun List<GGMetum>.createScoreForCounterStrike(
    homeMatchData: List<GGScoreData>,
    awayMatchData: List<GGScoreData>
): List<GGLiveScoreData> {
    val mapValue = find { it.name == "map" }?.value
    // When the value fails the JSON check, mapJson stays null and every row gets the "Map
    // <number>" title.
    val mapJson = if (mapValue.isValidJson()) {
        JsonParser.parseString(mapValue).asJsonObject.entrySet().sortedBy {
            it.key
        }.toMutableList()
    } else {
        null
    }

    val homeSideValue = find { it.name == "side_home" }?.value
    val homeSideColor = getCounterStrikeColor(homeSideValue)
    val awaySideValue = find { it.name == "side_away" }?.value
    val awaySideColor = getCounterStrikeColor(awaySideValue)

    var count = 0

    val scores = mutableListOf<GGLiveScoreData>()

    // The loop visits every index, but after two rows it adds nothing more.
    for (i in homeMatchData.indices.reversed()) {
        if (count < 2) {
            var mapName = mapJson?.find {
                it.key == homeMatchData[i].number.toString()
            }?.value?.asString

            // re is the title prefix. Null means a real map name was found, so the title is the
            // name alone; otherwise the title becomes "Map" plus the number, e.g. "Map 2".
            val re = if (
                mapName != null &&
                mapName != "unknown"
            ) {
                // A name with no matching ECounterStrikeMaps entry is kept as written.
                mapName = ECounterStrikeMaps.values().find { it.mapName == mapName }?.shortName ?: mapName
                null
            } else {
                mapName = homeMatchData[i].number.toString()

                "Map"
            }

            scores.add(
                GGLiveScoreData(
                    typeId = homeMatchData[i].type,
                    name = TextFormatterUtil(
                        format = if (re == null) "%s" else "%s %s",
                        str = if (re == null) {
                            listOf(mapName)
                        } else {
                            listOf(re, mapName)
                        }
                    ),
                    number = homeMatchData[i].number,
                    homeScore = homeMatchData[i].points,
                    awayScore = awayMatchData[i].points,
                    colorHome = if (count == 0) {
                        homeSideColor
                    } else {
                        R.color.grey_500
                    },
                    colorAway = if (count == 0) {
                        awaySideColor
                    } else {
                        R.color.grey_500
                    },
                    colorTitle = if (count == 0) {
                        R.color.primary_white
                    } else {
                        R.color.grey_500
                    }
                )
            )

            count++
        }
    }
    return scores
}

/**
 * Walks from the last index backwards. It skips entries whose type is in ignore, or not in filter
 * when filter is non-empty. Skipped entries do not raise count, so the first row actually added is
 * the white one. Example: maxSize 2 with index 3 ignored gives rows from indices 2 (white) and 1
 * (grey).
 */
private fun createScore(
    homeMatchData: List<GGScoreData>,
    awayMatchData: List<GGScoreData>,
    ignore: List<String> = listOf(),
    filter: List<String> = listOf(),
    maxSize: Int = 2,
    formatName: (GGScoreData) -> String
): List<GGLiveScoreData> {
    var count = 0

    val scores = mutableListOf<GGLiveScoreData>()

    for (i in homeMatchData.indices.reversed()) {
        if (count < maxSize) {
            if (ignore.isNotEmpty() && homeMatchData[i].type in ignore) continue

            if (filter.isNotEmpty() && filter.find { it == homeMatchData[i].type } == null)
                continue

            scores.add(
                GGLiveScoreData(
                    typeId = homeMatchData[i].type,
                    name = TextFormatterUtil(
                        format = "%s",
                        str = listOf(formatName(homeMatchData[i]))
                    ),
                    number = homeMatchData[i].number,
                    homeScore = homeMatchData[i].points,
                    awayScore = awayMatchData[i].points,
                    colorHome = if (count == 0) {
                        R.color.primary_white
                    } else {
                        R.color.grey_500
                    },
                    colorAway = if (count == 0) {
                        R.color.primary_white
                    } else {
                        R.color.grey_500
                    },
                    colorTitle = if (count == 0) {
                        R.color.primary_white
                    } else {
                        R.color.grey_500
                    }
                )
            )

            count++
        }
    }
    return scores
}

private fun List<GGLiveScoreData>.addTennisTieBreak(
    homeMatchData: List<GGScoreData>,
    awayMatchData: List<GGScoreData>
): List<GGLiveScoreData> {
    var scores = this

    // Every TIE_BREAK entry is checked, including ones whose set did not become a row.
    for (i in homeMatchData.indices) {
        if (homeMatchData[i].type == EScoreEventsType.TIE_BREAK.type) {
            scores = scores.changeItem(
                { it.number == homeMatchData[i].number },
                {
                    // Adds the tie-break points after the set score, e.g. set "6" with tie-break
                    // "7" becomes "6(7)". Rows are matched on number.
                    it.copy(
                        homeScore = "%s(%s)".format(it.homeScore, homeMatchData[i].points),
                        awayScore = "%s(%s)".format(it.awayScore, awayMatchData[i].points)
                    )
                }
            )
        }
    }

    return scores
}

private fun List<GGLiveScoreData>.addTennisPoints(
    homeMatchData: List<GGScoreData>,
    awayMatchData: List<GGScoreData>
): List<GGLiveScoreData> {
    val scores = this.toMutableList()
    // Only the first GAME_POINTS entry is used.
    val gamePointsIndex = homeMatchData.indexOfFirst { it.type == EScoreEventsType.GAME_POINTS.type }
    if (gamePointsIndex != -1) {
        val newGamePointsScore = GGLiveScoreData(
            typeId = EScoreEventsType.GAME_POINTS.type,
            name = TextFormatterUtil(
                format = "%s",
                str = listOf(EDetailScoreType.GAME_POINTS.short)
            ),
            number = homeMatchData[gamePointsIndex].number,
            homeScore = homeMatchData[gamePointsIndex].points,
            awayScore = awayMatchData[gamePointsIndex].points,
            colorHome = R.color.primary_white,
            colorAway = R.color.primary_white,
            colorTitle = R.color.primary_white
        )
        // Inserted at index 0 so game points lead the list, shown all in white.
        scores.add(0, newGamePointsScore)
    }
    return scores
}

private fun List<GGLiveScoreData>.addRedCard(
    homeMatchData: List<GGScoreData>,
    awayMatchData: List<GGScoreData>
): List<GGLiveScoreData> {
    val scores = this.toMutableList()
    val card = homeMatchData.indexOfFirst {
        it.type == EScoreEventsType.RED_CARD.type
    }
    if (card < 0) return scores
    // Elvis binds tighter than the comparison, so a count that is not a number counts as 0 and
    // blocks the row unless the other side is positive.
    if (
        homeMatchData[card].points.toIntOrNull() ?: 0 > 0 ||
        awayMatchData[card].points.toIntOrNull() ?: 0 > 0
    ) {
        // The title is blank because the row is shown through the red card image.
        val redCard = GGLiveScoreData(
            typeId = EScoreEventsType.RED_CARD.type,
            name = TextFormatterUtil(
                format = "%s",
                str = listOf("")
            ),
            number = homeMatchData[card].number,
            homeScore = homeMatchData[card].points,
            awayScore = awayMatchData[card].points,
            image = R.drawable.ic_red_card,
            colorHome = R.color.grey_500,
            colorAway = R.color.grey_500,
            colorTitle = R.color.grey_500
        )
        scores.add(redCard)
    }
    return scores
}

/**
 * homeSide and awaySide come from the "side_home" and "side_away" metadata entries. If either one
 * is missing, the list is returned unchanged.
 */
private fun List<GGLiveScoreData>.addDotaColors(
    metums: List<GGMetum>,
    homeMatchData: List<GGScoreData>,
    awayMatchData: List<GGScoreData>
): List<GGLiveScoreData> {
    var homeSide: String? = null
    var awaySide: String? = null

    for (metum in metums) {
        if (metum.name == "side_home") {
            homeSide = metum.value
        }

        if (metum.name == "side_away") {
            awaySide = metum.value
        }

        // Stops scanning once both sides are known. A later duplicate entry is never read.
        if (homeSide != null && awaySide != null) break
    }

    if (homeSide == null || awaySide == null) return this

    // The lambda given to changeItemByPosition swaps in the Dota side colors for both teams.
    return changeItemByPosition { score ->
        score.copy(
            colorHome = getDota2Color(value = homeSide),
            colorAway = getDota2Color(value = awaySide)
        )
    }
}

/**
 * Extension function for getting default score names
 */
private fun GGScoreData.getDefaultScoreName(): String {
    // A type that no entry matches maps to UNKNOWN. For types with isAddedNumber, the period
    // number is appended to the short label.
    val scoreType = EDetailScoreType.values().find { it.type == type } ?: EDetailScoreType.UNKNOWN

    return if (scoreType.isAddedNumber) {
        scoreType.short + number
    } else {
        scoreType.short
    }
}

/**
 * "t" and "ct" get their side colors; null or any other value falls back to white.
 */
private fun getCounterStrikeColor(value: String?): Int {
    return when (value) {
        "t" -> R.color.yellow_500
        "ct" -> R.color.turquoise_500
        else -> R.color.primary_white
    }
}

/**
 * "dire" is red and "radiant" is green; null or any other value gives white.
 */
private fun getDota2Color(value: String?): Int {
    return when (value) {
        "dire" -> R.color.red_500
        "radiant" -> R.color.green_500
        else -> R.color.primary_white
    }
}
