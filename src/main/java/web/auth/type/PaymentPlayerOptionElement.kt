/*
 * Holds only the Apollo ObjectType named PaymentPlayerOptionElement, as a companion constant.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class PaymentPlayerOptionElement {
  companion object {
    val type: ObjectType = ObjectType("PaymentPlayerOptionElement")
  }
}
