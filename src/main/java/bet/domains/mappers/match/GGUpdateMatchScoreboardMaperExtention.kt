/*
 * Turns a live scoreboard subscription update into sport-specific scoreboard data, then folds that
 * data into the match detail screen state. mapToBaseScoreboard picks the one overview fragment
 * present and sends it to its sport mapper, which builds a GGBaseScoreboardData subtype.
 * addScoreboardData then dispatches on that subtype to a per-sport function that copies timer,
 * status text, headline scores and a score row list into DetailMatchState.Data. Each row list is
 * built separately by the matching mapScoreList overload. Rows are placed newest or most important
 * first, and null placeholders are dropped with filterIsInstance before the list is returned.
 */
package bet.domains.mappers.match

import bet.R
import bet.core_models.matches.GGLiveScoreData
import bet.core_models.utils.TextFormatterUtil
import bet.data.enums.ECounterStrikeMaps
import bet.data.enums.EDetailScoreType
import bet.data.model.mathes.BasketballQuarter
import bet.data.model.mathes.BasketballTeam
import bet.data.model.mathes.CSGOBombData
import bet.data.model.mathes.CSGOScoreboardMap
import bet.data.model.mathes.CSGOTeam
import bet.data.model.mathes.Dota2Map
import bet.data.model.mathes.Dota2Team
import bet.data.model.mathes.ECSGOSide
import bet.data.model.mathes.EDOTA2Side
import bet.data.model.mathes.EFootballPeriod
import bet.data.model.mathes.EIceHockeyPeriod
import bet.data.model.mathes.ETennisGamePoint
import bet.data.model.mathes.ETennisPlayer
import bet.data.model.mathes.ETennisState
import bet.data.model.mathes.FootballPeriod
import bet.data.model.mathes.FootballPeriodTeam
import bet.data.model.mathes.FootballScoreTeam
import bet.data.model.mathes.GGBaseScoreboardData
import bet.data.model.mathes.IceHockeyPeriod
import bet.data.model.mathes.ScoreboardTimer
import bet.data.model.mathes.TennisScore
import bet.data.model.mathes.TennisSet
import bet.data.model.mathes.TennisTeamData
import bet.ui.state.DetailMatchState

import java.text.DecimalFormat
import kotlin.math.abs

import web.scoreboard.OnUpdateSportEventOverviewsSubscription
import web.scoreboard.fragment.ETennisTeam
import web.scoreboard.fragment.FootballTeam
import web.scoreboard.fragment.IceHockey
import web.scoreboard.fragment.TableTennis
import web.scoreboard.fragment.TennisTeam

/**
 * Only the first entry of the replace list is used. It returns null when that list is empty or
 * when no known overview fragment is set.
 */
fun OnUpdateSportEventOverviewsSubscription.Data.mapToBaseScoreboard(): GGBaseScoreboardData? =
        onUpdateSportEventOverviews.replace.firstOrNull()?.let { item ->
            val id = item.id
            val overview = item.overview
            // The elvis chain tries the fragments in a fixed order and keeps the first non-null
            // mapping. Moving a sport earlier only matters if more than one fragment is set at
            // once.
            overview?.onCSGOOverview?.mapToCSGOData(id)
                    ?: overview?.onFootballOverview?.mapToFootballData(id)
                    ?: overview?.onDota2Overview?.mapToDota2Data(id)
                    ?: overview?.onBasketballOverview?.mapToBasketballData(id)
                    ?: overview?.onEBasketballOverview?.mapToBasketballData(id)
                    ?: overview?.onTennisOverview?.mapToTennisData(id)
                    ?: overview?.onETennisOverview?.mapToTennisData(id)
                    ?: overview?.tableTennis?.mapToTennisData(id)
                    ?: overview?.iceHockey?.mapToHockeyData(id)
        }

/**
 * The live period is chosen by priority: the overtime flag wins over the shootout flag, and both
 * win over the numeric period. For example, isOvertime true with iceHockeyPeriod 3 gives OVERTIME,
 * and period 4 with no flags gives UNKNOWN. A null period list becomes an empty list.
 */
private fun IceHockey.mapToHockeyData(id: String)
        = GGBaseScoreboardData.IceHockeyScoreboardData(
        id,
        ScoreboardTimer(timer.isActive, timer.time),
        if (isOvertime)
            EIceHockeyPeriod.OVERTIME
        else if (isShootout)
            EIceHockeyPeriod.SHOOTOUT
        else if (iceHockeyPeriod == 1)
            EIceHockeyPeriod.FIRST_PERIOD
        else if (iceHockeyPeriod == 2)
            EIceHockeyPeriod.SECOND_PERIOD
        else if (iceHockeyPeriod == 3)
            EIceHockeyPeriod.THIRD_PERIOD
        else EIceHockeyPeriod.UNKNOWN,
        pause,
        teams.home.score,
        teams.away.score,
        periods?.map { iceHockey -> IceHockeyPeriod(iceHockey.mapToHockeyPeriod(), iceHockey.home.score, iceHockey.away.score) }
            ?: listOf()
)

