/*
 * Holds the Apollo object-type descriptor for the GraphQL type PaymentMethodID.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class PaymentMethodID {
  companion object {
    val type = ObjectType(
          "PaymentMethodID")
  }
}
