/*
 * Converts a live scoreboard subscription payload into sport-specific scoreboard models, then
 * merges those models into the match detail UI state. mapToBaseScoreboard takes the first replaced
 * event overview and hands whichever sport overview is present to a per-sport mapper, which yields
 * a GGBaseScoreboardData subtype. addScoreboardData later dispatches on that subtype to a state
 * mapper that copies the given DetailMatchState.Data with score rows, subtitle, timer and header
 * scores. When no scoreboard model is given, the state is rebuilt from the match data it already
 * holds. Most score lists are built oldest-first and reversed, so the latest map, set or quarter
 * comes first.
 */
package bet.vulkan.domains.mappers.match

import bet.core.TextFormatterUtil
import bet.vulkan.R
import bet.vulkan.data.enums.ECounterStrikeMaps
import bet.vulkan.data.enums.EDetailScoreType
import bet.vulkan.data.enums.EGGSportType
import bet.vulkan.data.enums.EScoreEventsType
import bet.vulkan.data.model.GGLiveScoreData
import bet.vulkan.data.model.mathes.BasketballQuarter
import bet.vulkan.data.model.mathes.BasketballTeam
import bet.vulkan.data.model.mathes.CSGOBombData
import bet.vulkan.data.model.mathes.CSGOScoreboardMap
import bet.vulkan.data.model.mathes.CSGOTeam
import bet.vulkan.data.model.mathes.Dota2Map
import bet.vulkan.data.model.mathes.Dota2Team
import bet.vulkan.data.model.mathes.ECSGOSide
import bet.vulkan.data.model.mathes.EDOTA2Side
import bet.vulkan.data.model.mathes.EFootballPeriod
import bet.vulkan.data.model.mathes.ETennisGamePoint
import bet.vulkan.data.model.mathes.ETennisPlayer
import bet.vulkan.data.model.mathes.ETennisState
import bet.vulkan.data.model.mathes.FootballPeriod
import bet.vulkan.data.model.mathes.FootballPeriodTeam
import bet.vulkan.data.model.mathes.FootballScoreTeam
import bet.vulkan.data.model.mathes.GGBaseScoreboardData
import bet.vulkan.data.model.mathes.ScoreboardTimer
import bet.vulkan.data.model.mathes.TennisScore
import bet.vulkan.data.model.mathes.TennisSet
import bet.vulkan.data.model.mathes.TennisTeamData
import bet.vulkan.ui.state.DetailMatchState

import java.text.DecimalFormat
import kotlin.math.absoluteValue

import web.scoreboard.OnUpdateSportEventOverviewsSubscription
import web.scoreboard.fragment.ETennisTeam
import web.scoreboard.fragment.FootballTeam
import web.scoreboard.fragment.TennisTeam

/**
 * Only the first entry of the replace list is read, and an empty list returns null. A null result
 * is what addScoreboardData treats as having no scoreboard, which sends it to the fallback built
 * from match data.
 */
fun OnUpdateSportEventOverviewsSubscription.Data.mapToBaseScoreboard(): GGBaseScoreboardData? {
    val eventOverviews = onUpdateSportEventOverviews.replace.firstOrNull() ?: return null
    var result: GGBaseScoreboardData? = null
    eventOverviews.apply {
        val csgoData = overview?.onCSGOOverview
        val fbData = overview?.onFootballOverview
        val tennisData = overview?.onTennisOverview
        val eTennisData = overview?.onETennisOverview
        val dota2Data = overview?.onDota2Overview
        val basketData = overview?.onBasketballOverview
        val eBasketData = overview?.onEBasketballOverview

        // Branches are tried in a fixed order: CSGO, football, Dota 2, basketball, e-basketball,
        // tennis, e-tennis. If several overviews were set, the first one in that order wins. If
        // none is set, the result stays null.
        result = when {
            csgoData != null -> csgoData.mapToCSGOData(id)
            fbData != null -> fbData.mapToFootballData(id)
            dota2Data != null -> dota2Data.mapToDota2Data(id)
            basketData != null -> basketData.mapToBasketballData(id)
            eBasketData != null -> eBasketData.mapToBasketballData(id)
            tennisData != null -> tennisData.mapToTennisData(id)
            eTennisData != null -> eTennisData.mapToTennisData(id)
            else -> null
        }
    }
    return result
}

