/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean through a companion constant.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "Boolean",
        className = "kotlin.Boolean"
    )
  }
}
