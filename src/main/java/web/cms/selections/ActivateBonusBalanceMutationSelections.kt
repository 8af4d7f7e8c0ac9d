/*
 * Declares the Apollo compiled selections for the activateBonusBalance mutation, passing the input
 * variable through and reading back only the non-null message of the resulting SuccessResult.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLString
import web.cms.type.SuccessResult

object ActivateBonusBalanceMutationSelections {
  private val __activateBonusBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __root depends on __activateBonusBalance, which Kotlin initializes first only because it is
   * declared earlier in the object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "activateBonusBalance",
      type = SuccessResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "input",
        value = CompiledVariable("input")
      )
    )).selections(__activateBonusBalance).build()
  )
}
