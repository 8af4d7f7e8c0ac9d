/*
 * Holds the Apollo object-type descriptor for the GraphQL type PaymentCountryUnion.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class PaymentCountryUnion {
  companion object {
    val type = ObjectType(
          "PaymentCountryUnion")
  }
}