/**
 * currentMap is found by comparing mapName to each enum entry's mapName exactly as received, and
 * no match gives null. mapCSGOScoreboard then falls back to currentMapCount in the subtitle. A
 * null bomb time becomes 0, and null maps become an empty list.
 */
fun OnUpdateSportEventOverviewsSubscription.OnCSGOOverview.mapToCSGOData(id: String): GGBaseScoreboardData.CSGOScoreboardData {
    return GGBaseScoreboardData.CSGOScoreboardData(
        id = id,
        currentMap = ECounterStrikeMaps.values().firstOrNull { it.mapName == mapName },
        currentMapCount = currentMap,
        currentRound = currentRound,
        bombData = CSGOBombData(
            isPlanted = bomb.isPlanted,
            time = bomb.time ?: 0
        ),
        timer = ScoreboardTimer(
            isActive = timer.timer.isActive,
            time = timer.timer.time
        ),
        homeTeam = CSGOTeam(
            score = teams.home.cSGOTeam.score,
            currentSide = ECSGOSide.getFromCode(teams.home.cSGOTeam.currentSide.name)
        ),
        awayTeam = CSGOTeam(
            score = teams.away.cSGOTeam.score,
            currentSide = ECSGOSide.getFromCode(teams.away.cSGOTeam.currentSide.name)
        ),
        maps = maps?.map {
            // The per-map name is lowercased before it is compared, unlike currentMap above. An
            // unmatched name leaves name null, and the CSGO mapScoreList then labels that row "Map
            // N" by position.
            CSGOScoreboardMap(
                number = it.number,
                name = ECounterStrikeMaps.values()
                    .firstOrNull { map -> map.mapName == it.map.name.lowercase() },
                homeScore = it.home.score,
                awayScore = it.away.score,
            )
        } ?: emptyList(),
        gameState = this.gameState,
        bestOf = this.bestOf
    )
}

/**
 * Null quarters become an empty list, so mapScoreList can iterate without null checks.
 */
fun OnUpdateSportEventOverviewsSubscription.OnBasketballOverview.mapToBasketballData(
    id: String,
): GGBaseScoreboardData.BasketballScoreboardData {
    return GGBaseScoreboardData.BasketballScoreboardData(
        id = id,
        timer = ScoreboardTimer(
            isActive = timer.timer.isActive,
            time = timer.timer.time
        ),
        quarterFormat = quarterFormat,
        currentQuarter = currentQuarter,
        quarters = quarters?.map {
            BasketballQuarter(
                number = it.number,
                homeScore = it.home.score,
                awayScore = it.away.score
            )
        } ?: emptyList(),
        homeTeam = BasketballTeam(teams.home.score, teams.home.fouls),
        awayTeam = BasketballTeam(teams.away.score, teams.away.fouls),
        pause = pause
    )
}

/**
 * Produces the same BasketballScoreboardData as the basketball mapper, so the rest of this file
 * handles basketball and e-basketball alike. quartersEBasketball is mapped directly, with no null
 * fallback.
 */
fun OnUpdateSportEventOverviewsSubscription.OnEBasketballOverview.mapToBasketballData(
    id: String,
): GGBaseScoreboardData.BasketballScoreboardData {
    return GGBaseScoreboardData.BasketballScoreboardData(
        id = id,
        timer = ScoreboardTimer(
            isActive = timer.timer.isActive,
            time = timer.timer.time
        ),
        quarterFormat = quarterFormat,
        currentQuarter = currentQuarter,
        quarters = quartersEBasketball.map {
            BasketballQuarter(
                number = it.number,
                homeScore = it.home.score,
                awayScore = it.away.score
            )
        },
        homeTeam = BasketballTeam(teams.home.score, teams.home.fouls),
        awayTeam = BasketballTeam(teams.away.score, teams.away.fouls),
        pause = pause
    )
}

/**
 * A period name that matches no EFootballPeriod entry becomes UNKNOWN. An UNKNOWN currentPeriod
 * still drives the subtitle lookup in mapFootballScoreboard.
 */
