/*
 * Maps the GraphQL String scalar to kotlin.String through a companion constant.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "String",
        className = "kotlin.String"
    )
  }
}
