/*
 * Maps the built-in GraphQL Boolean scalar to kotlin.Boolean.
 */
package web.betting.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
