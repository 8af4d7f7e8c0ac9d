/*
 * Describes the createProfile GraphQL mutation for the Apollo Kotlin client, which creates a
 * profile and returns its id. The constructor arguments become the operation variables, which
 * serializeVariables writes through the variables adapter. The reply is parsed into Data by the
 * adapter from adapter(), following the selections in rootField(). Three arguments are required
 * and have no Optional wrapper; the other seven may be left out or sent as an explicit null.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.CreateProfileMutation_ResponseAdapter
import web.auth.adapter.CreateProfileMutation_VariablesAdapter
import web.auth.selections.CreateProfileMutationSelections
import web.auth.type.SourceID

/**
 * login, displayName and currencyID map to the non-null String!, String! and Int! variables, so
 * they can never be left out; each Optional field defaults to Absent and is then left out of the
 * request.
 */
data class CreateProfileMutation(
    val login: String,
    val displayName: String,
    val currencyID: Int,
    val email: Optional<String?> = Optional.Absent,
    val phone: Optional<String?> = Optional.Absent,
    val phoneConfirmed: Optional<Boolean?> = Optional.Absent,
    val emailConfirmed: Optional<Boolean?> = Optional.Absent,
    val refCode: Optional<String?> = Optional.Absent,
    val source: Optional<SourceID?> = Optional.Absent,
    val licence: Optional<String?> = Optional.Absent
) : Mutation<CreateProfileMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CreateProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CreateProfileMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.auth.type.Mutation.type
    )
        .selections(CreateProfileMutationSelections.__root)
        .build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun toString(): String =
        "CreateProfileMutation(login=$login, displayName=$displayName, currencyID=$currencyID, email=$email, phone=$phone, phoneConfirmed=$phoneConfirmed, emailConfirmed=$emailConfirmed, refCode=$refCode, source=$source, licence=$licence)"

    /**
     * Data holds only the created profile, and from it only the id, which is the single field the
     * document selects.
     */
    data class Data(val createProfile: CreateProfile) : Mutation.Data {
        override fun toString(): String =
            "Data(createProfile=$createProfile)"
    }

    data class CreateProfile(val id: String) {
        override fun toString(): String =
            "CreateProfile(id=$id)"
    }

    companion object {
        const val OPERATION_ID: String = "6e136b2a2725155d462ee4d07e5eb83eb3b1c72831dc7236ef6a4718dac1c40b"

        const val OPERATION_NAME: String = "createProfile"

        /**
         * refCode has the default organic in the document: with refCode Absent the server uses
         * organic, while Optional.Present(null) sends null and overrides that default.
         */
        val OPERATION_DOCUMENT: String =
            "mutation createProfile(${'$'}login: String!, ${'$'}displayName: String!, ${'$'}currencyID: Int!, ${'$'}email: String, ${'$'}phone: String, ${'$'}phoneConfirmed: Boolean, ${'$'}emailConfirmed: Boolean, ${'$'}refCode: String = \"organic\" , ${'$'}source: SourceID, ${'$'}licence: String) { createProfile(login: ${'$'}login, displayName: ${'$'}displayName, currencyID: ${'$'}currencyID, email: ${'$'}email, phone: ${'$'}phone, phoneConfirmed: ${'$'}phoneConfirmed, emailConfirmed: ${'$'}emailConfirmed, refCode: ${'$'}refCode, source: ${'$'}source, licence: ${'$'}licence) { id } }"
    }
}