/**
 * Maps a finished period by its type name first, compared without regard to case, so "BULLETS"
 * becomes SHOOTOUT and "OVERTIME" becomes OVERTIME before the number is looked at.
 */
private fun IceHockey.Period.mapToHockeyPeriod(): EIceHockeyPeriod {
    return if (periodType.name.equals("BULLETS", ignoreCase = true)) {
        EIceHockeyPeriod.SHOOTOUT
    } else if (periodType.name.equals("OVERTIME", ignoreCase = true)) {
        EIceHockeyPeriod.OVERTIME
    } else {
        // Regular periods are identified only by number; any number outside 1 to 3 becomes
        // UNKNOWN.
        when (number) {
            1 -> EIceHockeyPeriod.FIRST_PERIOD
            2 -> EIceHockeyPeriod.SECOND_PERIOD
            3 -> EIceHockeyPeriod.THIRD_PERIOD
            else -> EIceHockeyPeriod.UNKNOWN
        }
    }
}

/**
 * The current map enum is matched on the exact mapName and is null when nothing matches. A missing
 * bomb time becomes 0, and each team's side is resolved from the side enum's name.
 */
fun OnUpdateSportEventOverviewsSubscription.OnCSGOOverview.mapToCSGOData(id: String) = GGBaseScoreboardData.CSGOScoreboardData(
        id,
        ECounterStrikeMaps.values().firstOrNull { it.mapName == mapName },
        currentMap,
        currentRound,
        CSGOBombData(bomb.isPlanted, bomb.time?: 0),
        ScoreboardTimer(timer.timer.isActive, timer.timer.time),
        CSGOTeam(teams.home.cSGOTeam.score, ECSGOSide.getFromCode(teams.home.cSGOTeam.currentSide.name)),
        CSGOTeam(teams.away.cSGOTeam.score, ECSGOSide.getFromCode(teams.away.cSGOTeam.currentSide.name)),
        maps?.map {
            // Map names in the history are lowercased before the enum lookup, unlike the current
            // map lookup above. An unmatched name leaves the map's name null, which mapScoreList
            // later replaces with "Map N".
            CSGOScoreboardMap(
                    it.number,
                    ECounterStrikeMaps.values().firstOrNull { map -> map.mapName == it.map.name.lowercase() },
                    it.home.score,
                    it.away.score)
        } ?: run { listOf() },
        gameState,
        bestOf
)

/**
 * A null quarter list becomes an empty list. The home and away team objects each carry only score
 * and fouls.
 */
fun OnUpdateSportEventOverviewsSubscription.OnBasketballOverview.mapToBasketballData(id: String) = GGBaseScoreboardData.BasketballScoreboardData(
        id,
        this.quarterFormat,
        this.currentQuarter,
        this.quarters?.map {
            BasketballQuarter(it.number, it.home.score, it.away.score)
        }?: listOf(),
        BasketballTeam(teams.home.score, teams.home.fouls),
        BasketballTeam(teams.away.score, teams.away.fouls),
        ScoreboardTimer(timer.timer.isActive, timer.timer.time),
        this.pause
)
/**
 * Same output shape as the basketball mapper. Here the quarter list is read from
 * quartersEBasketball and mapped directly, with no null fallback.
 */
fun OnUpdateSportEventOverviewsSubscription.OnEBasketballOverview.mapToBasketballData(id: String) = GGBaseScoreboardData.BasketballScoreboardData(
        id,
        this.quarterFormat,
        this.currentQuarter,
        this.quartersEBasketball.map {
            BasketballQuarter(it.number, it.home.score, it.away.score)
        },
        BasketballTeam(teams.home.score, teams.home.fouls),
        BasketballTeam(teams.away.score, teams.away.fouls),
        ScoreboardTimer(timer.timer.isActive, timer.timer.time),
        this.pause
)

/**
 * The current period and each listed period are matched to EFootballPeriod by enum name, with
 * UNKNOWN when no name matches. Each side's penalty count is the size of its penalties list, or 0
 * when that list is null.
 */
fun OnUpdateSportEventOverviewsSubscription.OnFootballOverview.mapToFootballData(id: String) = GGBaseScoreboardData.FootballScoreboardData(
        id,
        isVarActive,
        ScoreboardTimer(timer.timer.isActive, timer.timer.time),
        EFootballPeriod.values().firstOrNull { eFootballPeriod -> eFootballPeriod.name == currentPeriod.name }?: EFootballPeriod.UNKNOWN,
        teams.home.footballTeam.mapToTeam(),
        teams.away.footballTeam.mapToTeam(),
        periods?.map { period ->
            FootballPeriod(
                    EFootballPeriod.values().firstOrNull { it.name == period.period.name } ?: EFootballPeriod.UNKNOWN,
                    FootballPeriodTeam(period.home.footballPeriod.score, period.home.footballPeriod.penalties?.size
                    ?: 0),
                    FootballPeriodTeam(period.away.footballPeriod.score, period.away.footballPeriod.penalties?.size
                    ?: 0)
            )
        } ?: listOf(),
        this.pause
)

