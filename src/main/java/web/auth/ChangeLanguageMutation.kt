/*
 * Defines the changeLanguage mutation for Apollo Kotlin, which sends a ChangeLocaleInput and reads
 * back the updated profile. serializeVariables writes the locale property as the $locale variable.
 * The response adapter fills Data, whose Profile carries the shared ProfileEntry fragment next to
 * its __typename. As a data class, two mutations with equal locale inputs compare equal.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.ChangeLanguageMutation_ResponseAdapter
import web.auth.adapter.ChangeLanguageMutation_VariablesAdapter
import web.auth.fragment.ProfileEntry
import web.auth.selections.ChangeLanguageMutationSelections
import web.auth.type.ChangeLocaleInput

data class ChangeLanguageMutation(
  val locale: ChangeLocaleInput,
) : Mutation<ChangeLanguageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChangeLanguageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChangeLanguageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Mutation.type
  )
  .selections(ChangeLanguageMutationSelections.__root)
  .build()

  /**
   * Both changeLocale and profile are nullable, so callers must check each level before reading
   * profileEntry.
   */
  data class Data(
    val changeLocale: ChangeLocale?,
  ) : Mutation.Data

  data class ChangeLocale(
    val profile: Profile?,
  )

  /**
   * __typename comes back with the object, and profileEntry holds the fragment's fields read from
   * that same object.
   */
  data class Profile(
    val __typename: String,
    val profileEntry: ProfileEntry,
  )

  companion object {
    const val OPERATION_ID: String =
        "c3e79382906c4b79fa4134533354d3d2512343e817ae9f1f9d9c2831f87d1668"

    const val OPERATION_NAME: String = "changeLanguage"

    /**
     * The ProfileEntry definition is appended after the operation, so the text sent is complete on
     * its own. ${'$'} yields a literal dollar sign instead of starting a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation changeLanguage(${'$'}locale: ChangeLocaleInput!) { changeLocale(input: ${'$'}locale) { profile { __typename ...ProfileEntry } } }  fragment ProfileEntry on Profile { id license locale lockedAt deletedAt login display emails { isPrimary email confirmedAt } phones { isPrimary phone confirmedAt } flags { name switch } residence { region city zipCode street house building flat confirmedAt } dob { date confirmedAt } citizenship { country confirmedAt } name { first last patronimic title confirmedAt } pob { place confirmedAt } liveContact { system login preferredCallDate } address { street zipCode city country confirmedAt } gender { gender confirmedAt } tax { number confirmedAt } cps2 { wallet level phone { isPrimary phone confirmedAt } confirmedAt } source { source } }"
  }
}
