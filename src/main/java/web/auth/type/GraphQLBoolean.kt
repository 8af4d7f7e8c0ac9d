/*
 * Maps the schema's Boolean scalar onto kotlin.Boolean through an Apollo custom scalar descriptor.
 */
package web.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {

  companion object {

    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")

  }

}
