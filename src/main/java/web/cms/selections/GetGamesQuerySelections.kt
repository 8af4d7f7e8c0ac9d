/*
 * Describes the response shape of a games-list query. The root field games takes six arguments
 * bound to variables and selects __typename plus the shared CasinoGameListSelections fragment,
 * which is limited to the possible type GamesListImpl.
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
public object GetGamesQuerySelections {
  /**
   * __typename is selected next to the fragment because the fragment's selections are tied to its
   * possibleTypes, and the object's concrete type name is what they are matched against.
   */
  private val __games = listOf(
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
   * Two argument names differ from the variables that feed them: categorySlug reads the variable
   * catagorySlug and vendorIds reads vendorsId, so the operation's variable definitions must keep
   * those exact spellings.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "games",
      type = GamesList.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "categorySlug",
        value = CompiledVariable("catagorySlug")
      ),
      CompiledArgument(
        name = "filterByThemeSlug",
        value = CompiledVariable("filterByThemeSlug")
      ),
      CompiledArgument(
        name = "limit",
        value = CompiledVariable("limit")
      ),
      CompiledArgument(
        name = "offset",
        value = CompiledVariable("offset")
      ),
      CompiledArgument(
        name = "search",
        value = CompiledVariable("search")
      ),
      CompiledArgument(
        name = "vendorIds",
        value = CompiledVariable("vendorsId")
      )
    )).selections(__games).build()
  )
}
