/*
 * Holds only the Apollo ObjectType descriptor named PaymentPlayer, as a companion constant.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class PaymentPlayer {
  companion object {
    val type: ObjectType = ObjectType("PaymentPlayer")
  }
}
