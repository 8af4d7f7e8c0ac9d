/*
 * Fragment data: a list of rounds with id, participant cap, start and finish values, and optional
 * team places.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

data class Rounds(
  val rounds: List<Round>
) : Fragment.Data {
  data class Round(
    val id: String,
    val maxParticipantsCount: Int,
    val startAt: Any,
    val finishAt: Any,
    val places: List<Place>?
  )

  data class Place(
    val __typename: String,
    val team: Team
  )
}
