/*
 * Describes a query with no arguments that reads the player's balances under payoutMethods. The
 * tree runs from the root to playerBalance, with four float totals, and then to an optional
 * currency whose fields come from the shared currency fragment. Child lists precede their parents
 * because object properties initialize in order.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import web.cms.fragment.selections.CurrencyFragmentSelections
import web.cms.type.Currency
import web.cms.type.GraphQLFloat
import web.cms.type.GraphQLString
import web.cms.type.PaymentPlayerBalancesInfoDto
import web.cms.type.PayoutMethodsType

public object PayoutMethodTypeQuerySelections {
  /**
   * The fragment's type condition is Currency, but its possibleTypes list only CurrencyImpl. Its
   * fields therefore apply only when the returned __typename is CurrencyImpl, and __typename is
   * selected so that this match can be made.
   */
  private val __currency: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Currency",
      possibleTypes = listOf("CurrencyImpl")
    )
    .selections(CurrencyFragmentSelections.__root)
    .build()
  )

  /**
   * currency is the only nullable field here, so a balance may come with no currency at all.
   */
  private val __playerBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "real",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "bonus",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "withdrawal",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type
    )
    .selections(__currency)
    .build()
  )

  private val __payoutMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playerBalance",
      type = CompiledNotNullType(PaymentPlayerBalancesInfoDto.type)
    )
    .selections(__playerBalance)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "payoutMethods",
      type = CompiledNotNullType(PayoutMethodsType.type)
    )
    .selections(__payoutMethods)
    .build()
  )
}
