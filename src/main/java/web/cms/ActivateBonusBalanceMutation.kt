/*
 * Sends a GraphQL mutation that submits one ActivateBonusBalanceInput and reads back a message
 * string, following the same Apollo Kotlin Mutation shape. The operation text, name and id come
 * from the companion constants. serializeVariables writes input as the $input variable, and the
 * response adapter decodes the data object into Data with its activateBonusBalance message.
 * Because this is a data class, two mutations with equal input compare equal.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.ActivateBonusBalanceMutation_ResponseAdapter
import web.cms.adapter.ActivateBonusBalanceMutation_VariablesAdapter
import web.cms.selections.ActivateBonusBalanceMutationSelections
import web.cms.type.ActivateBonusBalanceInput

data class ActivateBonusBalanceMutation(
    val input: ActivateBonusBalanceInput
) : Mutation<ActivateBonusBalanceMutation.Data> {

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ActivateBonusBalanceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated Data adapter so that Data and its nested ActivateBonusBalance are
     * read from the response's data JSON object.
     */
    override fun adapter(): Adapter<Data> = ActivateBonusBalanceMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.cms.type.Mutation.type
    )
            .selections(ActivateBonusBalanceMutationSelections.__root)
            .build()

    data class Data(
        public val activateBonusBalance: ActivateBonusBalance
    ) : Mutation.Data

    data class ActivateBonusBalance(
        public val message: String
    )

    companion object {
        const val OPERATION_ID: String = "9d69422186cc9722119ba73b0aaaa4a6934ca6e40d9581d12e4998ef1366e775"

        val OPERATION_DOCUMENT: String
            get() = "mutation ActivateBonusBalance(${'$'}input: ActivateBonusBalanceInput!) { activateBonusBalance(input: ${'$'}input) { message } }"
        const val OPERATION_NAME: String = "ActivateBonusBalance"
    }
}
