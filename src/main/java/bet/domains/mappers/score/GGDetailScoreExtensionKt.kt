/*
 * Turns per-competitor score entries and match metadata into the rows of a live match scoreboard.
 * getMatchDetailScore picks the home and away score lists and cleans them through the base
 * mappers. It then chooses a builder by sport id: createScore or the Counter-Strike builder makes
 * one row per index by pairing home and away entries. The add* helpers then decorate or extend
 * that list. Metadata entries named side_home, side_away and map supply side colours and map
 * names, and the deprecated pair at the end builds GGDetailScoreData rows from the same competitor
 * data.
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
import bet.data.model.detail.GGDetailScoreData
import bet.domains.mappers.base.fixZeroStart
import bet.domains.mappers.base.isValidJson
import bet.domains.mappers.base.removeEventsForCurrentMap
import bet.domains.mappers.base.removeEventsForDetail
import bet.utils.changeItemByPosition

import com.google.gson.JsonParser

/**
 * Returns an empty list when competitors are null, when either side has no competitor or no score
 * list, when a cleaned list is empty, or when the raw lists differ in length. Both sides are
 * sorted by type so that index i can be read from both lists as one row, and every builder below
 * relies on that pairing.
 */
fun List<GGMetum>.getMatchDetailScore(
    competitors: List<GGCompetitorsData>?,
    sportId: String
): List<GGLiveScoreData> {
    val ggCompetitors = competitors ?: return emptyList()
    val homeCompetitorScore =
        ggCompetitors.firstOrNull { it.homeAway == ECompetitorHomeAway.HOME }?.score?.sortedBy { it.type }
            ?: return emptyList()
    val awayCompetitorScore =
        ggCompetitors.firstOrNull { it.homeAway == ECompetitorHomeAway.AWAY }?.score?.sortedBy { it.type }
            ?: return emptyList()
    val newHome = homeCompetitorScore.removeEventsForCurrentMap().fixZeroStart()
    val newAway = awayCompetitorScore.removeEventsForCurrentMap().fixZeroStart()

    if (newHome.isEmpty() || newAway.isEmpty() || homeCompetitorScore.size != awayCompetitorScore.size) return emptyList()

    return when {
        // Counter-Strike rows need the metadata receiver for map names and side colours, so they
        // go through their own builder.
        sportId == EGGSportType.COUNTER_STRIKE.id -> createScoreForCounterStrike(newHome, newAway)
        sportId == EGGSportType.ICE_HOCKEY.id -> createScore(
            home = newHome,
            away = newAway,
            formatName = { item -> item.number.toString() },
        )

        // Dota rows are named like hockey and basketball and are then tinted from the side_home
        // and side_away metadata.
        sportId == EGGSportType.DOTA2.id -> createScore(
            home = newHome,
            away = newAway,
            formatName = { item -> item.number.toString() },
        ).addDotaColors(metum = this@getMatchDetailScore, home = newHome, away = newAway)

        sportId == EGGSportType.BASKETBALL.id -> createScore(
            home = newHome,
            away = newAway,
            formatName = { item -> item.number.toString() },
        )

        // Card entries are kept out of the period rows and are added back by addCards as separate
        // icon rows after them.
        sportId == EGGSportType.E_FOOTBALL.id || sportId == EGGSportType.FOOTBALL.id -> createScore(
            home = newHome,
            away = newAway,
            ignore = listOf(
                EScoreEventsType.RED_CARD.type,
                EScoreEventsType.YELLOW_CARD.type,
                EScoreEventsType.YELLOW_RED_CARD.type,
            ),
            formatName = { item -> item.getDefaultScoreName() },
        ).addCards(home = newHome, away = newAway)

        // Only SET entries become rows; tie-break points are then merged into them by number, and
        // the game-points row is put first. Tie-break merging runs before addTennisPoints so that
        // the inserted points row, whose number could equal a set number, is not matched and
        // suffixed.
        sportId == EGGSportType.TENNIS.id -> createScore(
            home = newHome,
            away = newAway,
            filter = listOf(EDetailScoreType.SET.type),
            formatName = { item -> item.number.toString() },
        ).addTennisTieBreak(home = newHome, away = newAway).addTennisPoints(home = newHome, away = newAway)

        else -> {
            // Any other sport gets the football layout; GGScoreData::getDefaultScoreName is the
            // same naming the football lambda uses.
            createScore(
                home = newHome,
                away = newAway,
                ignore = listOf(
                    EScoreEventsType.RED_CARD.type,
                    EScoreEventsType.YELLOW_CARD.type,
                    EScoreEventsType.YELLOW_RED_CARD.type,
                ),
                formatName = GGScoreData::getDefaultScoreName,
            )
                .addCards(home = newHome, away = newAway)
        }
    }
}

