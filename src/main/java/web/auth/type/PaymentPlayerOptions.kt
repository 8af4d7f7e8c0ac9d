/*
 * Holds only the Apollo ObjectType descriptor named PaymentPlayerOptions, as a companion constant.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class PaymentPlayerOptions {
  companion object {
    val type: ObjectType = ObjectType("PaymentPlayerOptions")
  }
}
