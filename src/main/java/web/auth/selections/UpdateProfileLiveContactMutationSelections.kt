/*
 * Selection set for updateLiveContact: three arguments, each bound to an operation variable of the
 * same name, and a non-null Profile result. The Profile fields are not listed here but come from
 * ProfileEntrySelections.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.auth.fragment.selections.ProfileEntrySelections
import web.auth.type.GraphQLString
import web.auth.type.Profile

object UpdateProfileLiveContactMutationSelections {
  /**
   * __typename is read alongside the fragment. The fragment's fields apply only when the returned
   * object's type is Profile, the only possible type listed.
   */
  private val __updateLiveContact = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")
    )
    .selections(ProfileEntrySelections.__root)
    .build()
  )

  /**
   * Each argument names its variable explicitly, so the values are looked up as login,
   * preferredCallDate and system.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateLiveContact",
      type = Profile.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument(
        name = "login",
        value = CompiledVariable("login")
      ),
      CompiledArgument(
        name = "preferredCallDate",
        value = CompiledVariable("preferredCallDate")
      ),
      CompiledArgument(
        name = "system",
        value = CompiledVariable("system")
      )))
    .selections(__updateLiveContact)
    .build()
  )
}