fun OnUpdateSportEventOverviewsSubscription.OnFootballOverview.mapToFootballData(
    id: String,
): GGBaseScoreboardData.FootballScoreboardData {
    return GGBaseScoreboardData.FootballScoreboardData(
        id = id,
        isVarActive = isVarActive,
        timer = ScoreboardTimer(
            isActive = timer.timer.isActive,
            time = timer.timer.time
        ),
        currentPeriod = EFootballPeriod.values().firstOrNull { it.name == currentPeriod.name }
            ?: EFootballPeriod.UNKNOWN,
        homeTeam = teams.home.footballTeam.mapToTeam(),
        awayTeam = teams.away.footballTeam.mapToTeam(),
        periods = periods?.map {
            // penaltiesCount is the size of the penalties list, or 0 when it is null.
            // mapFootballScoreboard shows these counts for the penalties period, and mapScoreList
            // sums them over every period.
            FootballPeriod(
                period = EFootballPeriod.values().firstOrNull { period -> period.name == it.period.name }
                    ?: EFootballPeriod.UNKNOWN,
                home = FootballPeriodTeam(
                    score = it.home.footballPeriod.score,
                    penaltiesCount = it.home.footballPeriod.penalties?.size ?: 0
                ),
                away = FootballPeriodTeam(
                    score = it.away.footballPeriod.score,
                    penaltiesCount = it.away.footballPeriod.penalties?.size ?: 0
                )
            )
        } ?: emptyList(),
        pause = pause
    )
}

/**
 * Null maps become an empty list. mapDOTA2Scoreboard then falls back to the series scores for the
 * header, and mapScoreList adds no gold row.
 */
fun OnUpdateSportEventOverviewsSubscription.OnDota2Overview.mapToDota2Data(
    id: String,
): GGBaseScoreboardData.Dota2ScoreboardData {
    return GGBaseScoreboardData.Dota2ScoreboardData(
        id = id,
        timer = ScoreboardTimer(
            isActive = timer.timer.isActive,
            time = timer.timer.time
        ),
        currentMap = currentMap,
        currentGoldLead = currentGoldLead,
        bestOf = bestOf,
        pause = pause,
        maps = maps?.map { it.mapDota2Map() } ?: emptyList(),
        homeScore = teams.home.score,
        awayScore = teams.away.score
    )
}

/**
 * Each team's side is resolved from the raw GraphQL enum value through EDOTA2Side.getFromCode. The
 * side's color is later used to tint that map's score row.
 */
fun OnUpdateSportEventOverviewsSubscription.Map1.mapDota2Map() =
    Dota2Map(
        goldLead = goldLead,
        number = number,
        homeTeam = Dota2Team(
            side = EDOTA2Side.getFromCode(teams.home.dota2MapTeam.side.rawValue),
            kills = teams.home.dota2MapTeam.kills
        ),
        awayTeam = Dota2Team(
            side = EDOTA2Side.getFromCode(teams.away.dota2MapTeam.side.rawValue),
            kills = teams.away.dota2MapTeam.kills
        )
    )

/**
 * server, set state and set winner are resolved by enum name through fromName. Null sets become an
 * empty list, which gives mapTennisScoreboard no set to match for the tie-break subtitle.
 */
fun OnUpdateSportEventOverviewsSubscription.OnTennisOverview.mapToTennisData(
    id: String,
): GGBaseScoreboardData.TennisScoreboardData {
    return GGBaseScoreboardData.TennisScoreboardData(
        id = id,
        currentSet = currentSet,
        pause = pause,
        server = ETennisPlayer.fromName(this.server.name),
        sets = this.sets?.map { set ->
            TennisSet(
                gameScore = TennisScore(set.gameScore.home, set.gameScore.away),
                number = set.number,
                state = ETennisState.fromName(set.state.name),
                tieBreakScore = TennisScore(
                    set.tieBreakScore.home,
                    set.tieBreakScore.away
                ),
                winner = ETennisPlayer.fromName(set.winner.name),
            )
        } ?: emptyList(),
        teamAway = this.teams.away.tennisTeam.mapTennisTeam(),
        teamHome = this.teams.home.tennisTeam.mapTennisTeam()
    )
}

