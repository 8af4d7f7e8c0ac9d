package web.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {

  companion object {

    /**
     * This maps the schema Float scalar onto kotlin.Float, which is single precision.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")

  }

}
