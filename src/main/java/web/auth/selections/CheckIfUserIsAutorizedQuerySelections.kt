/*
 * Describes a query with one non-null Boolean field, isAuthorized, which takes no arguments and
 * has no nested selections, so __root holds a single leaf field.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean

public object CheckIfUserIsAutorizedQuerySelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAuthorized",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