/**
 * Same mapping as the tennis variant; only the team fragments differ (eTennisTeam), and both
 * produce TennisScoreboardData.
 */
fun OnUpdateSportEventOverviewsSubscription.OnETennisOverview.mapToTennisData(
    id: String,
): GGBaseScoreboardData.TennisScoreboardData {
    return GGBaseScoreboardData.TennisScoreboardData(
        id = id,
        currentSet = currentSet,
        pause = pause,
        server = ETennisPlayer.fromName(this.server.name),
        sets = this.sets?.map { set ->
            TennisSet(
                gameScore = TennisScore(set.gameScore.home, set.gameScore.away),
                number = set.number,
                state = ETennisState.fromName(set.state.name),
                tieBreakScore = TennisScore(
                    set.tieBreakScore.home,
                    set.tieBreakScore.away
                ),
                winner = ETennisPlayer.fromName(set.winner.name),
            )
        } ?: emptyList(),
        teamAway = this.teams.away.eTennisTeam.mapTennisTeam(),
        teamHome = this.teams.home.eTennisTeam.mapTennisTeam()
    )
}

/**
 * The game point is resolved from its raw value. Downstream, UNKNOWN marks "no game point", which
 * hides the game-points row and shows the set score in the header instead.
 */
fun TennisTeam.mapTennisTeam() = TennisTeamData(
    gameScore = game.score,
    gamePoint = ETennisGamePoint.fromName(gamePoint.gamePoint.rawValue),
    tieBreakScore = tieBreak.score,
    setScore = set.score,
)

/**
 * Mirrors the TennisTeam mapping field for field, for the e-tennis team fragment type.
 */
fun ETennisTeam.mapTennisTeam() = TennisTeamData(
    gameScore = game.score,
    gamePoint = ETennisGamePoint.fromName(gamePoint.gamePoint.rawValue),
    tieBreakScore = tieBreak.score,
    setScore = set.score,
)

fun FootballTeam.mapToTeam() = FootballScoreTeam(
    score = score,
    yellowCards = yellowCards,
    redCards = redCards,
    cornerKicks = cornerKicks
)

/**
 * The timer, action icon and bomb flag are reset explicitly because copy would otherwise keep
 * whatever values the incoming state held. currentSet 0 selects the pause subtitle. Each header
 * score shows the game-point text when it is known, otherwise the set score. For example,
 * currentSet 3 with set 3 in TIE_BREAK gives the arguments "3", set label, tie-break label.
 */
fun GGBaseScoreboardData.TennisScoreboardData.mapTennisScoreboard(
    state: DetailMatchState.Data
): DetailMatchState.Data {
    return state.copy(
        scoreList = mapScoreList(),
        matchTimer = 0,
        actionIcon = null,
        isBombPlanted = false,
        subtitle = if (currentSet != 0) {
            // If no set carries the current number, set is null, and the plain "N set" subtitle is
            // used.
            val set = sets.firstOrNull { set -> set.number == currentSet }
            if (set?.state == ETennisState.TIE_BREAK) {
                TextFormatterUtil(
                    "%s %s %s",
                    listOf(currentSet.toString(), R.string.sports__set, R.string.sports__tie_break)
                )
            } else {
                TextFormatterUtil(
                    "%s %s",
                    listOf(currentSet.toString(), R.string.sports__set)
                )
            }
        } else {
            TextFormatterUtil("%s", listOf(R.string.sports__pause))
        },
        inServeHome = server == ETennisPlayer.HOME,
        inServeAway = server == ETennisPlayer.AWAY,
        homeScore = if (teamHome.gamePoint != ETennisGamePoint.UNKNOWN) teamHome.gamePoint.score
        else teamHome.setScore.toString(),
        awayScore = if (teamAway.gamePoint != ETennisGamePoint.UNKNOWN) teamAway.gamePoint.score
        else teamAway.setScore.toString()
    )
}

/**
 * Rows are: sets total, then game points (left out when both sides are UNKNOWN), then one row per
 * set with the latest first. For example, set 1 at 6-4 and set 2 at 7-6 with a tie-break of 7-5
 * give the rows Sets, "2" with "7 (7)" and "6 (5)", then "1" with 6 and 4.
 */
