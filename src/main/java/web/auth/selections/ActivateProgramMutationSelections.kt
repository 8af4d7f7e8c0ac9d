/*
 * Describes a mutation whose only root field is `setActiveProgram`, which binds `programID` to the
 * `programID` variable and returns a non-null Boolean. The response is matched by that field name,
 * not by the object name.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.auth.type.GraphQLBoolean

public object ActivateProgramMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "setActiveProgram",
          type = GraphQLBoolean.type.notNull()
      ).arguments(listOf(
          CompiledArgument(
              name = "programID",
              value = CompiledVariable("programID")
          )
      )).build()
  )
}
