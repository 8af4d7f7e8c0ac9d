/*
 * Exposes the GraphQL object type PaymentTrasnactionRequisites through one shared companion
 * constant.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class PaymentTrasnactionRequisites {
  companion object {
    val type: ObjectType = ObjectType("PaymentTrasnactionRequisites")
  }
}
