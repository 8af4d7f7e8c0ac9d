/*
 * Describes the calculateCashOut query field. The amount, betId and selections variables go in
 * under arguments of the same names, and the result yields an amount object and a restrictions
 * list. __root nests __calculateCashOut, which in turn nests __amount and __restrictions. Those
 * lists are therefore declared first, since object properties initialize in declaration order.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.CalculatedCashOut
import web.betting.type.CalculatedCashOutAmount
import web.betting.type.CashOutRestriction
import web.betting.type.GraphQLString

object CalculateCashOutQuerySelections {
  /**
   * All five amount figures, the refund amount and its limits, are typed as non-null strings
   * rather than numbers.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder("refundAmount", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("minAmount", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("minRefundAmount", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("maxAmount", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("maxRefundAmount", GraphQLString.type.notNull()).build()
  )

  /**
   * Only __typename is read from each cash-out restriction. So the result shows which restriction
   * types apply, and nothing more about them.
   */
  private val __restrictions: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  private val __calculateCashOut: List<CompiledSelection> = listOf(
    CompiledField.Builder("amount",
        CalculatedCashOutAmount.type.notNull()).selections(__amount).build(),
    CompiledField.Builder("restrictions",
        CashOutRestriction.type.notNull().list().notNull()).selections(__restrictions).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("calculateCashOut", CalculatedCashOut.type.notNull()).arguments(listOf(
        CompiledArgument(
          name = "amount",
          value = CompiledVariable("amount")
        ),
        CompiledArgument(
          name = "betId",
          value = CompiledVariable("betId")
        ),
        CompiledArgument(
          name = "selections",
          value = CompiledVariable("selections")
        )
      )).selections(__calculateCashOut).build()
  )
}
