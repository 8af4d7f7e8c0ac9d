/*
 * Describes the `activateAvailableProgram` mutation as one root field that returns a required
 * Boolean. It takes its `programID` argument from the operation variable of the same name.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.auth.type.GraphQLBoolean

public object ActivateAvailableProgramMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "activateAvailableProgram",
          type = GraphQLBoolean.type.notNull()
      ).arguments(listOf(
          CompiledArgument(
              name = "programID",
              value = CompiledVariable("programID")
          )
      )).build()
  )
}
