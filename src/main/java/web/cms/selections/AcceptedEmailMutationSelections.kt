/*
 * Describes, as Apollo compiled selections, the confirmEmailVerification mutation field, its email
 * and token arguments, and the fields read from its non-null SuccessResult. __root is the entry
 * list and nests the private list, so that list must stay declared above it, since object
 * properties initialize in declaration order.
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

object AcceptedEmailMutationSelections {
  /**
   * __typename is selected so the fragment can be matched; the SuccessResponseSelections fields
   * apply only when the typename is SuccessResult.
   */
  private val __confirmEmailVerification: List<CompiledSelection> = listOf(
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
      name = "confirmEmailVerification",
      type = SuccessResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "email",
        value = CompiledVariable("email")
      ),
      CompiledArgument(
        name = "token",
        value = CompiledVariable("token")
      )
    )).selections(__confirmEmailVerification).build()
  )
}