/**
 * The map metadata is read as a JSON object whose keys are entry numbers and whose values are map
 * names. A missing or invalid value leaves mapData null, and then every row falls back to a
 * numbered label.
 */
private fun List<GGMetum>.createScoreForCounterStrike(
    home: List<GGScoreData>,
    away: List<GGScoreData>,
): List<GGLiveScoreData> {
    val mapString = this.firstOrNull { item -> item.name == "map" }?.value
    val mapData = if (mapString.isValidJson()) {
        JsonParser.parseString(mapString).asJsonObject.entrySet().sortedBy { item -> item.key }.toMutableList()
    } else {
        null
    }

    // Side colours are resolved once and applied to every row, so all maps share the same side
    // colours.
    val homeSide =
        getCounterStrikeColor(this.firstOrNull { item -> item.name == "side_home" }?.value)
    val awaySide =
        getCounterStrikeColor(this.firstOrNull { item -> item.name == "side_away" }?.value)

    val score: MutableList<GGLiveScoreData> = mutableListOf()
    // Walking from the last index down puts the rows in reverse of the list order; away is read at
    // the same index.
    for (i in home.size - 1 downTo 0) {
        val map = mapData?.firstOrNull { it.key == home[i].number.toString() }?.value?.asString
        var prefix: String? = null
        // Example: an entry numbered 2 with no map entry, or with the value "unknown", gets the
        // prefix Map and is formatted with "%s %s" as Map 2. A known map name is replaced by its
        // ECounterStrikeMaps short name, and an unlisted name is shown as given.
        var nameMap = if (map == null || map == "unknown") {
            prefix = "Map"
            home[i].number.toString()
        } else {
            ECounterStrikeMaps.values().firstOrNull { it.mapName == map }?.shortName ?: map
        }
        score.add(
            GGLiveScoreData(
                typeId = home[i].type,
                name = TextFormatterUtil(prefix?.let { "%s %s" } ?: "%s", prefix?.let { listOf(it, nameMap) } ?: listOf(nameMap)),
                number = home[i].number,
                homeScore = home[i].points,
                awayScore = away[i].points,
                colorHome = homeSide,
                colorAway = awaySide,
                colorTitle = R.color.primary_white,
            )
        )
    }
    return score
}

/**
 * Produces one white row per home entry, in reverse list order. A non-empty ignore drops the
 * listed types, a non-empty filter keeps only the listed types, and an empty list disables its
 * check. Away points are read at the same index, so away must be at least as long as home.
 */
private fun createScore(
    home: List<GGScoreData>,
    away: List<GGScoreData>,
    ignore: List<String> = emptyList(),
    filter: List<String> = emptyList(),
    formatName: (GGScoreData) -> String,
): List<GGLiveScoreData> {
    val score: MutableList<GGLiveScoreData> = mutableListOf()
    for (i in home.size - 1 downTo 0) {
        if (ignore.isNotEmpty() && ignore.any { it == home[i].type }) continue
        if (filter.isNotEmpty() && filter.none { it == home[i].type }) continue
        score.add(
            GGLiveScoreData(
                typeId = home[i].type,
                name = TextFormatterUtil("%s", listOf(formatName(home[i]))),
                number = home[i].number,
                homeScore = home[i].points,
                awayScore = away[i].points,
                colorHome = R.color.primary_white,
                colorAway = R.color.primary_white,
                colorTitle = R.color.primary_white,
            )
        )
    }
    return score
}

