/*
 * Provides the Apollo compiled selections for the addParticipant mutation, which takes a
 * tournamentId variable and reads only the non-null message from its SuccessResult.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLString
import web.cms.type.SuccessResult

object AddParticipantToBetTournamentMutationSelections {
  private val __addParticipant: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both names here are tournamentId: the argument name must match the schema field's argument,
   * the variable name the operation's declared variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addParticipant",
      type = SuccessResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "tournamentId",
        value = CompiledVariable("tournamentId")
      )
    )).selections(__addParticipant).build()
  )
}
