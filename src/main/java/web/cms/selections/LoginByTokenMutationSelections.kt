/*
 * Describes the selection tree for the signInByToken mutation: two arguments bound to operation
 * variables, and three non-null string fields read back from the SignInResultType object.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import web.cms.type.GraphQLString
import web.cms.type.SignInResultType

public object LoginByTokenMutationSelections {
  private val __signInByToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "paseto",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Both arguments are variable references, so their values are taken from the operation's
   * variables when the field's arguments are resolved. The cache key for this field therefore
   * depends on both input and token.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signInByToken",
      type = CompiledNotNullType(SignInResultType.type)
    )
    .arguments(listOf(
      CompiledArgument(
        name = "input",
        value = CompiledVariable("input")
      ),
      CompiledArgument(
        name = "token",
        value = CompiledVariable("token")
      )
    ))
    .selections(__signInByToken)
    .build()
  )
}
