/*
 * Declares Date a custom GraphQL scalar mapped to kotlin.Any, leaving values untyped.
 */
package web.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class Date {
  companion object {
    val type = CustomScalarType("Date", "kotlin.Any")
  }
}
