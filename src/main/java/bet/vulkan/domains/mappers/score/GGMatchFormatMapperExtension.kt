/*
 * Builds the live-score header text for a match from its metadata entries and score items, with a
 * different layout for each sport. getCurrentMapDetail picks a layout by sport id. Counter-Strike
 * goes to createCounterStrikeMap, and every other sport goes to createFormatMap with a lambda that
 * formats the chosen score item. Both builders look up metadata entries by name, such as "bo",
 * "map", "round", "time" and "server", and wrap the result in a GGMapDetail with a live status
 * type.
 */
package bet.vulkan.domains.mappers.score

import bet.core.TextFormatterUtil
import bet.vulkan.data.enums.ECounterStrikeMaps
import bet.vulkan.data.enums.EDetailScoreType
import bet.vulkan.data.enums.EGGSportType
import bet.vulkan.data.enums.ELiveMapStatusType
import bet.vulkan.data.enums.EScoreEventsType
import bet.vulkan.data.model.GGLiveScoreData
import bet.vulkan.data.model.detail.GGMapDetail
import bet.vulkan.data.models.GGMetum
import bet.vulkan.domains.mappers.base.isValidJson

import com.google.gson.JsonParser

/**
 * Matches sportId against EGGSportType ids, and any unmatched id falls to the generic branch,
 * which shows only the score item's name. Only Dota 2 and Counter-Strike supply pre-match text, so
 * for the other sports a pre-match detail has a null map formatter.
 */
fun List<GGMetum>.getCurrentMapDetail(
    isLive: Boolean,
    sportId: String,
    score: List<GGLiveScoreData>,
): GGMapDetail {
    return when (sportId) {
        EGGSportType.COUNTER_STRIKE.id ->
            createCounterStrikeMap(isLive, score.firstOrNull())

        // Pre-match, this shows the best-of text. Live, it shows the map label followed by the
        // first score item's number.
        EGGSportType.DOTA2.id -> {
            val boData = this.getBoData()
            this.createFormatMap(
                isLive = isLive,
                scoreItem = score.firstOrNull(),
                formatNoLive = { TextFormatterUtil("%s", args = listOf(boData)) },
                formatLive = {
                    TextFormatterUtil(
                        "%s %s",
                        args = listOf(bet.vulkan.R.string.sports__map, it?.number.toString())
                    )
                }
            )
        }

        EGGSportType.BASKETBALL.id ->
            this.createFormatMap(
                isLive = isLive,
                scoreItem = score.firstOrNull(),
                formatLive = {
                    when (it?.typeId) {
                        // An overtime item shows only the overtime label; any other item shows its
                        // name followed by the short quarter label.
                        EScoreEventsType.OVERTIME.type ->
                            TextFormatterUtil(
                                "%s",
                                args = listOf(bet.vulkan.R.string.sports__overtime)
                            )

                        else ->
                            TextFormatterUtil(
                                "%s%s",
                                args = listOf(it?.name, bet.vulkan.R.string.sports__quarter_small)
                            )
                    }
                },
            )

        // Game-points entries are skipped so that the label describes the current set or
        // tie-break, not the point score inside a game.
        EGGSportType.TENNIS.id ->
            this.createFormatMap(
                isLive = isLive,
                scoreItem = score.find { it.typeId != EDetailScoreType.GAME_POINTS.type },
                formatLive = {
                    when (it?.typeId) {
                        EScoreEventsType.TIE_BREAK.type ->
                            TextFormatterUtil("%s", args = listOf(bet.vulkan.R.string.sports__tie_break))

                        else ->
                            TextFormatterUtil(
                                "%s %s",
                                args = listOf(it?.name, bet.vulkan.R.string.sports__set)
                            )
                    }
                },
            )

        // Red-card entries are skipped when picking the item. A penalties item shows the penalty
        // label with the shootout score, e.g. home 4 and away 3 give "(4:3)" after the label.
        EGGSportType.FOOTBALL.id ->
            this.createFormatMap(
                isLive = isLive,
                scoreItem = score.find { it.typeId != EScoreEventsType.RED_CARD.type },
                formatLive = {
                    when (it?.typeId) {
                        EDetailScoreType.PERIOD_PENALTIES.type ->
                            TextFormatterUtil(
                                "%s(%s:%s)",
                                args = listOf(bet.vulkan.R.string.sports__penalty, it.homeScore, it.awayScore)
                            )

                        EDetailScoreType.PERIOD_FIRST_HALF.type ->
                            TextFormatterUtil("%s", args = listOf(bet.vulkan.R.string.sports__first_time))

                        EDetailScoreType.PERIOD_SECOND_HALF.type -> {
                            TextFormatterUtil(
                                "%s",
                                args = listOf(bet.vulkan.R.string.sports__second_time)
                            )
                        }

                        else ->
                            TextFormatterUtil(
                                "%s%s",
                                args = listOf(it?.name, bet.vulkan.R.string.sports__extra_time_small)
                            )
                    }
                },
            )

        // Every hockey item shows its name followed by the period label, whatever its type.
        EGGSportType.ICE_HOCKEY.id -> {
            createFormatMap(
                isLive = isLive,
                scoreItem = score.firstOrNull(),
                formatLive = {
                    TextFormatterUtil("%s %s", args = listOf(it?.name, bet.vulkan.R.string.sports__period))
                },
            )
        }

        else ->
            this.createFormatMap(
                isLive = isLive,
                scoreItem = score.firstOrNull(),
                formatLive = { TextFormatterUtil("%s", args = listOf(it?.name)) },
            )
    }
}

