/*
 * Describes the password-change mutation's selection: one non-null Boolean field, changePassword,
 * with no nested selections.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean

public object ChangePasswordMutationSelections {
  /**
   * The schema arguments newPassword and oldPassword read the variables newPass and oldPass.
   * Renaming a variable on only one side would leave the names no longer matching.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "changePassword",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "newPassword",
          value = CompiledVariable("newPass")
        ),
        CompiledArgument(
          name = "oldPassword",
          value = CompiledVariable("oldPass")
        )
      )).build()
  )
}
