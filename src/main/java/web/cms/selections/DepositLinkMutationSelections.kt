/*
 * Describes a mutation that obtains a deposit payment link. depositLink takes a single deposit
 * variable and returns a PaymentLink with url and type strings.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLString
import web.cms.type.PaymentLink

object DepositLinkMutationSelections {
  /**
   * Declared ahead of __root so that it is initialized when embedded. Both fields are typed as
   * non-null String.
   */
  private val depositLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The argument and the variable share the name deposit.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "depositLink",
      type = PaymentLink.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "deposit",
        value = CompiledVariable("deposit")
      )
    )).selections(
      selections = depositLink
    ).build()
  )
}
