/*
 * Exposes the GraphQL object type PaymentTransactionAmount through one shared companion constant.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class PaymentTransactionAmount {
  companion object {
    val type: ObjectType = ObjectType("PaymentTransactionAmount")
  }
}
