/*
 * Describes the deleteCredentials mutation as one root field of non-null Boolean type with no
 * subselections, so that Boolean is the whole result; its credentials argument is read from the
 * operation variable named credentials.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean

public object DeleteCredentialsMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteCredentials",
      type = GraphQLBoolean.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument(
          name = "credentials",
          value = CompiledVariable("credentials")
        )
      ))
      .build()
  )
}
