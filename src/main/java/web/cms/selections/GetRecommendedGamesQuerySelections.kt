/*
 * Builds the selections for the recommended games query, which matches the random games query
 * except for its top-level field name. recommendedGames takes limit and offset from query
 * variables and reuses the CasinoGameListSelections fragment for its body.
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
internal object GetRecommendedGamesQuerySelections {
  private val __recommendedGames = listOf(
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

  /**
   * Each distinct limit and offset pair is cached as its own recommendedGames field, because the
   * arguments form part of the field key; limit 12 with offset 0 and limit 12 with offset 12 give
   * two entries.
   */
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "recommendedGames",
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
      selections = __recommendedGames
    ).build()
  )
}
