/*
 * Describes the fields requested by the balance-change subscription. This is a non-null
 * onBalanceChanged object carrying the balance id, its currency as both a code and a numeric id,
 * the balance as a Float and its type as the BalanceType enum, all non-null.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.auth.type.BalanceChangedPayload
import web.auth.type.BalanceType
import web.auth.type.GraphQLFloat
import web.auth.type.GraphQLInt
import web.auth.type.GraphQLString

public object ChangeBalanceSubscriptionSelections {
  /**
   * id is an Int here, whereas the recharge subscription's id is a String.
   */
  private val __onBalanceChanged: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "balance",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "typeId",
      type = BalanceType.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onBalanceChanged",
      type = BalanceChangedPayload.type.notNull()
    ).selections(__onBalanceChanged)
    .build()
  )
}
