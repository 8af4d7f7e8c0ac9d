/*
 * Fetches one profile with no variables. The reply decodes into Data holding a single Profile. Its
 * scalar fields are followed by lists of emails, phones and flags and a run of nullable
 * sub-objects, most carrying their own confirmedAt. Equality is by class since the query holds no
 * state.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.GetProfileQuery_ResponseAdapter
import web.auth.selections.GetProfileQuerySelections
import web.auth.type.LiveContactSchema
import web.auth.type.SourceID

class GetProfileQuery : Query<GetProfileQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetProfileQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Query.type
  )
  .selections(GetProfileQuerySelections.__root)
  .build()

  data class Data(
    val profile: Profile,
  ) : Query.Data

  /**
   * id, license, locale, login and display are always present, and lockedAt and deletedAt are
   * nullable. Each sub-object from residence onward may be null as a whole.
   */
  data class Profile(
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
   * isPrimary is a per-entry flag, so finding the primary email means scanning the list.
   */
  data class Email(
    val isPrimary: Boolean,
    val email: String,
    val confirmedAt: String?,
  )

  /**
   * Unlike Phone1 under Cps2, this type also carries a nullable isConfirmed alongside confirmedAt.
   */
  data class Phone(
    val isPrimary: Boolean,
    val phone: String,
    val confirmedAt: String?,
    val isConfirmed: Boolean?,
  )

  data class Flag(
    val name: String,
    val switch: String,
  )

  /**
   * Every field, including confirmedAt, is nullable, so a Residence can exist with none of its
   * parts filled.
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

  /**
   * date is a String, like every timestamp in this profile, so any parsing falls to the caller.
   */
  data class Dob(
    val date: String,
    val confirmedAt: String?,
  )

  data class Citizenship(
    val country: String,
    val confirmedAt: String?,
  )

  /**
   * All name parts are nullable, so a Name may be present with only some parts set. The property
   * is spelled patronimic, as in the document.
   */
  data class Name(
    val first: String?,
    val last: String?,
    val middle: String?,
    val patronimic: String?,
    val title: String?,
    val confirmedAt: String?,
  )

  data class Pob(
    val place: String,
    val confirmedAt: String?,
  )

  /**
   * preferredCallDate is non-null while login may be null, and system is typed as
   * LiveContactSchema.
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
   * Because this class is itself named Gender, the field's type is written as web.auth.type.Gender
   * to reach the schema type rather than this class.
   */
  data class Gender(
    val gender: web.auth.type.Gender,
    val confirmedAt: String?,
  )

  data class Tax(
    val number: String,
    val confirmedAt: String?,
  )

  /**
   * phone uses Phone1, which lacks isConfirmed, because the document selects only isPrimary, phone
   * and confirmedAt under cps2.
   */
  data class Cps2(
    val wallet: String?,
    val level: String?,
    val phone: Phone1?,
    val confirmedAt: String?,
  )

  data class Phone1(
    val isPrimary: Boolean,
    val phone: String,
    val confirmedAt: String?,
  )

  /**
   * source is typed SourceID, not a String.
   */
  data class Source(
    val source: SourceID,
  )

  companion object {
    const val OPERATION_ID: String =
        "c3ba0ff5a5e367751a653aa573d5b8f10411eb9c75f1087e293170f2023825c8"

    const val OPERATION_NAME: String = "getProfile"

    // Each field here must match a property of the same shape above. Adding a field to this text
    // without a matching data class property leaves nothing to hold its value.
    val OPERATION_DOCUMENT: String
      get() = "query getProfile { profile { id license locale lockedAt deletedAt login display emails { isPrimary email confirmedAt } phones { isPrimary phone confirmedAt isConfirmed } flags { name switch } residence { region city zipCode street house building flat confirmedAt } dob { date confirmedAt } citizenship { country confirmedAt } name { first last middle patronimic title confirmedAt } pob { place confirmedAt } liveContact { system login preferredCallDate } address { street zipCode city country confirmedAt } gender { gender confirmedAt } tax { number confirmedAt } cps2 { wallet level phone { isPrimary phone confirmedAt } confirmedAt } source { source } } }"
  }
}
