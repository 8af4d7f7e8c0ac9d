/*
 * Input value pairing tournament and round ids with a previous flag and sort order.
 */
package web.cms.type

data class TournamentRoundInfoInput(
  val tournamentId: String,
  val roundId: String,
  val previous: Boolean,
  val sort: TeamRaceSortTypeEnum,
)
