/*
 * Describes the credentials-creation mutation: one non-null Boolean field, createCredentials, that
 * takes two arguments.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean

public object CreateCredentialsMutationSelections {
  /**
   * credentials and password each read the variable of the same name. The Boolean is the field's
   * whole result, with no nested selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCredentials",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "credentials",
          value = CompiledVariable("credentials")
        ),
        CompiledArgument(
          name = "password",
          value = CompiledVariable("password")
        )
      )).build()
  )
}
