/*
 * Input value holding a required tournament id and a required last flag.
 */
package web.cms.type

data class TournamentParticipantsInput(
  val tournamentId: String,
  val last: Boolean,
)
