/*
 * Pairs a football period with each side's per-period figures.
 */
package bet.data.model.mathes

data class FootballPeriod(
    val period: EFootballPeriod,
    val home: FootballPeriodTeam,
    val away: FootballPeriodTeam,
)
