/*
 * Describes the signUp mutation as Apollo compiled selections: a non-null signUp field takes two
 * arguments, playerRequisites from the variable data and signUp from the variable input, and nests
 * the token and paseto fields.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import web.cms.type.GraphQLString
import web.cms.type.SignUpResultType

public object SignUpCMSMutationSelections {
  /**
   * Unlike the sign-in shapes, token and paseto lack notNull here, so a null value for either fits
   * this selection.
   */
  private val __signUp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "paseto",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signUp",
      type = SignUpResultType.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "playerRequisites",
          value = CompiledVariable("data")
        ),
        CompiledArgument(
          name = "signUp",
          value = CompiledVariable("input")
        )
      )).selections(__signUp).build()
  )
}
