/*
 * Map record holding its number, a gold lead and one Dota2Team per side.
 */
package bet.data.model.mathes

data class Dota2Map(
    val goldLead: Int,
    val number: Int,
    val homeTeam: Dota2Team,
    val awayTeam: Dota2Team,
)
