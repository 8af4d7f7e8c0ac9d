/*
 * Holds one ice hockey period together with the home and away scores recorded for it.
 */
package bet.data.model.mathes

data class IceHockeyPeriod(
    val period: EIceHockeyPeriod,
    val homeScore: Int,
    val awayScore: Int,
)
