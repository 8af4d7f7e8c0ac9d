/*
 * Holds only the Apollo ObjectType descriptor named PaymentPlayerOption, as a companion constant.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class PaymentPlayerOption {
  companion object {
    val type: ObjectType = ObjectType("PaymentPlayerOption")
  }
}
