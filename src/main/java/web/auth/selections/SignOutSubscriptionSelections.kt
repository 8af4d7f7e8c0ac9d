/*
 * Describes the sign-out subscription's selection: a single non-null Boolean logout field with no
 * nested object.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean

public object SignOutSubscriptionSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logout",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
