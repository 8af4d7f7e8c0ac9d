/*
 * Selection for a mutation whose only result is the non-null Boolean returned by
 * startSimpleIdentification, with no nested fields to read.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.auth.type.GraphQLBoolean

object StartSimpleIdentificationUserRegistrationMutationSelections {
  /**
   * The input argument is taken by name from the operation variable userData, which must be
   * supplied under exactly that name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startSimpleIdentification",
      type = GraphQLBoolean.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument(
        name = "input",
        value = CompiledVariable("userData")
      )))
    .build()
  )
}
