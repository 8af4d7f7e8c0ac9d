/*
 * Holds the Apollo schema descriptor for the GraphQL object type PaymentTransactionUpdatedPayload.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class PaymentTransactionUpdatedPayload {

  companion object {

    val type: ObjectType = ObjectType("PaymentTransactionUpdatedPayload")

  }

}
