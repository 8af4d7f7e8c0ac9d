/*
 * Describes the signIn mutation as Apollo compiled selections: __root holds one non-null signIn
 * field, passes the operation variable input as its signIn argument, and nests the token and
 * paseto fields from __signIn.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import web.cms.type.GraphQLString
import web.cms.type.SignInResultType

public object SignInCMSMutationSelections {
  /**
   * Declared above __root because object properties initialize in declaration order; if it were
   * moved below, __root would capture null here.
   */
  private val __signIn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paseto",
      type = GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signIn",
      type = SignInResultType.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "signIn",
          value = CompiledVariable("input")
        )
      )).selections(__signIn).build()
  )
}
