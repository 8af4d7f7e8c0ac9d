package web.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {

  companion object {

    /**
     * This maps the schema Float scalar onto kotlin.Double, which is double precision.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")

  }

}
