/*
 * Describes the selection tree for the createProfile mutation: a single non-null Profile root
 * field whose only selected subfield is its non-null id. Ten arguments are passed through, and
 * each is bound by CompiledVariable to the operation variable with the identical name, so renaming
 * one side without the other breaks that binding.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLString
import web.auth.type.Profile

public object CreateProfileMutationSelections {
  /**
   * Must stay above __root, which nests it, because object properties initialize in textual order;
   * the created profile's id is the only data read back.
   */
  private val __createProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * In each argument the name is the schema argument and the CompiledVariable string is the
   * operation variable it reads; here the two coincide for all ten.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createProfile",
      type = Profile.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument(
          name = "currencyID",
          value = CompiledVariable("currencyID")
        ),
        CompiledArgument(
          name = "displayName",
          value = CompiledVariable("displayName")
        ),
        CompiledArgument(
          name = "email",
          value = CompiledVariable("email")
        ),
        CompiledArgument(
          name = "emailConfirmed",
          value = CompiledVariable("emailConfirmed")
        ),
        CompiledArgument(
          name = "licence",
          value = CompiledVariable("licence")
        ),
        CompiledArgument(
          name = "login",
          value = CompiledVariable("login")
        ),
        CompiledArgument(
          name = "phone",
          value = CompiledVariable("phone")
        ),
        CompiledArgument(
          name = "phoneConfirmed",
          value = CompiledVariable("phoneConfirmed")
        ),
        CompiledArgument(
          name = "refCode",
          value = CompiledVariable("refCode")
        ),
        CompiledArgument(
          name = "source",
          value = CompiledVariable("source")
        )
      ))
      .selections(__createProfile)
      .build()
  )
}
