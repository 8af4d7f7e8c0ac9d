/*
 * Describes the compiledMarketsTabs query, which passes marketStatuses and the sport event id and
 * receives one non-null CompiledMarketsTabs object. From that object it reads only the tabs list,
 * a non-null list of non-null CompiledMarketsTab values. Each tab selects __typename and the
 * fields of MarketTabSelections.__root.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.fragment.selections.MarketTabSelections
import web.betting.type.CompiledMarketsTab
import web.betting.type.CompiledMarketsTabs
import web.betting.type.GraphQLString

public object CompiledMarketsTabsQuerySelections {
  private val __tabs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CompiledMarketsTab",
      possibleTypes = listOf("CompiledMarketsTab")
    ).selections(MarketTabSelections.__root).build()
  )

  /**
   * No __typename is selected at this level, only tabs.
   */
  private val __compiledMarketsTabs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tabs",
      type = CompiledMarketsTab.type.notNull().list().notNull()
    ).selections(__tabs).build()
  )

  /**
   * The argument name sportEventID and the variable name sportEventId differ in case, and each
   * must keep matching its own side when renamed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "compiledMarketsTabs",
      type = CompiledMarketsTabs.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "marketStatuses",
        value = CompiledVariable("marketStatuses")
      ),
      CompiledArgument(
        name = "sportEventID",
        value = CompiledVariable("sportEventId")
      )
    )).selections(__compiledMarketsTabs).build()
  )
}