/**
 * A null map list becomes empty. The team scores are stored as plain values and used as the
 * fallback headline when no map exists.
 */
fun OnUpdateSportEventOverviewsSubscription.OnDota2Overview.mapToDota2Data(id: String) = GGBaseScoreboardData.Dota2ScoreboardData(
        id,
        bestOf,
        currentGoldLead,
        currentMap,
        maps?.map { map -> map.mapDota2Map() } ?: listOf(),
        teams.home.score,
        teams.away.score,
        ScoreboardTimer(timer.timer.isActive, timer.timer.time),
        pause
)

/**
 * Each team's side is resolved from the raw enum value, and kills are kept per map for the score
 * rows.
 */
fun OnUpdateSportEventOverviewsSubscription.Map1.mapDota2Map() = Dota2Map(
        goldLead,
        number,
        Dota2Team(EDOTA2Side.getFromCode(teams.home.dota2MapTeam.side.rawValue), teams.home.dota2MapTeam.kills),
        Dota2Team(EDOTA2Side.getFromCode(teams.away.dota2MapTeam.side.rawValue), teams.away.dota2MapTeam.kills)
)

/**
 * Server, set state and set winner are resolved by name through the fromName helpers. Both the
 * game score and the tie-break score are kept for every set.
 */
fun OnUpdateSportEventOverviewsSubscription.OnTennisOverview.mapToTennisData(id: String) = GGBaseScoreboardData.TennisScoreboardData(
        id,
        currentSet,
        pause,
        ETennisPlayer.fromName(server.name),
        sets?.map { tennisSet ->
            TennisSet(
                    TennisScore(tennisSet.gameScore.home, tennisSet.gameScore.away),
                    tennisSet.number,
                    ETennisState.fromName(tennisSet.state.name),
                    TennisScore(tennisSet.tieBreakScore.home, tennisSet.tieBreakScore.away),
                    ETennisPlayer.fromName(tennisSet.winner.name)
            )
        } ?: listOf(),
        teamHome = teams.home.tennisTeam.mapTennisTeam(),
        teamAway = teams.away.tennisTeam.mapTennisTeam(),
)

/**
 * Same construction as the tennis mapper, but the team data is read from the eTennisTeam
 * fragments.
 */
fun OnUpdateSportEventOverviewsSubscription.OnETennisOverview.mapToTennisData(id: String) = GGBaseScoreboardData.TennisScoreboardData(
        id,
        currentSet,
        pause,
        ETennisPlayer.fromName(server.name),
        sets?.map { tennisSet ->
            TennisSet(
                    TennisScore(tennisSet.gameScore.home, tennisSet.gameScore.away),
                    tennisSet.number,
                    ETennisState.fromName(tennisSet.state.name),
                    TennisScore(tennisSet.tieBreakScore.home, tennisSet.tieBreakScore.away),
                    ETennisPlayer.fromName(tennisSet.winner.name)
            )
        } ?: listOf(),
        teamHome = teams.home.eTennisTeam.mapTennisTeam(),
        teamAway = teams.away.eTennisTeam.mapTennisTeam(),
)

/**
 * Table tennis has no game points or tie-breaks here. The game point is fixed to UNKNOWN, the
 * tie-break score to 0:0 and pause to false, so later the game point row is dropped and no set is
 * shown in parentheses.
 */
private fun TableTennis.mapToTennisData(
        id: String
): GGBaseScoreboardData {
    // The last set's point totals become each team's game score, and both default to 0 when there
    // are no sets.
    val lastSet = sets?.lastOrNull()
    return GGBaseScoreboardData.TennisScoreboardData(
            id,
            currentSet,
            false,
            ETennisPlayer.fromName(server.name),
            sets?.map {
                // Past 9:9 a one-point lead is shown as an advantage
                val tieBreak = it.totalPointsHome > 9 && it.totalPointsAway > 9
                // For example, 11:10 sets advantageHome, so mapScoreList shows "A" for home. 12:10
                // sets neither flag, and 9:8 never qualifies because both sides must be above 9.
                TennisSet(
                        TennisScore(
                                home = it.totalPointsHome,
                                away = it.totalPointsAway,
                                advantageHome = if (tieBreak) it.totalPointsHome > it.totalPointsAway &&
                                        it.totalPointsHome - it.totalPointsAway == 1 else false,
                                advantageAway = if (tieBreak) it.totalPointsAway > it.totalPointsHome &&
                                        it.totalPointsAway - it.totalPointsHome == 1 else false
                        ),
                        it.number,
                        ETennisState.COMMON,
                        TennisScore(0, 0),
                        ETennisPlayer.fromName(it.winner.name)
                )
            } ?: listOf(),
            TennisTeamData(lastSet?.totalPointsHome?: 0, ETennisGamePoint.UNKNOWN, 0, teams.home.score),
            TennisTeamData(lastSet?.totalPointsAway?: 0, ETennisGamePoint.UNKNOWN, 0, teams.away.score)
    )
}

