/*
 * Describes one GraphQL mutation that sends a profile-update input and reads back a result built
 * on a success message. The client writes the variable through serializeVariables, sends the
 * operation text or id, and parses the JSON reply with the adapter from adapter() into Data.
 * rootField() gives the same selection tree from a "data" root typed as the schema's Mutation.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.UpdateProfileDataMutation_ResponseAdapter
import web.cms.adapter.UpdateProfileDataMutation_VariablesAdapter
import web.cms.fragment.SuccessResponse
import web.cms.selections.UpdateProfileDataMutationSelections
import web.cms.type.UpdateProfileInput

/**
 * Defaulting to Optional.Absent keeps "no value given" apart from an explicit null wrapped in
 * Optional.Present.
 */
data class UpdateProfileDataMutation(
  val updateProfile: Optional<UpdateProfileInput?> = Optional.Absent
) : Mutation<UpdateProfileDataMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateProfileDataMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateProfileDataMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  ).selections(UpdateProfileDataMutationSelections.__root)
    .build()

  data class Data(
    val updateProfile: UpdateProfile
  ) : Mutation.Data

  /**
   * Mirrors the document's selection: __typename plus the SuccessResponse fragment, declared on
   * SuccessResult and selecting only message.
   */
  data class UpdateProfile(
    val __typename: String,
    val successResponse: SuccessResponse
  )

  companion object {
    const val OPERATION_ID: String =
        "bb8e308bd858c5c8d081b0a0395cb9a18c5503a3ce0427229299de4cc11ed39a"

    const val OPERATION_NAME: String = "updateProfileData"

    /**
     * Writing ${'$'} puts a literal dollar sign in the string so Kotlin does not read
     * $updateProfile as a template; the getter rebuilds the text on each call.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateProfileData(${'$'}updateProfile: UpdateProfileInput) { updateProfile(updateProfile: ${'$'}updateProfile) { __typename ...SuccessResponse } }  fragment SuccessResponse on SuccessResult { message }"
  }
}
