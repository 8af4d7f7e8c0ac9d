/*
 * Exposes an Apollo InterfaceType named "PaymentTransactionDto" through the companion's type
 * property.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class PaymentTransactionDto {
  companion object {
    val type: InterfaceType = InterfaceType("PaymentTransactionDto")
  }
}
