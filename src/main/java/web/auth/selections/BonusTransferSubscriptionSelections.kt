/*
 * Describes the fields requested by the bonus balance transfer subscription. These are a non-null
 * onBonusBalanceTransferred object with six non-null Int identifiers for the player, the brand and
 * the source and target balances, plus a nested non-null money object.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.auth.type.BonusBalanceTransferredPayload
import web.auth.type.GraphQLInt
import web.auth.type.GraphQLString
import web.auth.type.Money

public object BonusTransferSubscriptionSelections {
  /**
   * Unlike the payload's other fields, amount and currencyCode are nullable, and amount is typed
   * as a String rather than a Float, so each arrives as a nullable String.
   */
  private val __money: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type
    ).build()
  )

  private val __onBonusBalanceTransferred: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "brandID",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "playerID",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fromBalanceID",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fromBalanceTypeID",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "toBalanceID",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "toBalanceTypeID",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "money",
      type = Money.type.notNull()
    ).selections(__money)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onBonusBalanceTransferred",
      type = BonusBalanceTransferredPayload.type.notNull()
    ).selections(__onBonusBalanceTransferred)
    .build()
  )
}
