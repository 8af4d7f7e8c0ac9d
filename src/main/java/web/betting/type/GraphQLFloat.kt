package web.betting.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    /**
     * The GraphQL Float scalar is mapped to kotlin.Double, which is double precision.
     */
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
