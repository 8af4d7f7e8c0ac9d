/*
 * Lists what the paged payment history query selects: a hasNextPart flag and, per transaction, its
 * payment method title, local id, type, status with creation time, and both transaction and
 * balance amounts. The lists are declared child-first and nested upward into __root, which passes
 * limit, offset, statuses and type from query variables to paymentHistory. Apollo's normalized
 * cache walks this tree to store and read each page.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLString
import web.cms.type.PaymentAmountDto
import web.cms.type.PaymentHistoryResult
import web.cms.type.PaymentMethodLocalization
import web.cms.type.PaymentTransactionAmountDto
import web.cms.type.PaymentTransactionDto
import web.cms.type.PaymentTransactionIdDto
import web.cms.type.PaymentTransactionInterface
import web.cms.type.PaymentTransactionStatusDto

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveEmptyParenthesesFromLambdaCall",
  "RemoveExplicitTypeArguments",
  "RemoveRedundantQualifierName",
)
internal object GetPaymentHistoryWithOffsetQuerySelections {
  private val __paymentMethod = listOf(
        CompiledField.Builder(
            name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __id = listOf(
        CompiledField.Builder(
            name = "local",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * createdAt has no notNull, so it is the only nullable field in this whole tree; a status may
   * come back without a creation time.
   */
  private val __status = listOf(
        CompiledField.Builder(
            name = "createdAt",
      type = GraphQLString.type
    ).build(),
        CompiledField.Builder(
            name = "type",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __transactionAmount = listOf(
        CompiledField.Builder(
            name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Holds the same two fields as __transactionAmount but is a separate list, so either amount's
   * selection can change without touching the other.
   */
  private val __balanceAmount = listOf(
        CompiledField.Builder(
            name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The amount object carries two nested PaymentAmountDto objects, one per amount kind, and each
   * selects value and currencyCode.
   */
  private val __amount = listOf(
        CompiledField.Builder(
            name = "transactionAmount",
      type = PaymentAmountDto.type.notNull()
    ).selections(
      selections = __transactionAmount
    ).build(),
        CompiledField.Builder(
            name = "balanceAmount",
      type = PaymentAmountDto.type.notNull()
    ).selections(
      selections = __balanceAmount
    ).build()
  )

  /**
   * Both the transaction and its status select a field named type; these are distinct fields on
   * different parent types and are cached under their own parents.
   */
  private val __transaction = listOf(
        CompiledField.Builder(
            name = "id",
      type = PaymentTransactionIdDto.type.notNull()
    ).selections(
      selections = __id
    ).build(),
        CompiledField.Builder(
            name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "status",
      type = PaymentTransactionStatusDto.type.notNull()
    ).selections(
      selections = __status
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
            name = "paymentMethod",
      type = PaymentMethodLocalization.type.notNull()
    ).selections(
      selections = __paymentMethod
    ).build(),
        CompiledField.Builder(
            name = "transaction",
      type = PaymentTransactionDto.type.notNull()
    ).selections(
      selections = __transaction
    ).build()
  )

  private val __paymentHistory = listOf(
        CompiledField.Builder(
            name = "hasNextPart",
      type = GraphQLBoolean.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "transactions",
      type = PaymentTransactionInterface.type.notNull().list().notNull()
    ).selections(
      selections = __transactions
    ).build()
  )

  /**
   * With limit 20 and offset 40, the cache keys this field by those argument values together with
   * statuses and type. Each page is therefore stored as its own paymentHistory entry instead of
   * overwriting the previous one.
   */
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "paymentHistory",
      type = PaymentHistoryResult.type.notNull()
    ).arguments(listOf(
          CompiledArgument(
          name = "limit",
          value = CompiledVariable("limit")
        ),
          CompiledArgument(
          name = "offset",
          value = CompiledVariable("offset")
        ),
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
