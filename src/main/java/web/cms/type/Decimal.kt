/*
 * Declares the GraphQL custom scalar Decimal; its className of kotlin.Any leaves values untyped in
 * Kotlin.
 */
package web.cms.type

import com.apollographql.apollo3.api.CustomScalarType

class Decimal {
  companion object {
    /**
     * Object represents decimal number
     */
    val type: CustomScalarType = CustomScalarType(
        name = "Decimal",
        className = "kotlin.Any"
    )
  }
}
