/*
 * Describes a paged query for favorite games. favoriteGames takes limit and offset variables, and
 * its GamesList result is read through the shared casino game list fragment, with __typename
 * selected first.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.fragment.selections.CasinoGameListSelections
import web.cms.type.GamesList
import web.cms.type.GraphQLString

object FavoriteGamesQuerySelections {
  /**
   * The fragment's type condition GamesList differs from its only possible type GamesListImpl, so
   * it applies when __typename comes back as GamesListImpl. The list is declared before __root
   * because of initialization order.
   */
  private val favoriteGames: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GamesList",
      possibleTypes = listOf("GamesListImpl")
    ).selections(
      selections = CasinoGameListSelections.__root
    ).build()
  )

  /**
   * limit and offset map to variables of the same names and are passed through unchanged, so
   * paging depends entirely on the values the caller supplies.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "favoriteGames",
      type = GamesList.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "limit",
        value = CompiledVariable("limit")
      ),
      CompiledArgument(
        name = "offset",
        value = CompiledVariable("offset")
      )
    )).selections(
      selections = favoriteGames
    ).build()
  )
}
