/*
 * Maps the schema's String scalar onto kotlin.String through an Apollo custom scalar descriptor.
 */
package web.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {

  companion object {

    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")

  }

}
