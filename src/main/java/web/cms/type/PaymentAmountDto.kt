/*
 * Exposes an Apollo ObjectType named "PaymentAmountDto" through the companion's type property.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class PaymentAmountDto {
  companion object {
    val type: ObjectType = ObjectType("PaymentAmountDto")
  }
}
