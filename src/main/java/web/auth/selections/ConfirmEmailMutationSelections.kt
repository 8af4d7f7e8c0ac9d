/*
 * Describes the email-confirmation mutation: one non-null Boolean field, confirmEmail, that takes
 * two arguments.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean

public object ConfirmEmailMutationSelections {
  /**
   * Here the argument and variable names coincide (confirmCode and email), unlike several sibling
   * selections where the schema name and the variable name differ.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "confirmEmail",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "confirmCode",
          value = CompiledVariable("confirmCode")
        ),
        CompiledArgument(
          name = "email",
          value = CompiledVariable("email")
        )
      )).build()
  )
}
