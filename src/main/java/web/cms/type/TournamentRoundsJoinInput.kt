/*
 * Input value naming a tournament, round and team by id; all three are required.
 */
package web.cms.type

data class TournamentRoundsJoinInput(
  val tournamentId: String,
  val roundId: String,
  val teamId: String,
)
