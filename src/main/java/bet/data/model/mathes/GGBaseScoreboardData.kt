/*
 * Models live scoreboard snapshots for six sports as one closed hierarchy: each variant is an
 * immutable data class carrying its own sport's teams, scores, periods and pause flags, and all
 * expose a common id, so callers can branch exhaustively with a when over the base type.
 */
package bet.data.model.mathes

import bet.data.enums.ECounterStrikeMaps

/**
 * The base id is nullable, but every subclass here overrides it as a non-null String and passes it
 * up, so code holding a concrete variant never needs a null check on it.
 */
sealed class GGBaseScoreboardData(open val id: String?) {

    data class FootballScoreboardData(
        override val id: String,
        val isVarActive: Boolean,
        val timer: ScoreboardTimer,
        val currentPeriod: EFootballPeriod,
        val homeTeam: FootballScoreTeam,
        val awayTeam: FootballScoreTeam,
        val periods: List<FootballPeriod>,
        val pause: Boolean,
    ): GGBaseScoreboardData(id)
    
    data class BasketballScoreboardData(
        override val id: String,
        val quarterFormat: Int,
        val currentQuarter: Int,
        val quarters: List<BasketballQuarter>,
        val homeTeam: BasketballTeam,
        val awayTeam: BasketballTeam,
        val timer: ScoreboardTimer,
        val pause: Boolean
    ): GGBaseScoreboardData(id)

    data class TennisScoreboardData(
        override val id: String,
        val currentSet: Int,
        val pause: Boolean,
        val server: ETennisPlayer,
        val sets: List<TennisSet>,
        val teamHome: TennisTeamData,
        val teamAway: TennisTeamData
    ): GGBaseScoreboardData(id)

    /**
     * currentMap is the only nullable field among these variants, so consumers must handle a
     * missing map; gameState is a free-form String rather than an enum.
     */
    data class CSGOScoreboardData(
        override val id: String,
        val currentMap: ECounterStrikeMaps?,
        val currentMapCount: Int,
        val currentRound: Int,
        val bombData: CSGOBombData,
        val timer: ScoreboardTimer,
        val homeTeam: CSGOTeam,
        val awayTeam: CSGOTeam,
        val maps: List<CSGOScoreboardMap>,
        val gameState: String,
        val bestOf: Int
    ): GGBaseScoreboardData(id)

    data class Dota2ScoreboardData(
        override val id: String,
        val bestOf: Int,
        val currentGoldLead: Int,
        val currentMap: Int,
        val maps: List<Dota2Map>,
        val homeScore: Int,
        val awayScore: Int,
        val timer: ScoreboardTimer,
        val pause: Boolean,
    ): GGBaseScoreboardData(id)

    data class IceHockeyScoreboardData(
        override val id: String,
        val timer: ScoreboardTimer,
        val currentPeriod: EIceHockeyPeriod,
        val pause: Boolean,
        val homeTeamScore: Int,
        val awayTeamScore: Int,
        val periods: List<IceHockeyPeriod>
    ): GGBaseScoreboardData(id)

}
