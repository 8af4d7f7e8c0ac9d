/*
 * Maps the GraphQL ID scalar to Kotlin String through one shared CustomScalarType.
 */
package web.betting.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in ID
 */
public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
