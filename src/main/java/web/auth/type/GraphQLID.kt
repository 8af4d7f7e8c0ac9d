/*
 * Maps the schema's ID scalar onto kotlin.String through an Apollo custom scalar descriptor.
 */
package web.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {

  companion object {

    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")

  }

}
