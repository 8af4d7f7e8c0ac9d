/*
 * Sends a GraphQL mutation that carries one verification code and reads back a success message,
 * using Apollo Kotlin's Mutation contract. The client takes the operation text, name and id from
 * the companion constants. It writes code as the variables JSON through the variables adapter. It
 * parses the response's data object through the response adapter into Data, whose
 * ConfirmPhoneVerification holds the SuccessResponse fragment selecting message.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.AcceptedPhoneMutation_ResponseAdapter
import web.cms.adapter.AcceptedPhoneMutation_VariablesAdapter
import web.cms.fragment.SuccessResponse
import web.cms.selections.AcceptedPhoneMutationSelections

data class AcceptedPhoneMutation(
    val code: String
) : Mutation<AcceptedPhoneMutation.Data> {

    /**
     * Inside the document string, ${'$'} yields a literal dollar sign, so $code reaches the server
     * as a GraphQL variable and not as a Kotlin template.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AcceptedPhoneMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = AcceptedPhoneMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.cms.type.Mutation.type
    )
            .selections(AcceptedPhoneMutationSelections.__root)
            .build()

    data class Data(
        public val confirmPhoneVerification: ConfirmPhoneVerification
    ) : Mutation.Data

    data class ConfirmPhoneVerification(
        val __typename: String,
        public val successResponse: SuccessResponse
    )

    companion object {
        const val OPERATION_ID: String = "3e6928a00561292ab39aa406befb7d724137d23f41ba9d217dd7ef494204e028"

        val OPERATION_DOCUMENT: String
            get() = "mutation AcceptedPhone(${'$'}code: String!) { confirmPhoneVerification(code: ${'$'}code) { __typename ...SuccessResponse } }  fragment SuccessResponse on SuccessResult { message }"
        const val OPERATION_NAME: String = "AcceptedPhone"
    }
}
