/*
 * Input value holding a tournament id, a last flag and a team race sort order.
 */
package web.cms.type

data class TournamentRoundsInfoInput(
  val tournamentId: String,
  val last: Boolean,
  val sort: TeamRaceSortTypeEnum,
)
