/*
 * Builds the Apollo compiled selection tree for the updateProfileLocale mutation. The field gets
 * its locale argument from the operation's locale variable and returns a non-null SuccessResult.
 * The private list must be declared first, because __root reads it while the object initialises in
 * declaration order.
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

object UpdateLocaleMutationSelections {
  /**
   * Requests non-null __typename next to the fragment so the concrete response type can be matched
   * against the fragment's SuccessResult condition.
   */
  private val __updateProfileLocale: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    SuccessResponseSelections.__root.let {
      // Wraps the shared SuccessResponse fields so they are read only when __typename is
      // SuccessResult.
      CompiledFragment.Builder(
        typeCondition = "SuccessResult",
        possibleTypes = listOf("SuccessResult")
      )
      .selections(it)
      .build()
    }
  )

  /**
   * The single root field passes the locale variable through unchanged as its argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateProfileLocale",
      type = SuccessResult.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument(
        name = "locale",
        value = CompiledVariable("locale")
      )))
    .selections(__updateProfileLocale)
    .build()    
  )
}
