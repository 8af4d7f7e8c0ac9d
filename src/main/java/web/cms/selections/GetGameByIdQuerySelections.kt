/*
 * Describes getGameById: the game field is called with its id argument bound to the gameId
 * variable, and its fields come from the CasinoGame fragment. game is nullable, so the response
 * may carry null for it.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.fragment.selections.CasinoGameSelections
import web.cms.type.Game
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
/**
 * Selections of getGameById: the game through the CasinoGame fragment.
 */
public object GetGameByIdQuerySelections {
  /**
   * __typename decides whether the fragment applies, and only the concrete type Game matches; the
   * CasinoGame fields it brings in depend on the isAutorized and isHasDemo variables.
   */
  private val __game = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Game",
      possibleTypes = listOf("Game")
    ).selections(CasinoGameSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "game",
      type = Game.type
    ).arguments(listOf(
      CompiledArgument(
        name = "id",
        value = CompiledVariable("gameId")
      )
    )).selections(__game).build()
  )
}
