/*
 * Describes the teamRaceTournamentRoundsJoin mutation field as Apollo compiled selections: the
 * variable roundsJoinInput is passed under the same argument name, and the non-null SuccessResult
 * reply is read through __typename plus a fragment carrying the SuccessResponseSelections fields.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import web.cms.fragment.selections.SuccessResponseSelections
import web.cms.type.GraphQLString
import web.cms.type.SuccessResult

public object TeamRaceTournamentAddParticipantMutationSelections {
  /**
   * Named after the field teamRaceTournamentRoundsJoin; it follows the same
   * __typename-plus-fragment pattern as the verification mutations, with the fragment fields
   * applying only when __typename is SuccessResult.
   */
  private val __teamRaceTournamentRoundsJoin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SuccessResult",
      possibleTypes = listOf("SuccessResult")
    ).selections(SuccessResponseSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamRaceTournamentRoundsJoin",
      type = SuccessResult.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "roundsJoinInput",
          value = CompiledVariable("roundsJoinInput")
        )
      )).selections(__teamRaceTournamentRoundsJoin).build()
  )
}
