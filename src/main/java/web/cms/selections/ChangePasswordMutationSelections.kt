/*
 * Describes the result shape of a password-change mutation. updatePassword takes one input object
 * variable, and its SuccessResult is read through the shared success fragment, with __typename
 * selected before it.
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

object ChangePasswordMutationSelections {
  /**
   * Must stay declared before __root, because object properties initialize top-down and __root
   * embeds this list.
   */
  private val updatePassword: List<CompiledSelection> = listOf(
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
   * The server argument is named changePassword but resolves from the variable input, so callers
   * supply the value under the key input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatePassword",
      type = SuccessResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "changePassword",
        value = CompiledVariable("input")
      )
    )).selections(
      selections = updatePassword
    ).build()
  )
}
