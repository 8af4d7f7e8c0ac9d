package web.betting.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    /**
     * The GraphQL Float scalar is mapped to kotlin.Float here, not to Double.
     */
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
