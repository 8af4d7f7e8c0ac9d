/*
 * Defines a GraphQL mutation that sends a ProfileUpdate input and receives the full resulting
 * profile. The data class compares on update. serializeVariables hands the instance to its
 * variables adapter, and adapter() decodes the reply into Data, whose nested classes mirror the
 * document's selection set one for one. Most sections are nullable, so callers must expect them to
 * be absent, while id, login, display and the three lists are always present.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.UpdateProfileMutation_ResponseAdapter
import web.auth.adapter.UpdateProfileMutation_VariablesAdapter
import web.auth.selections.UpdateProfileMutationSelections
import web.auth.type.LiveContactSchema
import web.auth.type.ProfileUpdate
import web.auth.type.SourceID

data class UpdateProfileMutation(
  val update: ProfileUpdate,
) : Mutation<UpdateProfileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variable is written as update, the name the document declares, even though the server
    // argument it feeds is called profile.
    UpdateProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateProfileMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Mutation.type
  )
  .selections(UpdateProfileMutationSelections.__root)
  .build()

  data class Data(
    val updateProfile: UpdateProfile,
  ) : Mutation.Data

  /**
   * Timestamps such as lockedAt and deletedAt stay as raw Strings; a null value means the server
   * returned null.
   */
  data class UpdateProfile(
    val id: String,
    val license: String,
    val locale: String,
    val lockedAt: String?,
    val deletedAt: String?,
    val login: String,
    val display: String,
    val emails: List<Email>,
    val phones: List<Phone>,
    val flags: List<Flag>,
    val residence: Residence?,
    val dob: Dob?,
    val citizenship: Citizenship?,
    val name: Name?,
    val pob: Pob?,
    val liveContact: LiveContact?,
    val address: Address?,
    val gender: Gender?,
    val tax: Tax?,
    val cps2: Cps2?,
    val source: Source?,
  )

  /**
   * One entry per address in the emails list; only confirmedAt may be null.
   */
  data class Email(
    val isPrimary: Boolean,
    val email: String,
    val confirmedAt: String?,
  )

  data class Phone(
    val isPrimary: Boolean,
    val phone: String,
    val confirmedAt: String?,
  )

  data class Flag(
    val name: String,
    val switch: String,
  )

  /**
   * Every field, including confirmedAt, is nullable, so a residence may come back with any part
   * missing.
   */
  data class Residence(
    val region: String?,
    val city: String?,
    val zipCode: String?,
    val street: String?,
    val house: String?,
    val building: String?,
    val flat: String?,
    val confirmedAt: String?,
  )

  data class Dob(
    val date: String,
    val confirmedAt: String?,
  )

  data class Citizenship(
    val country: String,
    val confirmedAt: String?,
  )

  data class Name(
    val first: String?,
    val last: String?,
    val patronimic: String?,
    val title: String?,
    val confirmedAt: String?,
  )

  data class Pob(
    val place: String,
    val confirmedAt: String?,
  )

  /**
   * system is a LiveContactSchema enum value and preferredCallDate is required, while login may be
   * null.
   */
  data class LiveContact(
    val system: LiveContactSchema,
    val login: String?,
    val preferredCallDate: String,
  )

  data class Address(
    val street: String?,
    val zipCode: String?,
    val city: String?,
    val country: String?,
    val confirmedAt: String?,
  )

  /**
   * The property type is fully qualified because this nested Gender class shadows
   * web.auth.type.Gender inside UpdateProfileMutation.
   */
  data class Gender(
    val gender: web.auth.type.Gender,
    val confirmedAt: String?,
  )

  data class Tax(
    val number: String,
    val confirmedAt: String?,
  )

  data class Cps2(
    val wallet: String?,
    val level: String?,
    val phone: Phone1?,
    val confirmedAt: String?,
  )

  /**
   * Same shape as Phone but a separate class, because it sits under cps2 and two nested classes
   * cannot share one name in this scope.
   */
  data class Phone1(
    val isPrimary: Boolean,
    val phone: String,
    val confirmedAt: String?,
  )

  data class Source(
    val source: SourceID,
  )

  companion object {
    const val OPERATION_ID: String =
        "c16cc3d68fd39cdf31314d0f93ec8dc4de7dbf5eafe995e0c2713ac08878d1d0"

    const val OPERATION_NAME: String = "updateProfile"

    // Each nested selection here maps to the like-named class above, so adding a field to the
    // document needs a matching property in those classes.
    val OPERATION_DOCUMENT: String
      get() = "mutation updateProfile(${'$'}update: ProfileUpdate!) { updateProfile(profile: ${'$'}update) { id license locale lockedAt deletedAt login display emails { isPrimary email confirmedAt } phones { isPrimary phone confirmedAt } flags { name switch } residence { region city zipCode street house building flat confirmedAt } dob { date confirmedAt } citizenship { country confirmedAt } name { first last patronimic title confirmedAt } pob { place confirmedAt } liveContact { system login preferredCallDate } address { street zipCode city country confirmedAt } gender { gender confirmedAt } tax { number confirmedAt } cps2 { wallet level phone { isPrimary phone confirmedAt } confirmedAt } source { source } } }"
  }
}
