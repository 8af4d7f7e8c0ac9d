/*
 * Exposes the GraphQL object type PaymentWagger through one shared companion constant.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class PaymentWagger {
  companion object {
    val type: ObjectType = ObjectType("PaymentWagger")
  }
}
