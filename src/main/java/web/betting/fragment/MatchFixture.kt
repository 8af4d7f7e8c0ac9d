/*
 * Fragment data for one sport event, with its status, type, tournament and competitors, where each
 * competitor carries its own score entries.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment
import web.betting.type.CompetitorHomeAway
import web.betting.type.CompetitorType
import web.betting.type.SportEventStatus
import web.betting.type.SportEventType

/**
 * The score and startTime fields stay raw Strings, with no parsing here.
 */
data class MatchFixture(
  val score: String,
  val title: String,
  val status: SportEventStatus,
  val type: SportEventType,
  val startTime: String,
  val sportId: String,
  val liveCoverage: Boolean,
  val tournament: Tournament,
  val competitors: List<Competitor>,
) : Fragment.Data {
  /**
   * Pairs the tournament's typename with its MatchTournament fragment fields.
   */
  data class Tournament(
    val __typename: String,
    val matchTournament: MatchTournament,
  )

  /**
   * The score list belongs to this competitor and is separate from the event-level score string.
   */
  data class Competitor(
    val id: String,
    val name: String,
    val type: CompetitorType,
    val homeAway: CompetitorHomeAway,
    val logo: String,
    val templatePosition: Int,
    val score: List<Score>,
  )

  /**
   * The points field is a String, while number is an Int.
   */
  data class Score(
    val id: String,
    val type: String,
    val points: String,
    val number: Int,
  )
}