fun GGBaseScoreboardData.TennisScoreboardData.mapScoreList(): List<GGLiveScoreData> {
    val gameScoreList = listOf(
        GGLiveScoreData(
            "", TextFormatterUtil(
                "%s",
                listOf(R.string.sports__sets)
            ), 0, homeScore = teamHome.setScore.toString(), awayScore = teamAway.setScore.toString()
        ),
        if (teamHome.gamePoint == ETennisGamePoint.UNKNOWN && teamAway.gamePoint == ETennisGamePoint.UNKNOWN) null
        else GGLiveScoreData(
            "", TextFormatterUtil(
                "%s",
                listOf(EDetailScoreType.GAME_POINTS.short)
            ), 0, homeScore = teamHome.gamePoint.score, awayScore = teamAway.gamePoint.score
        )
    )
    // Because both tie-break values must be non-zero, a tie-break finished 7-0 shows no bracketed
    // points.
    val setScoreList = sets.map { set ->
        val tieBreakScore = set.tieBreakScore
        // tie-break points are appended only when both sides have scored in it
        val isTieBreakShown = tieBreakScore.away != 0 && tieBreakScore.home != 0
        GGLiveScoreData(
            "",
            TextFormatterUtil("%s", listOf(set.number.toString())),
            0,
            homeScore = if (isTieBreakShown) "${set.gameScore.home} (${tieBreakScore.home})"
            else set.gameScore.home.toString(),
            awayScore = if (isTieBreakShown) "${set.gameScore.away} (${tieBreakScore.away})"
            else set.gameScore.away.toString()
        )
    }
    // Reversing the set rows puts the latest set directly under the summary rows, and
    // filterIsInstance drops the null game-points placeholder.
    return (gameScoreList + setScoreList.reversed()).filterIsInstance<GGLiveScoreData>()
}

/**
 * The timer is passed on only while active. currentQuarter 0 shows the break label, 1 to 4 formats
 * as "Q{quarter}.{format}m" (quarter 2 with quarterFormat 10 gives "Q2.10m"), and anything above 4
 * shows the overtime label.
 */
private fun GGBaseScoreboardData.BasketballScoreboardData.mapBasketballScoreboard(
    state: DetailMatchState.Data
): DetailMatchState.Data {
    return state.copy(
        scoreList = mapScoreList(),
        matchTimer = if (timer.isActive) timer.time else 0,
        subtitle = if (currentQuarter == 0) {
            TextFormatterUtil("%s", listOf(R.string.sports__brake))
        } else {
            if (currentQuarter <= 4) {
                TextFormatterUtil(
                    "Q%s.%sm",
                    listOf(currentQuarter.toString(), quarterFormat.toString())
                )
            } else {
                TextFormatterUtil("%s", listOf(R.string.sports__overtime))
            }
        }
    )
}

/**
 * The fouls row is left out only when both teams have zero fouls.
 */
private fun GGBaseScoreboardData.BasketballScoreboardData.mapScoreList(): List<GGLiveScoreData> {
    val foulsScoreData =
        if (homeTeam.fouls == 0 && awayTeam.fouls == 0) null
        else GGLiveScoreData(
            "", TextFormatterUtil(
                "%s",
                listOf("F")
            ), 0, homeScore = homeTeam.fouls.toString(), awayScore = awayTeam.fouls.toString()
        )
    val scoreList = mutableListOf<GGLiveScoreData>()
    // the four regular quarters, then only the latest overtime
    quarters.forEachIndexed { index, quarterScore ->
        if (index < 4) {
            scoreList.add(
                GGLiveScoreData(
                    "",
                    TextFormatterUtil("%s", listOf(quarterScore.number.toString())),
                    0,
                    homeScore = quarterScore.homeScore.toString(),
                    awayScore = quarterScore.awayScore.toString()
                )
            )
        }
        // Overtime rows are numbered by subtracting 4. For quarters numbered 1 to 6, the rows
        // built are 1, 2, 3, 4 and "2OT", and quarter 5 gets no row.
        if (index == quarters.lastIndex && index >= 4) {
            scoreList.add(
                GGLiveScoreData(
                    "",
                    TextFormatterUtil(
                        "%s%s",
                        listOf((quarterScore.number - 4).toString(), "OT")
                    ),
                    0,
                    homeScore = quarterScore.homeScore.toString(),
                    awayScore = quarterScore.awayScore.toString()
                )
            )
        }
    }
    // Reversing before the fouls row is added puts the latest quarter first and keeps fouls at the
    // bottom. The example above becomes 2OT, 4, 3, 2, 1, F.
    scoreList.reverse()
    foulsScoreData?.let { scoreList.add(it) }
    return scoreList
}

