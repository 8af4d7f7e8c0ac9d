/*
 * Pairs an EDOTA2Side with a kill count for one team.
 */
package bet.data.model.mathes

data class Dota2Team(
    val side: EDOTA2Side,
    val kills: Int,
)
