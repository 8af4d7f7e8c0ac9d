package web.cms.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Int` scalar type represents non-fractional signed whole numeric
 * values. Int can represent values between -(2^31) and 2^31 - 1. 
 */
public class GraphQLInt {
  /**
   * Maps "Int" to kotlin.Int, which matches the 32-bit range in the comment above.
   */
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
