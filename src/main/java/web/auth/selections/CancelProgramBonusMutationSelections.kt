/*
 * Describes a mutation whose single root field, `cancelProgram`, takes the `programID` variable
 * and returns a required Boolean.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.auth.type.GraphQLBoolean

public object CancelProgramBonusMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "cancelProgram",
          type = GraphQLBoolean.type.notNull()
      ).arguments(listOf(
          CompiledArgument(
              name = "programID",
              value = CompiledVariable("programID")
          )
      )).build()
  )
}
