/*
 * Defines the selection tree for the random games query: one randomGames field, paged by limit and
 * offset variables, whose contents come from the shared CasinoGameListSelections fragment.
 * Apollo's cache uses this tree to store and read each page.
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

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveEmptyParenthesesFromLambdaCall",
  "RemoveExplicitTypeArguments",
  "RemoveRedundantQualifierName",
)
internal object GetRandomGamesQuerySelections {
  /**
   * The fragment's type condition is the GamesList type, while its only possible type is
   * GamesListImpl, so the fragment applies when the returned __typename is GamesListImpl.
   */
  private val __randomGames = listOf(
        CompiledField.Builder(
            name = "__typename",
      type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "GamesList",
      possibleTypes = listOf(
        "GamesListImpl"
      ),
    ).selections(
      selections = CasinoGameListSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "randomGames",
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
      selections = __randomGames
    ).build()
  )
}
