/*
 * Exposes the GraphQL object type PaymentSystemClass through one shared companion constant.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class PaymentSystemClass {
  companion object {
    val type: ObjectType = ObjectType("PaymentSystemClass")
  }
}
