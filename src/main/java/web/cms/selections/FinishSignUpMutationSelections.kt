/*
 * Describes the sign-up finishing mutation response: one non-null result object whose token and
 * paseto are both nullable strings. The result is filled from two operation variables.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLString
import web.cms.type.SignUpResultType

public object FinishSignUpMutationSelections {
  private val __signUpFinish: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type,
    ).build(),
    CompiledField.Builder(
      name = "paseto",
      type = GraphQLString.type,
    ).build(),
  )

  /**
   * Argument and variable names differ here: the playerRequisites argument takes the operation
   * variable named data, while input maps to input. Both names must stay in step with the
   * operation's declared variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signUpFinish",
      type = SignUpResultType.type.notNull(),
    )
      .arguments(listOf(
        CompiledArgument(
          name = "input",
          value = CompiledVariable("input")
        ),
        CompiledArgument(
          name = "playerRequisites",
          value = CompiledVariable("data")
        )
      ))
      .selections(__signUpFinish)
      .build()
  )
}
