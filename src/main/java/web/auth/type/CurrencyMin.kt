/*
 * Holds the Apollo ObjectType descriptor for the CurrencyMin GraphQL type.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class CurrencyMin {
  companion object {
    val type = ObjectType("CurrencyMin")
  }
}
