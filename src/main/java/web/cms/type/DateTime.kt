/*
 * Declares the GraphQL custom scalar DateTime, whose Kotlin class is given as kotlin.Any.
 */
package web.cms.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "DateTime",
        className = "kotlin.Any"
    )
  }
}
