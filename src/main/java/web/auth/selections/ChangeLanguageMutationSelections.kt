/*
 * Describes the `changeLocale` mutation, which reuses the profile fragment's field tree instead of
 * repeating it. The `locale` variable feeds the `input` argument, and the nullable payload exposes
 * a nullable `profile`.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.auth.fragment.selections.ProfileEntrySelections
import web.auth.type.ChangeLocalePayload
import web.auth.type.GraphQLString
import web.auth.type.Profile

public object ChangeLanguageMutationSelections {
  /**
   * `__typename` is required so the fragment's type condition can be checked. Because
   * `possibleTypes` lists only `Profile`, the fields from `ProfileEntrySelections.__root` apply
   * only when `__typename` is `Profile`.
   */
  private val __profile = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Profile",
          possibleTypes = listOf("Profile")
      ).selections(ProfileEntrySelections.__root).build()
  )

  private val __changeLocale = listOf(
      CompiledField.Builder(
          name = "profile",
          type = Profile.type
      ).selections(__profile).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "changeLocale",
          type = ChangeLocalePayload.type
      ).arguments(listOf(
          CompiledArgument(
              name = "input",
              value = CompiledVariable("locale")
          )
      )).selections(__changeLocale).build()
  )
}
