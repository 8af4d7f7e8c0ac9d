/*
 * Declares the Locale custom scalar, held on the Kotlin side as kotlin.Any.
 */
package web.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class Locale {
  companion object {
    val type = CustomScalarType(
          "Locale",
          "kotlin.Any")
  }
}
