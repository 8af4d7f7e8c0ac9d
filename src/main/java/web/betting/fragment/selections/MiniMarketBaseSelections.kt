/*
 * Selects the minimal identity of a market: the id string, the non-null MarketStatus enum and the
 * integer typeId. MiniMarketSelections embeds it through a fragment on Market, beside the market's
 * odds.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.MarketStatus

public object MiniMarketBaseSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = MarketStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "typeId",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