/**
 * Each TIE_BREAK entry rewrites the row carrying its number, and the result of each changeItem
 * call feeds the next one. Example: a row with scores 7 and 6 plus a tie-break entry of that
 * number with points 7 and 5 becomes 7(7) and 6(5).
 */
private fun List<GGLiveScoreData>.addTennisTieBreak(home: List<GGScoreData>, away: List<GGScoreData>): List<GGLiveScoreData> {
    var score = this
    for (i in 0 until home.size) {
        if (home[i].type == EScoreEventsType.TIE_BREAK.type) {
            // Appends the tie-break points to the scores of the matching set
            score = score.changeItem(
                { it.number == home[i].number },
                {
                    it.copy(
                        homeScore = "%s(%s)".format(it.homeScore, home[i].points),
                        awayScore = "%s(%s)".format(it.awayScore, away[i].points),
                    )
                },
            )
        }
    }
    return score
}

/**
 * Only the first GAME_POINTS entry is used. It becomes a row labelled with the GAME_POINTS short
 * name and is inserted at index 0 so that it shows above the set rows; without such an entry the
 * list is returned unchanged.
 */
private fun List<GGLiveScoreData>.addTennisPoints(home: List<GGScoreData>, away: List<GGScoreData>): List<GGLiveScoreData> {
    val findHome = home.indexOfFirst { item -> item.type == EScoreEventsType.GAME_POINTS.type }
    if (findHome == -1) return this
    val points = GGLiveScoreData(
        typeId = EScoreEventsType.GAME_POINTS.type,
        name = TextFormatterUtil("%s", listOf(EDetailScoreType.GAME_POINTS.short)),
        number = home[findHome].number,
        homeScore = home[findHome].points,
        awayScore = away[findHome].points,
        colorHome = R.color.primary_white,
        colorAway = R.color.primary_white,
        colorTitle = R.color.primary_white,
    )

    val score = this.toMutableList()
    score.add(0, points)
    return score
}

/**
 * Appends at most one red-card row and then one yellow-card row after the existing rows, each
 * built from the first entry of its type. These rows carry an icon, an empty label and grey
 * colours. YELLOW_RED_CARD entries, which createScore excludes, are not added back here.
 */
private fun List<GGLiveScoreData>.addCards(home: List<GGScoreData>, away: List<GGScoreData>): List<GGLiveScoreData> {
    val score = this.toMutableList()
    val redCard = home.indexOfFirst { item -> item.type == EScoreEventsType.RED_CARD.type }
    if (redCard != -1) {
        score.add(
            GGLiveScoreData(
                typeId = EScoreEventsType.RED_CARD.type,
                name = TextFormatterUtil("%s", listOf("")),
                number = home[redCard].number,
                homeScore = home[redCard].points,
                awayScore = away[redCard].points,
                image = R.drawable.ic_red_card,
                colorHome = R.color.grey_500,
                colorAway = R.color.grey_500,
                colorTitle = R.color.grey_500,
            )
        )
    }
    val yellowCard = home.indexOfFirst { item -> item.type == EScoreEventsType.YELLOW_CARD.type }
    if (yellowCard != -1) {
        score.add(
            GGLiveScoreData(
                typeId = EScoreEventsType.YELLOW_CARD.type,
                name = TextFormatterUtil("%s", listOf("")),
                number = home[yellowCard].number,
                homeScore = home[yellowCard].points,
                awayScore = away[yellowCard].points,
                image = R.drawable.ic_yellow_card,
                colorHome = R.color.grey_500,
                colorAway = R.color.grey_500,
                colorTitle = R.color.grey_500,
            )
        )
    }
    return score
}

/**
 * Scans the metadata until both side_home and side_away are seen; if either is missing, the rows
 * keep their white colours. Otherwise the Dota 2 side colours are applied through
 * changeItemByPosition, which is given only the action argument.
 */
