/*
 * Describes the selection tree of a filtered sport-event query. __root passes thirteen operation
 * variables as arguments to sportEventListByFilters, whose result gives a count and a list of
 * events. Each event's fields come from the shared MatchByMarketIdSelections fragment plus id and
 * __typename. The private lists are declared child-first, so each is built before the list that
 * embeds it.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.betting.fragment.selections.MatchByMarketIdSelections
import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.SportEvent
import web.betting.type.SportEventList

public object MatchesByFiltersQuerySelections {
  /**
   * id is listed outside the fragment, so it belongs to this selection whatever fields the
   * fragment itself picks. __typename lets the response name the type matched against the
   * SportEvent condition.
   */
  private val __sportEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SportEvent",
      possibleTypes = listOf("SportEvent")
    )
      .selections(MatchByMarketIdSelections.__root)
      .build(),
  )

  /**
   * count and the sportEvents list are siblings. The list type [SportEvent!]! allows an empty list
   * but no null entries.
   */
  private val __sportEventListByFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sportEvents",
      type = SportEvent.type.notNull().list().notNull()
    )
      .selections(__sportEvents)
      .build(),
  )

  /**
   * Each CompiledArgument maps a schema argument to an operation variable by name, and its value
   * is resolved from the variables at run time. Most names match, but favorite reads the variable
   * isFavorite, so renaming either side must keep this pairing.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sportEventListByFilters",
      type = SportEventList.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument(
          name = "dateFrom",
          value = CompiledVariable("dateFrom")
        ),
        CompiledArgument(
          name = "favorite",
          value = CompiledVariable("isFavorite")
        ),
        CompiledArgument(
          name = "limit",
          value = CompiledVariable("limit")
        ),
        CompiledArgument(
          name = "marketLimit",
          value = CompiledVariable("marketLimit")
        ),
        CompiledArgument(
          name = "marketStatuses",
          value = CompiledVariable("marketStatuses")
        ),
        CompiledArgument(
          name = "matchStatuses",
          value = CompiledVariable("matchStatuses")
        ),
        CompiledArgument(
          name = "offset",
          value = CompiledVariable("offset")
        ),
        CompiledArgument(
          name = "order",
          value = CompiledVariable("order")
        ),
        CompiledArgument(
          name = "providerIds",
          value = CompiledVariable("providerIds")
        ),
        CompiledArgument(
          name = "searchString",
          value = CompiledVariable("searchString")
        ),
        CompiledArgument(
          name = "sportEventTypes",
          value = CompiledVariable("sportEventTypes")
        ),
        CompiledArgument(
          name = "sportIds",
          value = CompiledVariable("sportIds")
        ),
        CompiledArgument(
          name = "tournamentIds",
          value = CompiledVariable("tournamentIds")
        )
      ))
      .selections(__sportEventListByFilters)
      .build(),
  )
}
