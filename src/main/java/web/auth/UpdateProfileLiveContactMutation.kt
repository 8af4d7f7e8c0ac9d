package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.UpdateProfileLiveContactMutation_ResponseAdapter
import web.auth.adapter.UpdateProfileLiveContactMutation_VariablesAdapter
import web.auth.fragment.ProfileEntry
import web.auth.selections.UpdateProfileLiveContactMutationSelections
import web.auth.type.LiveContactSchema

/**
 * login and preferredCallDate default to Optional.Absent so they can be left out of the variables
 * entirely; Optional.Present(null) instead sends an explicit null, which the server may treat
 * differently from an omitted value.
 */
@Suppress("unused")
data class UpdateProfileLiveContactMutation(
  val login: Optional<String?> = Optional.Absent,
  val preferredCallDate: Optional<String?> = Optional.Absent,
  val system: LiveContactSchema,
) : Mutation<UpdateProfileLiveContactMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Absent optionals are skipped here, so only system is always written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      UpdateProfileLiveContactMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UpdateProfileLiveContactMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", web.auth.type.Mutation.type)
    .selections(UpdateProfileLiveContactMutationSelections.__root)
    .build()

  /**
   * updateLiveContact is non-null, so a successful response always carries the updated profile.
   */
  data class Data(
    val updateLiveContact: UpdateLiveContact,
  ) : Mutation.Data

  /**
   * __typename is selected alongside the fragment so the response adapter can read ProfileEntry
   * fields from the same object; profileEntry holds the whole profile after the change, not only
   * its liveContact part.
   */
  data class UpdateLiveContact(
    val __typename: String,
    val profileEntry: ProfileEntry,
  )

  companion object {
    /**
     * Tied to the full document text including the ProfileEntry fragment, so changing the
     * fragment's field list also requires a new id.
     */
    const val OPERATION_ID: String = "a68f3f94bcc7c18633788a93131a4e3e1cac7105abdeb9b2e045c652ef9961cd"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation updateProfileLiveContact($login: String, $preferredCallDate: String, $system: LiveContactSchema!) {
     *   updateLiveContact(login: $login, preferredCallDate: $preferredCallDate, system: $system) {
     *     __typename
     *     ...ProfileEntry
     *   }
     * }
     * fragment ProfileEntry on Profile {
     *   id
     *   license
     *   locale
     *   lockedAt
     *   deletedAt
     *   login
     *   display
     *   emails {
     *     isPrimary
     *     email
     *     confirmedAt
     *   }
     *   phones {
     *     isPrimary
     *     phone
     *     confirmedAt
     *   }
     *   flags {
     *     name
     *     switch
     *   }
     *   residence {
     *     region
     *     city
     *     zipCode
     *     street
     *     house
     *     building
     *     flat
     *     confirmedAt
     *   }
     *   dob {
     *     date
     *     confirmedAt
     *   }
     *   citizenship {
     *     country
     *     confirmedAt
     *   }
     *   name {
     *     first
     *     last
     *     patronimic
     *     title
     *     confirmedAt
     *   }
     *   pob {
     *     place
     *     confirmedAt
     *   }
     *   liveContact {
     *     system
     *     login
     *     preferredCallDate
     *   }
     *   address {
     *     street
     *     zipCode
     *     city
     *     country
     *     confirmedAt
     *   }
     *   gender {
     *     gender
     *     confirmedAt
     *   }
     *   tax {
     *     number
     *     confirmedAt
     *   }
     *   cps2 {
     *     wallet
     *     level
     *     phone {
     *       isPrimary
     *       phone
     *       confirmedAt
     *     }
     *     confirmedAt
     *   }
     *   source {
     *     source
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation updateProfileLiveContact(\$login: String, \$preferredCallDate: String, \$system: LiveContactSchema!) { updateLiveContact(login: \$login, preferredCallDate: \$preferredCallDate, system: \$system) { __typename ...ProfileEntry } }  fragment ProfileEntry on Profile { id license locale lockedAt deletedAt login display emails { isPrimary email confirmedAt } phones { isPrimary phone confirmedAt } flags { name switch } residence { region city zipCode street house building flat confirmedAt } dob { date confirmedAt } citizenship { country confirmedAt } name { first last patronimic title confirmedAt } pob { place confirmedAt } liveContact { system login preferredCallDate } address { street zipCode city country confirmedAt } gender { gender confirmedAt } tax { number confirmedAt } cps2 { wallet level phone { isPrimary phone confirmedAt } confirmedAt } source { source } }"

    /**
     * Must equal the name after "mutation" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "updateProfileLiveContact"
  }
}
