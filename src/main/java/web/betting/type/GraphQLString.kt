/*
 * Maps the GraphQL String scalar to Kotlin String through one shared CustomScalarType.
 */
package web.betting.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in String
 */
public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
