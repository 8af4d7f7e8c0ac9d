/*
 * Builds the GGMapDetail header for a match from the receiver's GGMetum name/value pairs and the
 * match score list. getCurrentMapDetail picks a formatter by sport id. Counter-Strike goes through
 * createCounterStrikeMap, and every other sport goes through createFormatMap with sport-specific
 * label lambdas. The small helpers at the end read the "bo", "time" and "timer_running" entries
 * that both builders share. A match that is not live gets status NONE, plus a best-of label only
 * where a no-live formatter is supplied.
 */
package bet.domains.mappers.score

import bet.R
import bet.core_models.detail.GGMapDetail
import bet.core_models.enums.EGGSportType
import bet.core_models.enums.matches.ELiveMapStatusType
import bet.core_models.matches.GGLiveScoreData
import bet.core_models.matches.GGMetum
import bet.core_models.utils.TextFormatterUtil
import bet.data.enums.ECounterStrikeMaps
import bet.data.enums.EDetailScoreType
import bet.data.enums.EScoreEventsType
import bet.domains.mappers.base.isValidJson
import com.google.gson.JsonParser

/**
 * Only one score entry reaches the formatters: the first one, or for tennis and football the first
 * one that passes a type filter.
 */
fun List<GGMetum>.getCurrentMapDetail(
    isLive: Boolean,
    sportId: String,
    score: List<GGLiveScoreData>,
): GGMapDetail {
    return when (sportId) {
        EGGSportType.COUNTER_STRIKE.id -> createCounterStrikeMap(isLive, score.firstOrNull())
        // For Dota 2, a match that is not live shows the best-of label from getBoData, and a live
        // one shows the map resource followed by the entry's number.
        EGGSportType.DOTA2.id -> createFormatMap(
            isLive = isLive,
            scoreItem = score.firstOrNull(),
            formatLive = { data ->
                TextFormatterUtil(
                    "%s %s",
                    listOf(R.string.sports__map, data?.number.toString())
                )
            },
            formatNoLive = {
                val boData = getBoData()
                TextFormatterUtil("%s", listOf(boData))
            }
        )

        // Basketball passes no formatNoLive, so a match that is not live gets a null currentMap.
        // An overtime entry replaces the quarter label.
        EGGSportType.BASKETBALL.id -> createFormatMap(
            isLive = isLive,
            scoreItem = score.firstOrNull(),
            formatLive = { data ->
                if (data?.typeId == EScoreEventsType.OVERTIME.type) {
                    TextFormatterUtil("%s", listOf(R.string.sports__overtime))
                } else {
                    TextFormatterUtil(
                        "%s%s",
                        listOf(data?.name, R.string.sports__quarter_small)
                    )
                }
            }
        )

        EGGSportType.TENNIS.id -> {
            // Game-point entries are skipped so that the set or tie-break entry drives the label.
            val scoreItem = score.firstOrNull { it.typeId != EDetailScoreType.GAME_POINTS.type }
            createFormatMap(
                isLive = isLive,
                scoreItem = scoreItem,
                formatLive = { data ->
                    if (data?.typeId == EScoreEventsType.TIE_BREAK.type) {
                        TextFormatterUtil("%s", listOf(R.string.sports__tie_break))
                    } else {
                        TextFormatterUtil(
                            "%s %s",
                            listOf(data?.name, R.string.sports__set)
                        )
                    }
                }
            )
        }

        EGGSportType.FOOTBALL.id -> {
            // Red-card entries are skipped so that a period entry is picked for the label.
            val scoreItem = score.firstOrNull { it.typeId != EScoreEventsType.RED_CARD.type }
            createFormatMap(
                isLive = isLive,
                scoreItem = scoreItem,
                formatLive = { data ->
                    when {
                        // Penalties embed the shootout score, giving for example the penalty
                        // resource followed by "(4:3)". Any type that is not penalties, first half
                        // or second half falls through to the extra-time label.
                        data?.typeId == EDetailScoreType.PERIOD_PENALTIES.type -> TextFormatterUtil(
                            "%s(%s:%s)",
                            listOf(R.string.sports__penalty, data.homeScore, data.awayScore)
                        )

                        data?.typeId == EDetailScoreType.PERIOD_FIRST_HALF.type -> TextFormatterUtil(
                            "%s",
                            listOf(R.string.sports__first_time)
                        )

                        data?.typeId == EDetailScoreType.PERIOD_SECOND_HALF.type -> TextFormatterUtil(
                            "%s",
                            listOf(R.string.sports__second_time)
                        )

                        else -> TextFormatterUtil(
                            "%s%s",
                            listOf(data?.name, R.string.sports__extra_time_small)
                        )
                    }
                }
            )
        }

        EGGSportType.ICE_HOCKEY.id -> createFormatMap(
            isLive = isLive,
            scoreItem = score.firstOrNull(),
            formatLive = { data ->
                TextFormatterUtil(
                    "%s %s",
                    listOf(data?.name, R.string.sports__period)
                )
            }
        )

        else -> createFormatMap(
            isLive = isLive,
            scoreItem = score.firstOrNull(),
            formatLive = { data ->
                when {
                    // For the remaining sports, a set entry puts its number before the set
                    // resource, a map entry puts it after the map resource, and any other entry
                    // shows its raw name.
                    data?.typeId == EDetailScoreType.SET.type -> TextFormatterUtil(
                        "%s %s",
                        listOf(data.number.toString(), R.string.sports__set)
                    )
                    data?.typeId == EDetailScoreType.MAP.type -> TextFormatterUtil(
                        "%s %s",
                        listOf(R.string.sports__map, data.number.toString())
                    )
                    else -> TextFormatterUtil("%s", listOf(data?.name))
                }
            }
        )
    }
}

