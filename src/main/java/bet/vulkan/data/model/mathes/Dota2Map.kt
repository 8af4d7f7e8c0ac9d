/*
 * Holds one numbered map's gold lead plus both teams' state.
 */
package bet.vulkan.data.model.mathes

data class Dota2Map(
    val goldLead: Int,
    val number: Int,
    val homeTeam: Dota2Team,
    val awayTeam: Dota2Team,
)
