/*
 * Apollo Kotlin query operation with no variables that fetches one profileInfo object. The
 * companion object supplies the query text, name and hash id. rootField builds the selection tree
 * from the generated selections, and adapter() turns the JSON response into Data through the
 * generated response adapter.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.GetProfileDataQuery_ResponseAdapter
import web.cms.selections.GetProfileDataQuerySelections

class GetProfileDataQuery : Query<GetProfileDataQuery.Data> {
  /**
   * Equality depends only on the class because the query has no variables, so any two instances
   * are equal and share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = web.cms.type.Query.type
    ).selections(GetProfileDataQuerySelections.__root).build()
  }

  override fun adapter(): Adapter<Data> = GetProfileDataQuery_ResponseAdapter.Data.obj()

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val profileInfo: ProfileInfo,
  ) : Query.Data

  /**
   * Only countryId, formattedDateOfBirth and gender may be null; every other field is declared
   * non-null.
   */
  data class ProfileInfo(
    val playerId: String,
    val phoneConfirmed: Boolean,
    val emailConfirmed: Boolean,
    val displayName: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val countryId: Int?,
    val city: String,
    val street: String,
    val formattedDateOfBirth: String?,
    val gender: String?,
    val receiveEmails: Boolean,
    val receiveSms: Boolean,
    val zipCode: String,
    val priorityTypeofGambling: String,
  )

  companion object {
    const val OPERATION_ID: String = "feaecbf01d17c8073be0f8d9206ac984551841cabb36943644653a5f2a19aba3"

    const val OPERATION_NAME: String = "getProfileData"

    /**
     * This is a getter, so the string is built again on each access, with OPERATION_NAME put into
     * the query text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query $OPERATION_NAME { profileInfo { playerId phoneConfirmed emailConfirmed displayName firstName lastName displayName email phone countryId city street formattedDateOfBirth gender receiveEmails receiveSms zipCode priorityTypeofGambling } }"
  }
}
