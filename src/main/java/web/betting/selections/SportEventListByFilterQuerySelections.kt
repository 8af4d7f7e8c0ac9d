/*
 * Describes the response shape of sportEventListByFilters: a required wrapper object holding a
 * required list of required sport events. Each event carries its typename, id and marketsCount,
 * plus the fields of the MatchFilter fragment, spread in through MatchFilterSelections.__root.
 * Thirteen filter arguments are each bound to an operation variable of the same name. Child lists
 * are declared above the lists that embed them, because object initialisers run top to bottom.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.betting.fragment.selections.MatchFilterSelections
import web.betting.type.GraphQLInt
import web.betting.type.GraphQLString
import web.betting.type.SportEvent
import web.betting.type.SportEventList

public object SportEventListByFilterQuerySelections {
  /**
   * __typename is selected so each item's concrete type can be checked against the fragment's
   * "SportEvent" condition. Since possibleTypes lists only SportEvent, the fragment fields apply
   * to every item of that type. id and marketsCount are selected at this level alongside the
   * fragment.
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
    ).selections(MatchFilterSelections.__root).build(),
    CompiledField.Builder(
      name = "marketsCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The type is built inside out. SportEvent.type.notNull() makes each element required, list()
   * wraps it in a list, and the final notNull() makes the list itself required. So an empty list
   * is valid, but a null element or a null list is not.
   */
  private val __sportEventListByFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sportEvents",
      type = SportEvent.type.notNull().list().notNull()
    ).selections(__sportEvents).build()
  )

  /**
   * All thirteen arguments are variable references, with no literal values. GraphQL arguments are
   * unordered, so the alphabetical order here has no effect on the request's meaning.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sportEventListByFilters",
      type = SportEventList.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "dateFrom",
        value = CompiledVariable("dateFrom")
      ),
      CompiledArgument(
        name = "dateSortAscending",
        value = CompiledVariable("dateSortAscending")
      ),
      CompiledArgument(
        name = "dateTo",
        value = CompiledVariable("dateTo")
      ),
      CompiledArgument(
        name = "limit",
        value = CompiledVariable("limit")
      ),
      CompiledArgument(
        name = "marketStatuses",
        value = CompiledVariable("marketStatuses")
      ),
      CompiledArgument(
        name = "marketTypes",
        value = CompiledVariable("marketTypes")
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
    )).selections(__sportEventListByFilters).build()
  )
}