/**
 * Converts the raw game point to ETennisGamePoint by name. Values that are not recognised are
 * later treated as UNKNOWN when deciding whether to show the game point.
 */
fun TennisTeam.mapTennisTeam() = TennisTeamData(
        game.score,
        ETennisGamePoint.fromName(gamePoint.gamePoint.rawValue),
        tieBreak.score,
        set.score
)

/**
 * Same conversion as for TennisTeam, for the eTennis team fragment.
 */
fun ETennisTeam.mapTennisTeam() = TennisTeamData(
        game.score,
        ETennisGamePoint.fromName(gamePoint.gamePoint.rawValue),
        tieBreak.score,
        set.score
)

/**
 * Copies only score, cards and corners. Per-period penalties come from the period data, not from
 * here.
 */
fun FootballTeam.mapToTeam(): FootballScoreTeam {
    return FootballScoreTeam(score, yellowCards, redCards, cornerKicks)
}

/**
 * Sets the scoreboard part of the state and leaves the rest of the copy unchanged.
 */
fun DetailMatchState.Data.addScoreboardData(scoreboardData: GGBaseScoreboardData?)
        : DetailMatchState.Data {
    val newState = when (scoreboardData) {
        is GGBaseScoreboardData.CSGOScoreboardData -> scoreboardData.mapCSGOScoreboard(this)
        is GGBaseScoreboardData.Dota2ScoreboardData -> scoreboardData.mapDOTA2Scoreboard(this)
        is GGBaseScoreboardData.FootballScoreboardData -> scoreboardData.mapFootballScoreboard(this)
        is GGBaseScoreboardData.BasketballScoreboardData -> scoreboardData.mapBasketballScoreboard(this)
        is GGBaseScoreboardData.TennisScoreboardData -> scoreboardData.mapTennisScoreboard(this)
        is GGBaseScoreboardData.IceHockeyScoreboardData -> scoreboardData.mapIceHockeyScoreboard(this)
        // With no scoreboard data, the state is rebuilt from the match's own format and
        // participant scores instead.
        null -> mapMatchDataWithoutScoreboardData()
        else -> this
    }
    // Caps the row list at six items, keeping the first six. For example, eight rows become rows 0
    // to 5, so the row order each mapScoreList builds decides what survives.
    return if (newState.score.size >= 6) newState.copy(score = newState.score.subList(0, 6)) else newState
}

/**
 * A team counts as active when its circle value in the match format is non-null. The map label and
 * the scores come straight from the match data.
 */
private fun DetailMatchState.Data.mapMatchDataWithoutScoreboardData(): DetailMatchState.Data {
    return this.copy(
            currentMatchData = data.matchData.matchFormat.currentMap,
            activeHomeTeam = data.matchData.matchFormat.homeCircle != null,
            activeAwayTeam = data.matchData.matchFormat.awayCircle != null,
            homeScore = data.matchData.firstParticipantScore,
            awayScore = data.matchData.secondParticipantScore
    )
}

/**
 * While the bomb is planted, the active bomb icon blinks and the timer shows 0, even if the round
 * timer is running.
 */
private fun GGBaseScoreboardData.CSGOScoreboardData.mapCSGOScoreboard(
        state: DetailMatchState.Data
): DetailMatchState.Data {
    // needWinMapCount is bestOf / 2 + 1 in integer math, so BO3 needs 2 and BO5 needs 3. The
    // headline scores come from the last map, or from the team scores when there are no maps. The
    // label reads as "BO3: " plus the map's short name, or the numeric current map when no enum
    // matched.
    return state.copy(
            score = this.mapScoreList(),
            actionImage = if (bombData.isPlanted) R.drawable.ic_c4_active else R.drawable.ic_c4,
            blinkImage = bombData.isPlanted,
            timer = if (timer.isActive && !bombData.isPlanted) timer.time else 0,
            currentMatchData = TextFormatterUtil(
                    "%s: %s",
                    listOf(
                            "BO$bestOf",
                            currentMap?.shortName ?: currentMapCount.toString())
            ),
            needWinMapCount = bestOf / 2 + 1,
            homeScore = this.maps.lastOrNull()?.homeScore?.toString()?: homeTeam.score.toString(),
            awayScore = this.maps.lastOrNull()?.awayScore?.toString()?: awayTeam.score.toString()
    )
}

/**
 * Builds one kills row per Dota 2 map, newest first. A gold-lead row is added only when the latest
 * map has a kills leader.
 */
