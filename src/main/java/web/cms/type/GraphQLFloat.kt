package web.cms.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed fractional values.
 */
public class GraphQLFloat {
  /**
   * GraphQL "Float" is mapped to kotlin.Float here, not kotlin.Double.
   */
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
