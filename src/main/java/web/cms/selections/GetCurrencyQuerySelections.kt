/*
 * Describes the currency query response: the nullable playerBalances root holds a non-null
 * currency object. The currency's fields come from CurrencyFragmentSelections when __typename is
 * CurrencyImpl.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.cms.fragment.selections.CurrencyFragmentSelections
import web.cms.type.Currency
import web.cms.type.GraphQLString
import web.cms.type.PlayerBalancesResultType

public object GetCurrencyQuerySelections {
  /**
   * Selecting __typename lets the fragment be matched. possibleTypes lists CurrencyImpl as the
   * only concrete type for the Currency condition.
   */
  private val __currency: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Currency",
      possibleTypes = listOf("CurrencyImpl"),
    )
      .selections(CurrencyFragmentSelections.__root)
      .build(),
  )

  private val __playerBalances: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull(),
    )
      .selections(__currency)
      .build(),
  )

  /**
   * There is no notNull() here, so playerBalances itself can be null, and then no currency is
   * present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playerBalances",
      type = PlayerBalancesResultType.type,
    )
      .selections(__playerBalances)
      .build()
  )
}