fun GGBaseScoreboardData.Dota2ScoreboardData.mapScoreList(): List<GGLiveScoreData> {
    // Rows are labelled only with the map number and coloured by each team's side on that map.
    val scoreList: MutableList<GGLiveScoreData> = maps.map { map ->
        GGLiveScoreData(typeId = "", number = 0,
                name = TextFormatterUtil(
                        "%s",
                        listOf(
                                map.number.toString()

                        )
                ),
                homeScore = map.homeTeam.kills.toString(),
                awayScore = map.awayTeam.kills.toString(),
                isMapScore = true,
                colorHome = map.homeTeam.side.color,
                colorAway = map.awayTeam.side.color
        )
    }.reversed().toMutableList()

    // With no maps there is no lead to show, so only the empty list is returned.
    val lastMap = maps.lastOrNull()
    if (lastMap == null)
        return scoreList

    var homeTeamIcon = false
    var awayTeamIcon = false

    // The kills leader on the latest map decides which side the gold text is tied to.
    if (lastMap.homeTeam.kills > lastMap.awayTeam.kills)
        homeTeamIcon = true

    if (lastMap.homeTeam.kills < lastMap.awayTeam.kills)
        awayTeamIcon = true

    // Equal kills mean there is no leader, so the gold row is skipped.
    if (!homeTeamIcon && !awayTeamIcon)
        return scoreList

    // The gold lead is shown in thousands with at most one decimal place.
    val decimalFormat = DecimalFormat("0.#")
    // For example, 1500 gives 1.5 and "1.5K", while 800 or exactly 1000 fail the strict > 1 test
    // and give "<1K". The sign is dropped from the text and only picks the side.
    val currentGoldLeadFloat = currentGoldLead.toFloat() / 1000
    val formattedGoldLead =
            when (abs(currentGoldLeadFloat) > 1f) {
                true -> decimalFormat.format(abs(currentGoldLeadFloat))
                false -> "<1"
            } + "K"
    // With a positive lead the text goes on the kills leader's side, and with a negative lead it
    // goes on the other side. A lead of exactly 0 shows on neither side, but the row is still
    // added.
    val visibleHomeIcon = homeTeamIcon && currentGoldLeadFloat > 0f || awayTeamIcon && currentGoldLeadFloat < 0f
    val visibleAwayIcon = awayTeamIcon && currentGoldLeadFloat > 0f || homeTeamIcon && currentGoldLeadFloat < 0f

    // The gold row is added last, after the reversed map rows.
    scoreList.add(
            GGLiveScoreData(typeId = "", number = 0,
                    name = TextFormatterUtil(
                            "",
                            listOf()
                    ),
                    homeScore = if (visibleHomeIcon) formattedGoldLead else "",
                    awayScore = if (visibleAwayIcon) formattedGoldLead else "",
                    image = R.drawable.ic_gold
            )
    )
    return scoreList
}

/**
 * The timer is shown only while active. Scores prefer the latest map's kills over the stored team
 * scores.
 */
private fun GGBaseScoreboardData.Dota2ScoreboardData.mapDOTA2Scoreboard(
        state: DetailMatchState.Data
): DetailMatchState.Data {
    // The label combines the map string resource with the current map number. needWinMapCount uses
    // the same bestOf / 2 + 1 rule as for CS.
    return state.copy(
            score = this.mapScoreList(),
            timer = if (timer.isActive) timer.time else 0,
            currentMatchData = TextFormatterUtil(
                    "%s %s",
                    listOf(
                            R.string.sports__map,
                            currentMap.toString()
                    )
            ),
            needWinMapCount = bestOf / 2 + 1,
            homeScore = this.maps.lastOrNull()?.homeTeam?.kills?.toString() ?: homeScore.toString(),
            awayScore = this.maps.lastOrNull()?.awayTeam?.kills?.toString() ?: awayScore.toString()
    )
}

/**
 * One row per CS map, newest first, with no extra summary rows.
 */
fun GGBaseScoreboardData.CSGOScoreboardData.mapScoreList(): List<GGLiveScoreData> {
    // Unnamed maps get a 1-based label: index 0 becomes "Map 1". Colours come from each team's
    // current side for every row, not from the side on that map.
    return maps.mapIndexed { index: Int, score: CSGOScoreboardMap ->

        GGLiveScoreData(typeId = "", number = 0,
                name = TextFormatterUtil("%s", listOf(score.name?.shortName ?: "Map ${index + 1}")),
                homeScore = score.homeScore.toString(),
                awayScore = score.awayScore.toString(),
                isMapScore = true,
                colorHome = homeTeam.currentSide.color,
                colorAway = awayTeam.currentSide.color
        )
    }.reversed()
}

/**
 * The VAR icon is shown but never blinks, and the timer reads 0 while stopped.
 */
