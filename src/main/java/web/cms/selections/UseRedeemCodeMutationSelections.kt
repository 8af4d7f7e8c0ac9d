/*
 * Builds the Apollo compiled selections for the useRedeemCode mutation. The redeemCode operation
 * variable is passed as the redeemCode argument, and the non-null SuccessResult it returns is
 * read.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.cms.type.GraphQLString
import web.cms.type.SuccessResult

object UseRedeemCodeMutationSelections {
  /**
   * Unlike the other mutation selections, this one has no __typename and no fragment, so only the
   * non-null message string is read.
   */
  private val __useRedeemCode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "useRedeemCode",
      type = SuccessResult.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument(
        name = "redeemCode",
        value = CompiledVariable("redeemCode")
      )))
    .selections(__useRedeemCode)
    .build()    
  )
}
