/*
 * Describes, as Apollo compiled selections, the response shape of a mutation that sets a game's
 * favorite flag. The root field setGamesFavorite takes two operation variables, and its
 * SuccessResult is read through the shared success fragment. The private nested list is built
 * first and then plugged into __root, which is the entry point the Apollo runtime walks for this
 * operation.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.fragment.selections.SuccessResponseSelections
import web.cms.type.GraphQLString
import web.cms.type.SuccessResult

object ChangeFavoriteStateMutationSelections {
  /**
   * Declared above __root because Kotlin initializes object properties in order, and __root embeds
   * this list. __typename is requested alongside the fragment so the runtime can match the
   * SuccessResult type condition.
   */
  private val setGamesFavorite: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SuccessResult",
      possibleTypes = listOf("SuccessResult")
    ).selections(
      selections = SuccessResponseSelections.__root
    ).build()
  )

  /**
   * Variable and argument names differ here: the operation variable addToFavorite feeds the
   * isFavorite argument, so the variable map must use the key addToFavorite.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setGamesFavorite",
      type = SuccessResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "gameId",
        value = CompiledVariable("gameId")
      ),
      CompiledArgument(
        name = "isFavorite",
        value = CompiledVariable("addToFavorite")
      )
    )).selections(
      selections = setGamesFavorite
    ).build()
  )
}
