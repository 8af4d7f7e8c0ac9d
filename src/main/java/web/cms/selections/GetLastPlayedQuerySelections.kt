/*
 * Describes the response shape of a last-played games query; it reuses the
 * CasinoGameListSelections fragment from the games query, so both queries return the same per-game
 * fields.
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
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "PrivatePropertyName",
  "unused",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
public object GetLastPlayedQuerySelections {
  /**
   * This is the same pair as in the games query: __typename plus the fragment restricted to
   * GamesListImpl.
   */
  private val __lastPlayedGames = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GamesList",
      possibleTypes = listOf("GamesListImpl")
    ).selections(CasinoGameListSelections.__root).build()
  )

  /**
   * Unlike games, lastPlayedGames takes only limit and offset, each bound to a variable of the
   * same name, and its GamesList result is required.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lastPlayedGames",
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
    )).selections(__lastPlayedGames).build()
  )
}
