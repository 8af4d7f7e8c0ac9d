/*
 * Describes the identification-check query: a single non-null Boolean field,
 * checkEsiaIdentification, that takes one argument.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean

public object CheckEsiaIdentificationRegistrationQuerySelections {
  /**
   * The argument input is filled from the variable inputData, so the operation must declare a
   * variable with that exact name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkEsiaIdentification",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "input",
          value = CompiledVariable("inputData")
        )
      )).build()
  )
}
