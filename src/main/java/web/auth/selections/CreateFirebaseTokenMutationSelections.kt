/*
 * Describes the mutation that registers a Firebase token: one non-null Boolean field,
 * createFirebaseToken.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean

public object CreateFirebaseTokenMutationSelections {
  /**
   * Its argument input reads the variable firebaseToken, so callers supply the token under that
   * variable name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createFirebaseToken",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "input",
          value = CompiledVariable("firebaseToken")
        )
      )).build()
  )
}
