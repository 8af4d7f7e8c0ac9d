/*
 * Holds the Apollo object-type descriptor for the GraphQL type PaymentCard.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class PaymentCard {
  companion object {
    val type = ObjectType(
          "PaymentCard")
  }
}
