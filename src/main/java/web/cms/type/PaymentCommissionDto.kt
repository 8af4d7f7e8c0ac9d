/*
 * Exposes an Apollo ObjectType named "PaymentCommissionDto" through the companion's type property.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class PaymentCommissionDto {
  companion object {
    val type: ObjectType = ObjectType("PaymentCommissionDto")
  }
}