/**
 * The subtitle comes from the period entry that matches currentPeriod, and is null when periods
 * has no such entry. The VAR icon replaces the action icon while VAR is active, and is cleared
 * otherwise.
 */
fun GGBaseScoreboardData.FootballScoreboardData.mapFootballScoreboard(
    state: DetailMatchState.Data
): DetailMatchState.Data {
    return state.copy(
        scoreList = mapScoreList(),
        matchTimer = if (timer.isActive) timer.time else 0,
        isBombPlanted = false,
        subtitle = periods.firstOrNull { it.period == currentPeriod }?.let {
            // For the penalties period, the shootout counts are appended. A period with counts 4
            // and 3 gives periodName and "(4:3)".
            val isPenalties = it.period == EFootballPeriod.PENALTIES
            TextFormatterUtil(
                if (isPenalties) "%s %s" else "%s",
                if (isPenalties) listOf(
                    it.period.periodName,
                    "(${it.home.penaltiesCount}:${it.away.penaltiesCount})"
                )
                else listOf(it.period.periodName)
            )
        },
        actionIcon = if (isVarActive) R.drawable.ic_var_label_white else null
    )
}

fun GGBaseScoreboardData.FootballScoreboardData.mapScoreList(): List<GGLiveScoreData> {
    // Penalty totals add up penaltiesCount from every period, not only the shootout. Home counts
    // of 1 in the first half and 4 in penalties give 5.
    var penaltiesHomeScore = 0
    var penaltiesAwayScore = 0
    this.periods.forEach {
        penaltiesHomeScore += it.home.penaltiesCount
        penaltiesAwayScore += it.away.penaltiesCount
    }
    val firstPeriod = this.periods.firstOrNull { it.period == EFootballPeriod.FIRST_HALF }
    val secondPeriod = this.periods.firstOrNull { it.period == EFootballPeriod.SECOND_HALF }
    // The row order is second half, first half, yellow cards, red cards, penalties, corners. A
    // half missing from periods yields null, and filterIsInstance removes it.
    return listOf(
        secondPeriod?.let {
            GGLiveScoreData(
                icon = "",
                name = TextFormatterUtil("%s", listOf("2")),
                0,
                homeScore = it.home.score.toString(),
                awayScore = it.away.score.toString()
            )
        },
        firstPeriod?.let {
            GGLiveScoreData(
                icon = "",
                name = TextFormatterUtil("%s", listOf("1")),
                0,
                homeScore = it.home.score.toString(),
                awayScore = it.away.score.toString()
            )
        },
        GGLiveScoreData(
            icon = "",
            name = TextFormatterUtil("", emptyList()),
            0,
            homeScore = homeTeam.yellowCards.toString(),
            awayScore = awayTeam.yellowCards.toString(),
            iconRes = R.drawable.ic_yellow_card
        ),
        GGLiveScoreData(
            icon = "",
            name = TextFormatterUtil("", emptyList()),
            0,
            homeScore = homeTeam.redCards.toString(),
            awayScore = awayTeam.redCards.toString(),
            iconRes = R.drawable.ic_red_card
        ),
        GGLiveScoreData(
            icon = "",
            name = TextFormatterUtil("", emptyList()),
            0,
            homeScore = penaltiesHomeScore.toString(),
            awayScore = penaltiesAwayScore.toString(),
            iconRes = R.drawable.ic_penalty
        ),
        GGLiveScoreData(
            icon = "",
            name = TextFormatterUtil("", emptyList()),
            0,
            homeScore = homeTeam.cornerKicks.toString(),
            awayScore = awayTeam.cornerKicks.toString(),
            iconRes = R.drawable.ic_corner_kicks
        )
    ).filterIsInstance<GGLiveScoreData>()
}

