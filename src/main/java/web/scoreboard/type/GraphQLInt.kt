/*
 * Maps the GraphQL Int scalar to kotlin.Int through a companion constant.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "Int",
        className = "kotlin.Int"
    )
  }
}