fun GGBaseScoreboardData.FootballScoreboardData.mapFootballScoreboard(
        state: DetailMatchState.Data
): DetailMatchState.Data {
    // The status label needs a period entry that matches currentPeriod; without one the label is
    // null.
    val period = periods.firstOrNull { it.period == currentPeriod }
    return state.copy(
            score = this.mapScoreList(),
            actionImage = if (isVarActive) R.drawable.ic_var_label_white else null,
            blinkImage = false,
            timer = if (timer.isActive) timer.time else 0,
            currentMatchData = if (period != null) {
                // During penalties the label adds the period's own shootout counts, for example
                // "(3:2)". Other periods show only the period name.
                val isPenalty = period.period == EFootballPeriod.PENALTIES
                TextFormatterUtil(
                        if (isPenalty) "%s %s" else "%s",
                        if (isPenalty) {
                            listOf(
                                    period.period.periodName, "(" + period.home.penaltiesCount.toString() + ":" + period.away.penaltiesCount.toString() + ")"
                            )
                        } else {
                            listOf(period.period.periodName)
                        }
                )
            } else null
    )
}

/**
 * Rows in order: second half, first half, yellow cards, red cards, penalties, corners. A half is
 * left out when it has no period entry.
 */
fun GGBaseScoreboardData.FootballScoreboardData.mapScoreList(): List<GGLiveScoreData> {
    val scoreList = mutableListOf<GGLiveScoreData?>()
    // These two totals are the home and away penalty counts summed over all periods, despite their
    // names.
    var firstPeriodPenaltiesCount = 0
    var secondPeriodPenaltiesCount = 0
    for (penaltiesCount in periods) {
        firstPeriodPenaltiesCount += penaltiesCount.home.penaltiesCount
        secondPeriodPenaltiesCount += penaltiesCount.away.penaltiesCount
    }
    // firstOrNull takes only the first matching entry. A missing half adds null, which is removed
    // at the end.
    scoreList.add(periods.firstOrNull {
        it.period == EFootballPeriod.SECOND_HALF
    }?.let {
        GGLiveScoreData(typeId = "", number = 0,
                name = TextFormatterUtil("%s", listOf("2")),
                homeScore = it.home.score.toString(),
                awayScore = it.away.score.toString())
    })
    scoreList.add(periods.firstOrNull {
        it.period == EFootballPeriod.FIRST_HALF
    }?.let {
        GGLiveScoreData(typeId = "", number = 0,
                name = TextFormatterUtil("%s", listOf("1")),
                homeScore = it.home.score.toString(),
                awayScore = it.away.score.toString())
    })
    // Card, penalty and corner rows are always added, even when every count is 0.
    scoreList.add(
            GGLiveScoreData(typeId = "", number = 0,
                    name = TextFormatterUtil(
                            "",
                            listOf()
                    ),
                    homeScore = homeTeam.yellowCards.toString(),
                    awayScore = awayTeam.yellowCards.toString(),
                    image = R.drawable.ic_yellow_card
            )
    )
    scoreList.add(
            GGLiveScoreData(typeId = "", number = 0,
                    name = TextFormatterUtil(
                            "",
                            listOf()
                    ),
                    homeScore = homeTeam.redCards.toString(),
                    awayScore = awayTeam.redCards.toString(),
                    image = R.drawable.ic_red_card
            )
    )
    // Shows the total of penalties across every period, not only the shootout.
    scoreList.add(GGLiveScoreData(typeId = "", number = 0,
            name = TextFormatterUtil(
                    "",
                    listOf()
            ),
            homeScore = firstPeriodPenaltiesCount.toString(),
            awayScore = secondPeriodPenaltiesCount.toString(),
            image = R.drawable.ic_penalty))
    scoreList.add(GGLiveScoreData(typeId = "", number = 0,
            name = TextFormatterUtil(
                    "",
                    listOf()
            ),
            homeScore = homeTeam.cornerKicks.toString(),
            awayScore = awayTeam.cornerKicks.toString(),
            image = R.drawable.ic_corner_kicks
    ))
    // Drops the null placeholders for missing halves.
    return scoreList.filterIsInstance<GGLiveScoreData>()
}

/**
 * The label depends only on currentQuarter and no image is set. The timer shows 0 while stopped.
 */
private fun GGBaseScoreboardData.BasketballScoreboardData.mapBasketballScoreboard(
        state: DetailMatchState.Data
): DetailMatchState.Data {
    // Quarter 0 shows the break resource. Quarters 1 to 4 read as "Q2.10m" when currentQuarter is
    // 2 and quarterFormat is 10. Anything above 4 shows the overtime resource.
    return state.copy(
            score = this.mapScoreList(),
            timer = if (timer.isActive) timer.time else 0,
            currentMatchData = if (currentQuarter == 0) TextFormatterUtil(
                    "%s",
                    listOf(R.string.sports__brake)
            )
            else if (currentQuarter <= 4) TextFormatterUtil(
                    "Q%s.%sm",
                    listOf(currentQuarter.toString(), quarterFormat.toString())
            )
            else TextFormatterUtil(
                    "%s",
                    listOf(R.string.sports__overtime)
            )
    )
}

