/*
 * Describes the deposit mutation: createDeposit takes one argument and returns a non-null Link
 * object. The Link's url and type are selected through the private list declared first, so that
 * list exists before __root is built.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLString
import web.auth.type.Link
import web.auth.type.PaymentLinkType

public object CreateDepositMutationSelections {
  /**
   * Fields read from the returned Link: a non-null url String and a non-null PaymentLinkType. This
   * list must stay declared above __root, which reads it during initialization.
   */
  private val __createDeposit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = PaymentLinkType.type.notNull()
    ).build()
  )

  /**
   * The argument req is the variable req passed through whole, with no inline object construction.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createDeposit",
      type = Link.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "req",
          value = CompiledVariable("req")
        )
      )).selections(__createDeposit)
        .build()
  )
}
