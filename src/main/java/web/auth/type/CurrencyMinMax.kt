/*
 * Holds the Apollo ObjectType descriptor for the CurrencyMinMax GraphQL type.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class CurrencyMinMax {
  companion object {
    val type = ObjectType("CurrencyMinMax")
  }
}
