/*
 * Sends a GraphQL mutation that submits one AcceptTermsInput object and reads back a plain message
 * string. Apollo Kotlin calls document, name and id for the operation and serializeVariables to
 * write input as the $input variable. It then calls adapter to decode the data object into Data,
 * whose acceptTermsAndConditions field holds that message. rootField binds the generated
 * selections to the schema's Mutation type.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.AcceptedTermsMutation_ResponseAdapter
import web.cms.adapter.AcceptedTermsMutation_VariablesAdapter
import web.cms.selections.AcceptedTermsMutationSelections
import web.cms.type.AcceptTermsInput

data class AcceptedTermsMutation(
    val input: AcceptTermsInput
) : Mutation<AcceptedTermsMutation.Data> {

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The generated adapter writes the input object's own fields. The document declares the
        // variable AcceptTermsInput!, and the non-null Kotlin property matches that.
        AcceptedTermsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = AcceptedTermsMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.cms.type.Mutation.type
    )
            .selections(AcceptedTermsMutationSelections.__root)
            .build()

    data class Data(
        public val acceptTermsAndConditions: AcceptTermsAndConditions
    ) : Mutation.Data

    data class AcceptTermsAndConditions(
        public val message: String
    )

    companion object {
        const val OPERATION_ID: String = "c66c4c47f15f4c2f75e5dc7f8b004a0067f500742402eccae23a01ba6ffde378"

        val OPERATION_DOCUMENT: String
            get() = "mutation AcceptedTerms(${'$'}input: AcceptTermsInput!) { acceptTermsAndConditions(input: ${'$'}input) { message } }"
        const val OPERATION_NAME: String = "AcceptedTerms"
    }
}