/**
 * The state's bestOf is set one lower than the model's bestOf. The header shows kills on the last
 * map in the list, or the series scores when maps is empty.
 */
private fun GGBaseScoreboardData.Dota2ScoreboardData.mapDOTA2Scoreboard(
    state: DetailMatchState.Data
): DetailMatchState.Data {
    // This local shadows the currentMap property. The subtitle reads this.currentMap, the map
    // number, while the header reads the local Dota2Map.
    val currentMap = maps.lastOrNull()

    return state.copy(
        matchTimer = if (timer.isActive) timer.time else 0,
        scoreList = mapScoreList(),
        subtitle = TextFormatterUtil(
            "%s %s",
            listOf(R.string.sports__map, this.currentMap.toString())
        ),
        bestOf = bestOf - 1,
        homeScore = currentMap?.homeTeam?.kills?.toString()
            ?: this.homeScore.toString(),
        awayScore = currentMap?.awayTeam?.kills?.toString()
            ?: this.awayScore.toString()
    )

}

/**
 * One row per map, latest first, each tinted by its teams' side colors. A gold-lead row is
 * appended only when a current map exists and one team leads it in kills.
 */
fun GGBaseScoreboardData.Dota2ScoreboardData.mapScoreList(): List<GGLiveScoreData> {
    val scoreList = maps.map { map ->
        GGLiveScoreData(
            icon = "",
            name = TextFormatterUtil(
                "%s",
                listOf(map.number.toString())
            ),
            0,
            homeScore = map.homeTeam.kills.toString(),
            awayScore = map.awayTeam.kills.toString(),
            isWinning = true,
            homeScoreTeamColor = map.homeTeam.side.color,
            awayScoreTeamColor = map.awayTeam.side.color
        )
    }.reversed()
    val currentMap = this.maps.lastOrNull() ?: return scoreList

    // Both comparisons are strict, so equal kills leave both flags false.
    val isHomeWinningCurrentMap = currentMap.homeTeam.kills > currentMap.awayTeam.kills
    val isAwayWinningCurrentMap = currentMap.homeTeam.kills < currentMap.awayTeam.kills

    // the gold lead row is added only when one team leads in kills on the current map
    if (!isHomeWinningCurrentMap && !isAwayWinningCurrentMap) return scoreList

    // The pattern prints at most one decimal place and drops a trailing zero.
    val df = DecimalFormat("0.#")

    // Gold is shown in thousands. A lead of 4500 gives 4.5 and "4.5K". A lead of 800, or exactly
    // 1000 (since 1.0 is not above 1), gives "<1K". The sign is dropped from the text.
    val goldLead = currentGoldLead.toFloat().div(1000)
    val smallGold =
        if (goldLead.absoluteValue > 1) "${df.format(goldLead.absoluteValue)}K" else "<1K"
    // The home column gets the text when home leads in kills and the gold lead is positive, or
    // away leads in kills and the gold lead is negative. awayGold mirrors this, and a gold lead of
    // zero leaves both columns empty.
    val homeGold =
        if (isHomeWinningCurrentMap.and(goldLead > 0).or(isAwayWinningCurrentMap.and(goldLead < 0)))
            smallGold else ""
    val awayGold =
        if (isAwayWinningCurrentMap.and(goldLead > 0).or(isHomeWinningCurrentMap.and(goldLead < 0)))
            smallGold else ""
    return scoreList.plus(
        GGLiveScoreData(
            icon = "",
            name = TextFormatterUtil("", emptyList()),
            0,
            homeScore = homeGold,
            awayScore = awayGold,
            iconRes = R.drawable.ic_gold
        )
    )
}

/**
 * Rows are listed latest map first. Every row uses each team's current side color, not the side it
 * held on that map, and an unresolved map name falls back to "Map" plus its 1-based position.
 */
fun GGBaseScoreboardData.CSGOScoreboardData.mapScoreList(): List<GGLiveScoreData> {
    return maps.mapIndexed { index, map ->
        GGLiveScoreData(
            icon = "",
            name = TextFormatterUtil("%s", listOf(map.name?.shortName ?: "Map ${index + 1}")),
            0,
            homeScore = map.homeScore.toString(),
            awayScore = map.awayScore.toString(),
            isWinning = true,
            homeScoreTeamColor = homeTeam.currentSide.color,
            awayScoreTeamColor = awayTeam.currentSide.color
        )
    }.reversed()
}

