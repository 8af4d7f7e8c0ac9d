/*
 * Holds the Apollo compiled selections for the confirmPhoneVerification mutation field, which
 * takes one code argument and returns a non-null SuccessResult. __root reads the private nested
 * list while it is built, so that list has to stay above __root in declaration order.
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

object AcceptedPhoneMutationSelections {
  private val __confirmPhoneVerification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SuccessResult",
      possibleTypes = listOf("SuccessResult")
    ).selections(SuccessResponseSelections.__root).build()
  )

  /**
   * The code argument is a CompiledVariable, so its value comes from the operation variable named
   * code at execution; renaming either side breaks the binding.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "confirmPhoneVerification",
      type = SuccessResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "code",
        value = CompiledVariable("code")
      )
    )).selections(__confirmPhoneVerification).build()
  )
}