/**
 * Builds quarter rows, newest first, with an optional fouls row at the end.
 */
private fun GGBaseScoreboardData.BasketballScoreboardData.mapScoreList():
        List<GGLiveScoreData> {
    val scoreList = mutableListOf<GGLiveScoreData?>()

    // Holds every quarter row, including overtime, despite its name.
    val firstHalf = object : ArrayList<GGLiveScoreData>() {}
    // The first four quarters always get their own row. Overtime periods after them are not listed
    // one by one.
    quarters.forEachIndexed { index: Int, basketQuarter: BasketballQuarter ->
        if (index < 4)
            firstHalf.add(GGLiveScoreData(typeId = "", number = 0,
                    name = TextFormatterUtil(
                            "%s",
                            listOf(basketQuarter.number.toString())
                    ),
                    homeScore = basketQuarter.homeScore.toString(),
                    awayScore = basketQuarter.awayScore.toString()
            ))
        // Only the final entry past index 3 is shown, labelled as its number minus 4. For example,
        // with six quarters, index 4 is skipped and quarter 6 shows as "2OT".
        if (index == quarters.lastIndex && index >= 4) {
            firstHalf.add(GGLiveScoreData(typeId = "", number = 0,
                    name = TextFormatterUtil(
                            "%s%s",
                            listOf((basketQuarter.number - 4).toString(), "OT")
                    ),
                    homeScore = basketQuarter.homeScore.toString(),
                    awayScore = basketQuarter.awayScore.toString()
            ))
        }
    }
    // Reversing puts overtime and later quarters first.
    firstHalf.reverse()
    scoreList.addAll(firstHalf)
    // The fouls row is left out only when both teams have zero fouls.
    scoreList.add(if (homeTeam.fouls == 0 && awayTeam.fouls == 0) null
    else GGLiveScoreData(typeId = "", number = 0,
            name = TextFormatterUtil(
                    "%s",
                    listOf("F")
            ),
            homeScore = homeTeam.fouls.toString(),
            awayScore = awayTeam.fouls.toString()
    ))
    return scoreList.filterIsInstance<GGLiveScoreData>()
}

/**
 * The headline scores depend on whether the match is finished, and the active flags mark the
 * serving side.
 */
fun GGBaseScoreboardData.TennisScoreboardData.mapTennisScoreboard(state: DetailMatchState.Data)
        : DetailMatchState.Data {
    // A finished match shows sets won. A live match shows the game point when it is known, and
    // otherwise the game score.
    val homeScore = when {
        state.data.isResultMatch -> teamHome.setScore.toString()
        teamHome.gamePoint != ETennisGamePoint.UNKNOWN -> teamHome.gamePoint.score
        else -> teamHome.gameScore.toString()
    }
    val awayScore = when {
        state.data.isResultMatch -> teamAway.setScore.toString()
        teamAway.gamePoint != ETennisGamePoint.UNKNOWN -> teamAway.gamePoint.score
        else -> teamAway.gameScore.toString()
    }
    // Finds the set whose number equals currentSet, so its state can decide whether to show the
    // tie-break label.
    val lastMap = sets.firstOrNull { it.number == currentSet }
    // currentSet 0 is shown as a pause. Otherwise a set in TIE_BREAK state adds the tie-break
    // resource after the set number and set resource.
    val status = when {
        currentSet == 0 -> TextFormatterUtil(
                "%s",
                listOf(R.string.sports__pause)
        )
        lastMap?.state == ETennisState.TIE_BREAK -> TextFormatterUtil(
                "%s %s %s",
                listOf(
                        currentSet.toString(),
                        R.string.sports__set,
                        R.string.sports__tie_break
                ))
        else -> TextFormatterUtil(
                "%s %s",
                listOf(currentSet.toString(), R.string.sports__set)
        )
    }
    // Tennis has no timer or action image, so both are cleared.
    return state.copy(
            score = this.mapScoreList(),
            actionImage = null,
            blinkImage = false,
            timer = 0,
            currentMatchData = status,
            homeScore = homeScore,
            awayScore = awayScore,
            activeHomeTeam = server == ETennisPlayer.HOME,
            activeAwayTeam = server == ETennisPlayer.AWAY
    )
}

/**
 * Rows in order: sets won, the game point row, then each set newest first.
 */
