/*
 * Lays out the field tree the payment history query selects, from the top-level paymentHistory
 * field down to each transaction's local id and source amount, for Apollo to read and write cached
 * results. Each private list is the child selection of one field in the list below it. __root is
 * the only public entry, and it takes the statuses and type arguments from query variables of the
 * same names.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLString
import web.cms.type.PaymentAmountDto
import web.cms.type.PaymentHistoryResult
import web.cms.type.PaymentTransactionAmountDto
import web.cms.type.PaymentTransactionDto
import web.cms.type.PaymentTransactionIdDto
import web.cms.type.PaymentTransactionInterface

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveEmptyParenthesesFromLambdaCall",
  "RemoveExplicitTypeArguments",
  "RemoveRedundantQualifierName",
)
internal object GetPaymentHistoryQuerySelections {
  private val __id = listOf(
        CompiledField.Builder(
            name = "local",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __source = listOf(
        CompiledField.Builder(
            name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __amount = listOf(
        CompiledField.Builder(
            name = "source",
      type = PaymentAmountDto.type.notNull()
    ).selections(
      selections = __source
    ).build()
  )

  private val __transaction = listOf(
        CompiledField.Builder(
            name = "id",
      type = PaymentTransactionIdDto.type.notNull()
    ).selections(
      selections = __id
    ).build(),
        CompiledField.Builder(
            name = "amount",
      type = PaymentTransactionAmountDto.type.notNull()
    ).selections(
      selections = __amount
    ).build()
  )

  private val __transactions = listOf(
        CompiledField.Builder(
            name = "transaction",
      type = PaymentTransactionDto.type.notNull()
    ).selections(
      selections = __transaction
    ).build()
  )

  /**
   * The type reads as a non-null list of non-null PaymentTransactionInterface items: notNull wraps
   * the item type, list wraps that, and the outer notNull wraps the list itself.
   */
  private val __paymentHistory = listOf(
        CompiledField.Builder(
            name = "transactions",
      type = PaymentTransactionInterface.type.notNull().list().notNull()
    ).selections(
      selections = __transactions
    ).build()
  )

  /**
   * The arguments are CompiledVariable values, so the cache resolves them from each call's
   * variables; different statuses or type values therefore keep separate cached paymentHistory
   * entries.
   */
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "paymentHistory",
      type = PaymentHistoryResult.type.notNull()
    ).arguments(listOf(
          CompiledArgument(
          name = "statuses",
          value = CompiledVariable("statuses")
        ),
          CompiledArgument(
          name = "type",
          value = CompiledVariable("type")
        )
    )).selections(
      selections = __paymentHistory
    ).build()
  )
}
