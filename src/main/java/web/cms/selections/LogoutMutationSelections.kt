/*
 * Describes the logout mutation for Apollo: one field that takes a token variable and returns a
 * non-null LogoutResultType, of which only the string result is read.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import web.cms.type.GraphQLString
import web.cms.type.LogoutResultType

public object LogoutMutationSelections {
  private val __logout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "result",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * The argument and the variable share the name token, so callers must supply a variable with
   * exactly that name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logout",
      type = CompiledNotNullType(LogoutResultType.type)
    )
    .arguments(listOf(
      CompiledArgument(
        name = "token",
        value = CompiledVariable("token")
      )
    ))
    .selections(__logout)
    .build()
  )
}
