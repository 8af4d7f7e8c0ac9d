/*
 * Describes the result of a mutation that registers a mobile Firebase token.
 * mobileCreateFirebaseToken takes one input variable, and its SuccessResult is read through the
 * shared success fragment, with __typename selected first.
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

object CreateFirebaseTokenMutationSelections {
  /**
   * The fragment's type condition and its sole possible type are both SuccessResult, so it applies
   * whenever __typename comes back as SuccessResult. The list is declared before __root because of
   * initialization order.
   */
  private val mobileCreateFirebaseToken: List<CompiledSelection> = listOf(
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
   * The server argument mobileCreateFirebaseTokenInput is filled from the variable named input, so
   * the variable map needs the key input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mobileCreateFirebaseToken",
      type = SuccessResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "mobileCreateFirebaseTokenInput",
        value = CompiledVariable("input")
      )
    )).selections(
      selections = mobileCreateFirebaseToken
    ).build()
  )
}
