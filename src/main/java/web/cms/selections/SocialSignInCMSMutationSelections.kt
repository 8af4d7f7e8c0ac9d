/*
 * Describes the socialLogin mutation as Apollo compiled selections: a non-null socialLogin field
 * receives the variable socialLoginInput under the same argument name and nests the required token
 * and paseto fields from __socialLogin.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import web.cms.type.GraphQLString
import web.cms.type.SocialLoginResultType

public object SocialSignInCMSMutationSelections {
  private val __socialLogin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paseto",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * CompiledVariable refers to the operation variable by name, so this string must match the
   * variable the operation declares.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "socialLogin",
      type = SocialLoginResultType.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "socialLoginInput",
          value = CompiledVariable("socialLoginInput")
        )
      )).selections(__socialLogin).build()
  )
}
