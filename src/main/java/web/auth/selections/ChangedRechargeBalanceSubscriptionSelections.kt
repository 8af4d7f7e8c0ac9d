/*
 * Describes the fields requested by the balance-recharge subscription: a non-null
 * onBalanceRecharged object with a non-null String id and a non-null Float sum.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.auth.type.BalanceRechargedPayload
import web.auth.type.GraphQLFloat
import web.auth.type.GraphQLString

public object ChangedRechargeBalanceSubscriptionSelections {
  /**
   * sum is the only amount field, and this selection requests no currency code alongside it.
   */
  private val __onBalanceRecharged: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sum",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onBalanceRecharged",
      type = BalanceRechargedPayload.type.notNull()
    ).selections(__onBalanceRecharged)
    .build()
  )
}
