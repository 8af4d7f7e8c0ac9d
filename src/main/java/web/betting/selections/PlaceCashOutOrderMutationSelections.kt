/*
 * Describes, as Apollo compiled selections, the response shape of the placeCashOutOrder mutation:
 * one root field taking four variable-bound arguments, the order fields it returns, and a nested
 * status object. The lists are built bottom-up, each one passed into the selections() of its
 * parent. Kotlin runs object property initialisers in declaration order, so __status must come
 * before __placeCashOutOrder, which must come before __root. Moving a child list below its parent
 * would hand null to selections() at startup.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.betting.type.CashOutOrder
import web.betting.type.CashOutOrderStatus
import web.betting.type.CashOutOrderStatusCode
import web.betting.type.GraphQLString

public object PlaceCashOutOrderMutationSelections {
  /**
   * Sub-selection for the nested status object; both code and reason are declared non-null.
   */
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = CashOutOrderStatusCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields read from the returned order. The money values amount and refundAmount are typed as
   * GraphQL strings, not numbers.
   */
  private val __placeCashOutOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "betId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refundAmount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = CashOutOrderStatus.type.notNull()
    ).selections(__status).build()
  )

  /**
   * The only public list and the entry point for this mutation. In each CompiledArgument, the name
   * is the schema argument and the CompiledVariable names the operation variable whose runtime
   * value fills it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "placeCashOutOrder",
      type = CashOutOrder.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "amount",
        value = CompiledVariable("amount")
      ),
      CompiledArgument(
        name = "betId",
        value = CompiledVariable("betId")
      ),
      CompiledArgument(
        name = "refundAmount",
        value = CompiledVariable("refundAmount")
      ),
      CompiledArgument(
        name = "selections",
        value = CompiledVariable("selections")
      )
    )).selections(__placeCashOutOrder).build()
  )
}