private fun List<GGMetum>.createCounterStrikeMap(
    isLive: Boolean,
    score: GGLiveScoreData?,
): GGMapDetail {
    // Computed before the branch because both the live prefix and the not-live label use it.
    val boData = getBoData()
    if (!isLive) {
        return GGMapDetail(
            currentMap = TextFormatterUtil("%s", listOf(boData)),
            typeStatus = ELiveMapStatusType.NONE
        )
    } else {
        // The "map" value is read as a JSON object. Its entries are sorted by key and the last
        // value is taken as the current map. For example, {"1":"de_dust2","2":"unknown"} yields
        // "Map 2".
        val currentMap = this.firstOrNull { it.name == "map" }?.value
        val mapData = if (currentMap.isValidJson()) {
            val map = JsonParser.parseString(currentMap).asJsonObject
            val sortedData = map.entrySet().sortedBy { it.key }
            // An empty object leaves lastMap as "". That value matches no enum entry, so the label
            // becomes empty.
            val lastMap = sortedData.lastOrNull().let {
                it?.value?.asString ?: ""
            }
            if (lastMap != "unknown") {
                // A recognised map name is replaced by its shortName. An unrecognised one is shown
                // as received.
                ECounterStrikeMaps.values().firstOrNull { it.mapName == lastMap }?.shortName
                    ?: lastMap
            } else {
                "Map ${sortedData.size}"
            }
        } else {
            // When the "map" value is absent or is not valid JSON, the label falls back to the
            // first score entry's name.
            score?.name ?: ""
        }
        val tempData = this.firstOrNull { it.name == "round" }
        // Overtime is detected only by a "game_state" entry whose value is exactly "overtime". A
        // "round" entry alone leads to the regular-round label.
        val isOvertime =
            this.firstOrNull { it.name == "game_state" && it.value == "overtime" } != null
        val userPoints = when {
            isOvertime -> {
                // Overtime rounds are counted in blocks of six after the 30 regular rounds
                val round = (tempData?.value?.toIntOrNull() ?: 1) - 30
                // A remainder of 0 means the block of six is complete. The label then shows 6
                // instead, so round 36 (6) and round 42 (12) both show "6/6".
                val normalizedRound = round % 6
                TextFormatterUtil(
                    "%s: %s",
                    listOf(
                        R.string.sports__overtime,
                        "${if (normalizedRound == 0) 6 else normalizedRound}/6"
                    )
                )
            }

            // Regular rounds show the raw value over 30, for example "12/30". With no round entry
            // and no overtime, mapStatus stays null.
            tempData != null -> TextFormatterUtil(
                "%s: %s",
                listOf(R.string.sports__round_small, "${tempData.value}/30")
            )

            else -> null
        }
        // With bo "3", the prefix is "BO3: ", so the label reads "BO3: Mirage". Without a bo
        // entry, the map label stands alone.
        val prefixMapData = if (boData.isEmpty()) "" else "$boData: "
        val mapTotal = TextFormatterUtil("%s%s", listOf(prefixMapData, mapData))
        val timerValue = getTimerValue()
        // Counter-Strike always reports STATIC, whereas createFormatMap derives its status from
        // the timer entries.
        val status = ELiveMapStatusType.STATIC
        return GGMapDetail(
            currentMap = mapTotal,
            mapStatus = userPoints,
            timer = timerValue,
            typeStatus = status
        )
    }
}

/**
 * A match that is not live yields formatNoLive's result, or null when none is given, with status
 * NONE. A live match formats scoreItem and adds the timer, status and serve markers.
 */
private fun List<GGMetum>.createFormatMap(
    isLive: Boolean,
    scoreItem: GGLiveScoreData?,
    formatLive: (GGLiveScoreData?) -> TextFormatterUtil,
    formatNoLive: (() -> TextFormatterUtil)? = null,
): GGMapDetail {
    return when {
        !isLive -> GGMapDetail(
            currentMap = formatNoLive?.invoke(),
            typeStatus = ELiveMapStatusType.NONE
        )
        else -> {
            val format = formatLive(scoreItem)
            val timerValue = getTimerValue()
            val status = getStatusType()
            // A "server" value of "home" or "away" colours that side's circle white. Any other
            // value, or no entry, leaves both circles null.
            val server = this.firstOrNull { it.name == "server" }
            GGMapDetail(
                currentMap = format,
                timer = timerValue,
                typeStatus = status,
                homeCircle = if(server?.value == "home") R.color.primary_white else null,
                awayCircle = if(server?.value == "away") R.color.primary_white else null
            )
        }
    }
}

/**
 * Joins the uppercased entry name with its value, so a "bo" entry valued "3" gives "BO3". It
 * returns "" when no such entry exists.
 */
private fun List<GGMetum>.getBoData(): String {
    val boData = this.firstOrNull { it.name == "bo" }
    return "${boData?.name?.uppercase() ?: ""}${boData?.value ?: ""}"
}

private fun List<GGMetum>.getStatusType(): ELiveMapStatusType {
    // The status is TIMER when "timer_running" parses to 1 or when any "time" entry exists, even
    // one whose value is not numeric.
    val timerRunning = this.firstOrNull { it.name == "timer_running" }?.value?.toIntOrNull() == 1
    val timerValue = this.find { it.name == "time" } != null
    return if (timerRunning || timerValue) ELiveMapStatusType.TIMER else ELiveMapStatusType.NONE
}

private fun List<GGMetum>.getTimerValue(): Long {
    // A missing or non-numeric "time" value yields 0.
    return this.firstOrNull { it.name == "time" }?.value?.toLongOrNull() ?: 0L
}
