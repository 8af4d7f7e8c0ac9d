/*
 * Exposes the GraphQL object type PaymentTransactionID through one shared companion constant.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class PaymentTransactionID {
  companion object {
    val type: ObjectType = ObjectType("PaymentTransactionID")
  }
}
