/*
 * Exposes the GraphQL object type PaymentStatus through one shared companion constant.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class PaymentStatus {
  companion object {
    val type: ObjectType = ObjectType("PaymentStatus")
  }
}