/**
 * A null scoreboard falls back to the match data already in the state. Any other subtype not
 * listed here returns the state unchanged.
 */
fun DetailMatchState.Data.addScoreboardData(scoreboardData: GGBaseScoreboardData?): DetailMatchState.Data {
    return when (scoreboardData) {
        is GGBaseScoreboardData.CSGOScoreboardData -> scoreboardData.mapCSGOScoreboard(this)
        is GGBaseScoreboardData.Dota2ScoreboardData -> scoreboardData.mapDOTA2Scoreboard(this)
        is GGBaseScoreboardData.FootballScoreboardData -> scoreboardData.mapFootballScoreboard(this)
        is GGBaseScoreboardData.BasketballScoreboardData -> scoreboardData.mapBasketballScoreboard(this)
        is GGBaseScoreboardData.TennisScoreboardData -> scoreboardData.mapTennisScoreboard(this)
        null -> mapMatchDataWithoutScoreboardData()
        else -> this
    }
}

/**
 * Tennis and e-tennis prepend a sets row built from the participant scores. Their header prefers
 * the GAME_POINTS score entry and falls back to the participant scores when that entry is absent.
 * Every other sport copies the match data's score list and scores as they are.
 */
private fun DetailMatchState.Data.mapMatchDataWithoutScoreboardData(): DetailMatchState.Data {
    return when (data.matchData.sportId) {
        EGGSportType.TENNIS.id, EGGSportType.E_TENNIS.id -> {
            val gamePoints = data.matchData.scoreData.find {
                it.typeId == EScoreEventsType.GAME_POINTS.type
            }
            val setScore = GGLiveScoreData(
                "",
                TextFormatterUtil("%s", listOf(R.string.sports__sets)),
                0,
                homeScore = data.matchData.firstParticipantScore,
                awayScore = data.matchData.secondParticipantScore
            )
            // The sets row is placed ahead of the existing score entries, so it comes first in the
            // list.
            val scoreListWithSet = listOf(setScore).plus(data.matchData.scoreData)
            copy(
                subtitle = data.matchData.matchFormat.currentMap,
                scoreList = scoreListWithSet,
                homeScore = gamePoints?.homeScore ?: data.matchData.firstParticipantScore,
                awayScore = gamePoints?.awayScore
                    ?: data.matchData.secondParticipantScore
            )
        }
        else -> {
            copy(
                subtitle = data.matchData.matchFormat.currentMap,
                scoreList = data.matchData.scoreData,
                homeScore = data.matchData.firstParticipantScore,
                awayScore = data.matchData.secondParticipantScore
            )
        }
    }
}

/**
 * The timer shows only while active and no bomb is planted, and the C4 icon switches to its active
 * form when one is. With bestOf 3, the subtitle reads "BO3: " plus the short map name (or the map
 * count), while the state's bestOf becomes 2.
 */
private fun GGBaseScoreboardData.CSGOScoreboardData.mapCSGOScoreboard(
    state: DetailMatchState.Data
): DetailMatchState.Data {
    // This local holds the latest map's scores and shadows the currentMap property. The subtitle
    // reads the property through this.currentMap.
    val currentMap = maps.lastOrNull()

    return state.copy(
        matchTimer = if (timer.isActive && !bombData.isPlanted) timer.time else 0,
        bestOf = bestOf - 1,
        actionIcon = if (bombData.isPlanted) R.drawable.ic_c4_active else R.drawable.ic_c4,
        isBombPlanted = bombData.isPlanted,
        scoreList = mapScoreList(),
        subtitle = TextFormatterUtil(
            "%s: %s",
            listOf("BO$bestOf", this.currentMap?.shortName ?: currentMapCount.toString())
        ),
        // homeScore/awayScore show the latest map score, falling back to the team score
        homeScore = currentMap?.homeScore?.toString()
            ?: homeTeam.score.toString(),
        awayScore = currentMap?.awayScore?.toString()
            ?: awayTeam.score.toString()

    )
}
