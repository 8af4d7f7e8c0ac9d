/*
 * Declares the custom scalar Date, whose Kotlin type is given as kotlin.Any.
 */
package web.cms.type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("NOTHING_TO_INLINE", "unused")
class Date {
  companion object {
    val type: CustomScalarType = CustomScalarType("Date", "kotlin.Any")
  }
}
