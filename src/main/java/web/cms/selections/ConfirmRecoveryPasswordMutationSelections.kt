/*
 * Describes the result of confirming a password recovery token. confirmRecoveryPassword takes the
 * token variable and returns a SignInResultType, from which three strings are selected. Unlike the
 * success-result operations, it uses no fragment or __typename, and the fields sit directly on the
 * object.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLString
import web.cms.type.SignInResultType

object ConfirmRecoveryPasswordMutationSelections {
  /**
   * Each of the three fields is typed as a non-null String. The list is declared before __root so
   * that it is already initialized when __root embeds it.
   */
  private val confirmRecoveryPassword: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paseto",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The argument and the variable share the name token, which is separate from the token field
   * selected in the result.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "confirmRecoveryPassword",
      type = SignInResultType.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "token",
        value = CompiledVariable("token")
      )
    )).selections(
      selections = confirmRecoveryPassword
    ).build()
  )
}
