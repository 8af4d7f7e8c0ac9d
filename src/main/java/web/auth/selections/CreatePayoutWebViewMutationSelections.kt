/*
 * Describes the selection tree for the createPayouts mutation. It has one root field of non-null
 * Link type, which gets its req argument from the operation variable of the same name and selects
 * url and type, both non-null.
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

public object CreatePayoutWebViewMutationSelections {
  /**
   * Declared above __root because object properties initialize in textual order; placed below,
   * __root would read it before it is set.
   */
  private val __createPayouts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = PaymentLinkType.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createPayouts",
      type = Link.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument(
          name = "req",
          value = CompiledVariable("req")
        )
      ))
      .selections(__createPayouts)
      .build()
  )
}
