/*
 * Describes the fields requested by the payment-transaction update subscription, using the same
 * names and order that TransactionChangeSubscription_ResponseAdapter reads: status, amount and
 * currencyCode, all non-null.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLFloat
import web.auth.type.GraphQLString
import web.auth.type.PaymentTransactionUpdatedPayload

public object TransactionChangeSubscriptionSelections {
  /**
   * amount is a GraphQLFloat, which the response adapter reads with DoubleAdapter, so changing the
   * type here means changing that adapter too.
   */
  private val __onPaymentTransactionUpdated: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onPaymentTransactionUpdated",
      type = PaymentTransactionUpdatedPayload.type.notNull()
    ).selections(__onPaymentTransactionUpdated)
    .build()
  )
}
