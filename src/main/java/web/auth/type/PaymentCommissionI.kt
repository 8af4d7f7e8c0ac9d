/*
 * Holds the Apollo interface-type descriptor for the GraphQL type PaymentCommissionI.
 */
package web.auth.type

import com.apollographql.apollo3.api.InterfaceType

class PaymentCommissionI {
  companion object {
    val type = InterfaceType(
          "PaymentCommissionI")
  }
}