fun GGBaseScoreboardData.TennisScoreboardData.mapScoreList(): List<GGLiveScoreData> {
    // The game point row becomes null, and is removed later, only when both sides' game points are
    // UNKNOWN.
    val scoreList = mutableListOf(
            GGLiveScoreData(typeId = "", number = 0,
                    name = TextFormatterUtil(
                            "%s",
                            listOf(R.string.sports__sets)
                    ),
                    homeScore = teamHome.setScore.toString(),
                    awayScore = teamAway.setScore.toString()
            ),
            if (teamHome.gamePoint == ETennisGamePoint.UNKNOWN &&
                    teamAway.gamePoint == ETennisGamePoint.UNKNOWN) {
                null
            } else {
                GGLiveScoreData(typeId = "", number = 0,
                        name = TextFormatterUtil(
                                "%s",
                                listOf(EDetailScoreType.GAME_POINTS.short)
                        ),
                        homeScore = teamHome.gamePoint.score,
                        awayScore = teamAway.gamePoint.score
                )
            }
    )

    // Set rows are collected apart so they can be reversed without moving the two summary rows.
    val setList = mutableListOf<GGLiveScoreData>()
    for (set in sets) {
        setList.add(GGLiveScoreData(typeId = "", number = 0,
                name = TextFormatterUtil(
                        "%s",
                        listOf(set.number.toString())
                ),
                homeScore = when {
                    // The tie-break score is added only when both sides have non-zero tie-break
                    // points. For example, 7:6 with a tie-break of 7:5 shows "7 (7)" and "6 (5)",
                    // while a tie-break of 7:0 shows plain games.
                    set.tieBreakScore.away != 0 &&
                            set.tieBreakScore.home != 0 -> "${set.gameScore.home} (${set.tieBreakScore.home})"

                    // A set with the advantage flag, set only by the table tennis mapper, shows
                    // "A" in place of its number.
                    set.gameScore.advantageHome -> "A"

                    else -> set.gameScore.home.toString()
                },
                awayScore = when {
                    set.tieBreakScore.away != 0 &&
                            set.tieBreakScore.home != 0 -> "${set.gameScore.away} (${set.tieBreakScore.away})"

                    set.gameScore.advantageAway -> "A"

                    else -> set.gameScore.away.toString()
                }))
    }
    // Puts the latest set right after the summary rows.
    setList.reverse()
    scoreList.addAll(setList)
    return scoreList.filterIsInstance<GGLiveScoreData>()
}

/**
 * The period label is shown only when a period entry matches the live period; otherwise it is
 * null.
 */
fun GGBaseScoreboardData.IceHockeyScoreboardData.mapIceHockeyScoreboard(state: DetailMatchState.Data): DetailMatchState.Data {
    // A live UNKNOWN period can still match a listed period whose type is also UNKNOWN.
    val period = periods.firstOrNull { it.period == currentPeriod }
    return state.copy(
            score = this.mapScoreList(),
            blinkImage = false,
            timer = if (timer.isActive) timer.time else 0,
            currentMatchData = if (period != null) {
                TextFormatterUtil(
                        "%s",
                        listOf(period.period.periodName)
                )
            } else null
    )
}

/**
 * Rows in fixed order: overtime, third, second and first periods, then shootout. There is at most
 * one row per period type, and periods typed UNKNOWN are never shown.
 */
fun GGBaseScoreboardData.IceHockeyScoreboardData.mapScoreList(): List<GGLiveScoreData> {
    val scoreList = mutableListOf<GGLiveScoreData?>()

    // firstOrNull keeps only the first overtime entry, so a second entry of the same type is
    // ignored.
    scoreList.add(periods.firstOrNull { it.period == EIceHockeyPeriod.OVERTIME }?.let {
        GGLiveScoreData(typeId = "", number = 0,
                name = TextFormatterUtil("%s", listOf("OVT")),
                homeScore = it.homeScore.toString(),
                awayScore = it.awayScore.toString())
    })
    scoreList.add(periods.firstOrNull { it.period == EIceHockeyPeriod.THIRD_PERIOD }?.let {
        GGLiveScoreData(typeId = "", number = 0,
                name = TextFormatterUtil("%s", listOf("3")),
                homeScore = it.homeScore.toString(),
                awayScore = it.awayScore.toString())
    })
    scoreList.add(periods.firstOrNull { it.period == EIceHockeyPeriod.SECOND_PERIOD }?.let {
        GGLiveScoreData(typeId = "", number = 0,
                name = TextFormatterUtil("%s", listOf("2")),
                homeScore = it.homeScore.toString(),
                awayScore = it.awayScore.toString())
    })
    scoreList.add(periods.firstOrNull { it.period == EIceHockeyPeriod.FIRST_PERIOD }?.let {
        GGLiveScoreData(typeId = "", number = 0,
                name = TextFormatterUtil("%s", listOf("1")),
                homeScore = it.homeScore.toString(),
                awayScore = it.awayScore.toString())
    })
    // The shootout row is placed last, after the first period.
    scoreList.add(periods.firstOrNull { it.period == EIceHockeyPeriod.SHOOTOUT }?.let {
        GGLiveScoreData(typeId = "", number = 0,
                name = TextFormatterUtil("%s", listOf("B")),
                homeScore = it.homeScore.toString(),
                awayScore = it.awayScore.toString())
    })
    // Drops the null entries for period types that have not happened.
    return scoreList.filterIsInstance<GGLiveScoreData>()
}