private fun List<GGLiveScoreData>.addDotaColors(metum: List<GGMetum>, home: List<GGScoreData>, away: List<GGScoreData>): List<GGLiveScoreData> {
    var homeSide: String? = null
    var awaySide: String? = null
    for (it in metum) {
        // A repeated side_home seen before side_away is found overwrites the earlier value, and
        // the same holds the other way round.
        if (it.name == "side_home") homeSide = it.value
        if (it.name == "side_away") awaySide = it.value
        if (homeSide != null && awaySide != null) break
    }
    return if (homeSide != null && awaySide != null) {
        this.changeItemByPosition(
            action = {
                it.copy(colorHome = getDota2Color(homeSide), colorAway = getDota2Color(awaySide))
            },
        )
    } else {
        this
    }
}

/**
 * Falls back to UNKNOWN for types with no matching EDetailScoreType. Types flagged isAddedNumber
 * get the entry number appended, so a short code S with number 2 gives S2.
 */
private fun GGScoreData.getDefaultScoreName(): String {
    val item = EDetailScoreType.values().firstOrNull { this.type == it.type } ?: EDetailScoreType.UNKNOWN
    return if (item.isAddedNumber) "${item.short}${this.number}" else item.short
}

/**
 * The "ct" and "t" sides get turquoise and yellow; null or any other value stays white, which is
 * the default row colour.
 */
private fun getCounterStrikeColor(value: String?): Int {
    return when (value) {
        "ct" -> R.color.turquoise_500
        "t" -> R.color.yellow_500
        else -> R.color.primary_white
    }
}

/**
 * The "radiant" and "dire" sides get green and red; null or any other value stays white.
 */
private fun getDota2Color(value: String?): Int {
    return when (value) {
        "radiant" -> R.color.green_500
        "dire" -> R.color.red_500
        else -> R.color.primary_white
    }
}

/**
 * In the old design the lists are sorted by number rather than type, and their lengths are checked
 * before removeEventsForDetail. The two-argument createScore call resolves to the deprecated
 * overload below, because the other overload has no default for formatName.
 */
@Deprecated("Old design")
fun List<GGCompetitorsData>?.mapDetailMatchScore(
    isHasStream: Boolean,
): List<GGDetailScoreData> {
    val ggCompetitors = this ?: return emptyList()
    val homeCompetitorScore =
        ggCompetitors.firstOrNull { it.homeAway == ECompetitorHomeAway.HOME }?.score?.sortedBy { it.number }
            ?: return emptyList()
    val awayCompetitorScore =
        ggCompetitors.firstOrNull { it.homeAway == ECompetitorHomeAway.AWAY }?.score?.sortedBy { it.number }
            ?: return emptyList()
    if (homeCompetitorScore.size != awayCompetitorScore.size) return emptyList()

    val score = createScore(
        home = homeCompetitorScore.removeEventsForDetail().fixZeroStart(),
        away = awayCompetitorScore.removeEventsForDetail().fixZeroStart(),
    )

    // With a stream, only the first and last rows are kept. A single row is returned twice, since
    // firstOrNull and lastOrNull both yield it, and an empty list stays empty.
    return if (isHasStream) listOfNotNull(score.firstOrNull(), score.lastOrNull()) else score
}

@Deprecated("Old design")
private fun createScore(home: List<GGScoreData>, away: List<GGScoreData>): List<GGDetailScoreData> {
    val score: MutableList<GGDetailScoreData> = mutableListOf()
    for (i in 0 until home.size) {
        val item = EDetailScoreType.values().firstOrNull { home[i].type == it.type } ?: EDetailScoreType.UNKNOWN
        val name = when {
            item == EDetailScoreType.TOTAL -> R.string.sports__total
            item.isAddedNumber -> "${item.short}${home[i].number}"
            else -> item.short
        }
        score.add(
            GGDetailScoreData(
                name = TextFormatterUtil("%s", arrayListOf(name)),
                numberScore = home[i].number.toString(),
                homeScore = home[i].points,
                awayScore = away[i].points,
                type = item,
            )
        )
    }
    return score
}
