package web.cms.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed fractional values.
 */
public class GraphQLFloat {
  /**
   * GraphQL "Float" is mapped to kotlin.Double, which is double precision.
   */
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
