/*
 * Describes the selection tree of a subscription that, given a sportEventId variable, yields a
 * MarketsTabsList whose tabs are read through the shared MarketTabSelections fragment. Nesting
 * runs from __root to __onTabsListChanged to __tabs. Each list is declared before the one that
 * uses it, so it is initialised first.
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
import web.betting.type.GraphQLString
import web.betting.type.MarketsTabsList

public object OnTabsListChangedSubscriptionSelections {
  /**
   * The fragment's possibleTypes holds only CompiledMarketsTab, the same as its type condition, so
   * it applies to every element of the non-null tabs list.
   */
  private val __tabs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CompiledMarketsTab",
      possibleTypes = listOf("CompiledMarketsTab")
    )
      .selections(MarketTabSelections.__root)
      .build(),
  )

  private val __onTabsListChanged: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tabs",
      type = CompiledMarketsTab.type.notNull().list().notNull()
    )
      .selections(__tabs)
      .build(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onTabsListChanged",
      type = MarketsTabsList.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument(
          name = "sportEventId",
          value = CompiledVariable("sportEventId")
        )
      ))
      .selections(__onTabsListChanged)
      .build(),
  )
}
