/*
 * Holds the Apollo compiled selections for activateAvailableBonusProgram, a mutation field taking
 * an id variable and returning a non-null SuccessResult. Its fields are __typename plus the shared
 * SuccessResponseSelections fragment, so changing that fragment changes what this mutation reads.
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

object ActivateBonusProgramMutationSelections {
  /**
   * possibleTypes has only SuccessResult, so the fragment's fields are expected only when
   * __typename matches that one type.
   */
  private val __activateAvailableBonusProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SuccessResult",
      possibleTypes = listOf("SuccessResult")
    ).selections(SuccessResponseSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "activateAvailableBonusProgram",
      type = SuccessResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "id",
        value = CompiledVariable("id")
      )
    )).selections(__activateAvailableBonusProgram).build()
  )
}
