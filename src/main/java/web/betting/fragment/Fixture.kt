/*
 * Holds a fragment result made of a sport id and a tournament, which pairs __typename with its
 * fragment.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment

data class Fixture(
  val sportId: String,
  val tournament: Tournament,
) : Fragment.Data {
  data class Tournament(
    val __typename: String,
    val tournamentFragment: TournamentFragment,
  )
}
