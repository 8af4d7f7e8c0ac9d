/*
 * Describes the payoutLink mutation, which takes one variable and reads back the url and type
 * strings of a non-null PaymentLink.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import web.cms.type.GraphQLString
import web.cms.type.PaymentLink

public object PayoutLinkMutationSelections {
  private val __payoutLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * The field, its argument and the variable all share the name payoutLink. The argument's value
   * is resolved from the operation variables, not fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "payoutLink",
      type = CompiledNotNullType(PaymentLink.type)
    )
    .arguments(listOf(
      CompiledArgument(
        name = "payoutLink",
        value = CompiledVariable("payoutLink")
      )
    ))
    .selections(__payoutLink)
    .build()
  )
}