private fun List<GGMetum>.createCounterStrikeMap(
    isLive: Boolean,
    score: GGLiveScoreData?,
): GGMapDetail {
    val boData = this.getBoData()

    // Before the match there is no map, round or timer, only the best-of text such as "BO3".
    if (!isLive) {
        return GGMapDetail(
            TextFormatterUtil("%s", args = listOf(boData)),
            liveStatusType = ELiveMapStatusType.NONE,
        )
    }

    // The "map" value may be a JSON object. Its entries are sorted by key, and the last one is
    // taken as the current map; keys "1", "2" and "3" give the value under "3".
    val mapRawValue = this.find { it.name == "map" }?.value
    val mapName = if (mapRawValue.isValidJson()) {
        val entries = JsonParser.parseString(mapRawValue).asJsonObject.entrySet()
            .sortedBy { it.key }
        val mapValue = entries.lastOrNull()?.value?.asString.orEmpty()
        // "unknown" becomes "Map N", where N is the number of entries, so three entries give "Map
        // 3". A known map name is swapped for its short name from ECounterStrikeMaps, and any
        // other value is shown as is.
        when (mapValue) {
            "unknown" -> "Map ${entries.size}"

            else -> {
                val mapEnum = ECounterStrikeMaps.values().firstOrNull { it.mapName == mapValue }?.shortName
                mapEnum ?: mapValue
            }
        }
    } else {
        // When the value is not valid JSON, the first score item's name is used, or empty text if
        // there is none.
        score?.name.orEmpty()
    }

    val roundMeta = this.find { it.name == "round" }
    val roundValue = roundMeta?.value
    val overtimeState = this.find { it.name == "game_state" && it.value == "overtime" }

    // The overtime check comes first, so an overtime game never shows the regular "round/30" text
    // even when a round entry exists.
    val roundData = when {
        overtimeState != null -> {
            // Rounds past the 30 regular ones are counted in overtime blocks of 6
            val roundNumber = (roundValue?.toIntOrNull() ?: 1) - 30
            // Overtime rounds beyond the 30 regular ones map to 1..6 within each block. Round 37
            // gives 7, and 7 % 6 = 1. Round 36 gives 6, a multiple of 6, so it takes 6.
            // Round 42 gives 12 and also takes 6.
            val groupedRound = if (roundNumber % 6 == 0) 6 else roundNumber % 6
            TextFormatterUtil(
                "%s: %s",
                listOf(bet.vulkan.R.string.sports__overtime, "$groupedRound/6")
            )
        }

        // A regular round shows its number out of 30, e.g. round 12 gives "12/30".
        roundMeta != null -> {
            TextFormatterUtil(
                "%s: %s",
                args = listOf(bet.vulkan.R.string.sports__round_small, roundValue + "/30")
            )
        }

        else -> {
            // With neither overtime nor a round entry, the detail carries no round text.
            null
        }
    }

    // The best-of text is shown before the map name with a colon, e.g. "BO3: " followed by the
    // map, and nothing is added when there is no "bo" entry.
    val prefix = if (boData.isNotEmpty()) "$boData: " else ""

    // Counter-Strike always reports STATIC status, even though the timer value is still passed
    // along.
    return GGMapDetail(
        mapDataFormatter = TextFormatterUtil("%s%s", args = listOf(prefix, mapName)),
        roundDataFormatter = roundData,
        remoteTimer = this.getTimerValue(),
        liveStatusType = ELiveMapStatusType.STATIC,
    )
}

private fun List<GGMetum>.createFormatMap(
    isLive: Boolean,
    scoreItem: GGLiveScoreData?,
    formatLive: (GGLiveScoreData?) -> TextFormatterUtil,
    formatNoLive: (() -> TextFormatterUtil)? = null,
): GGMapDetail =
    when {
        !isLive -> {
            GGMapDetail(
                formatNoLive?.invoke(),
                liveStatusType = ELiveMapStatusType.NONE,
            )
        }

        else -> {
            // When the "server" entry is "home", only the left indicator gets the white color.
            // When it is "away", only the right one does. Any other value or a missing entry
            // leaves both indicators null.
            GGMapDetail(
                mapDataFormatter = formatLive(scoreItem),
                remoteTimer = this.getTimerValue(),
                liveStatusType = this.getStatusType(),
                leftRoundIndicatorColor = this.find { it.name == "server" }?.value
                    ?.takeIf { it == "home" }
                    ?.let { bet.vulkan.R.color.primary_white },
                rightRoundIndicatorColor = this.find { it.name == "server" }?.value
                    ?.takeIf { it == "away" }
                    ?.let { bet.vulkan.R.color.primary_white },
            )
        }
    }

/**
 * Joins the entry's own name, upper-cased, with its value, so name "bo" and value "3" give "BO3".
 * A missing entry gives empty text.
 */
private fun List<GGMetum>.getBoData(): String {
    val boNameData = this.find { it.name == "bo" }
    val boName = boNameData?.name?.uppercase().orEmpty()
    val boScore = boNameData?.value.orEmpty()
    return "$boName$boScore"
}

private fun List<GGMetum>.getStatusType(): ELiveMapStatusType {
    // Status is TIMER when "timer_running" parses to 1 or when any "time" entry exists, even a
    // stopped one. Otherwise it is NONE.
    val isTimerRunning = this.find { it.name == "timer_running" }?.value?.toIntOrNull() == 1
    val hasTime = this.any { it.name == "time" }
    return if (isTimerRunning || hasTime) {
        ELiveMapStatusType.TIMER
    } else {
        ELiveMapStatusType.NONE
    }
}

/**
 * The "time" value is parsed as a Long, and a missing or non-numeric value gives 0.
 */
private fun List<GGMetum>.getTimerValue(): Long =
    this.find { it.name == "time" }?.value?.toLongOrNull() ?: 0
