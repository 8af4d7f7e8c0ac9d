/*
 * Maps the GraphQL Int scalar to Kotlin Int through one shared CustomScalarType.
 */
package web.betting.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in Int
 */
public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
