/*
 * Maps the schema's Int scalar onto kotlin.Int through an Apollo custom scalar descriptor.
 */
package web.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {

  companion object {

    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")

  }

}
