/*
 * Describes, as Apollo compiled selections, the field tree the categorizer query requests and
 * reads back. The root field takes eight arguments, each bound to the operation variable of the
 * same name, and returns a non-null list of non-null CategorizerItem values. Each item selects
 * __typename, the TournamentSelections.__root fields and a children list. Each child selects
 * __typename and the same fragment but no children of its own, so the tree is read two levels
 * deep. The private lists are declared first because object properties are initialized in
 * declaration order.
 */
package web.betting.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.fragment.selections.TournamentSelections
import web.betting.type.CategorizerItem
import web.betting.type.GraphQLString

public object CategorizerQuerySelections {
  /**
   * Selections for each child item; it has no children field, which stops nesting at the second
   * level.
   */
  private val __children: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CategorizerItem",
      possibleTypes = listOf("CategorizerItem")
    ).selections(TournamentSelections.__root).build()
  )

  /**
   * Selections for each top-level item; its children field embeds __children, so __children must
   * stay declared above this list.
   */
  private val __categorizer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CategorizerItem",
      possibleTypes = listOf("CategorizerItem")
    ).selections(TournamentSelections.__root).build(),
    CompiledField.Builder(
      name = "children",
      type = CategorizerItem.type.notNull().list().notNull()
    ).selections(__children).build()
  )

  /**
   * The type reads inside out as [CategorizerItem!]!: neither the list nor any entry may be null,
   * though an empty list is allowed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categorizer",
      type = CategorizerItem.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "dateFrom",
        value = CompiledVariable("dateFrom")
      ),
      CompiledArgument(
        name = "dateTo",
        value = CompiledVariable("dateTo")
      ),
      CompiledArgument(
        name = "expand",
        value = CompiledVariable("expand")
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
        name = "providerIds",
        value = CompiledVariable("providerIds")
      ),
      CompiledArgument(
        name = "sportEventTypes",
        value = CompiledVariable("sportEventTypes")
      ),
      CompiledArgument(
        name = "sportIds",
        value = CompiledVariable("sportIds")
      )
    )).selections(__categorizer).build()
  )
}
