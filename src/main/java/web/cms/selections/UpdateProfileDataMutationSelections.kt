/*
 * Builds the Apollo compiled selections for the updateProfile mutation, whose root field yields a
 * non-null SuccessResult. The field's argument and the operation variable are both named
 * updateProfile. The private sub-selection must come first in the object, since __root reads it
 * during initialisation, which runs top to bottom.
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

object UpdateProfileDataMutationSelections {
  /**
   * Selects __typename together with a SuccessResult-conditioned fragment, so the response type
   * can be checked before the shared fields are read.
   */
  private val __updateProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    SuccessResponseSelections.__root.let {
      // Reuses SuccessResponseSelections.__root, keeping this mutation's result fields identical
      // to the other success responses.
      CompiledFragment.Builder(
        typeCondition = "SuccessResult",
        possibleTypes = listOf("SuccessResult")
      )
      .selections(it)
      .build()
    }
  )

  /**
   * Binds the updateProfile variable to the argument of the same name on the root field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateProfile",
      type = SuccessResult.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument(
        name = "updateProfile",
        value = CompiledVariable("updateProfile")
      )))
    .selections(__updateProfile)
    .build()    
  )
}
