/*
 * Describes one GraphQL mutation for the Apollo Kotlin client. The client sends
 * OPERATION_DOCUMENT, or its id, with the req variable written by the variables adapter. It reads
 * the reply through the response adapter into Data, whose createPayouts holds a url and a
 * PaymentLinkType. The class holds no mutable state: each method returns a constant or passes the
 * work to a generated adapter or selection set.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.CreatePayoutWebViewMutation_ResponseAdapter
import web.auth.adapter.CreatePayoutWebViewMutation_VariablesAdapter
import web.auth.selections.CreatePayoutWebViewMutationSelections
import web.auth.type.PaymentLinkType
import web.auth.type.PaymentNewTransactionFields

/**
 * req defaults to Optional.Absent, which leaves the variable out of the request; since $req is
 * nullable in the document, the server then treats it as not given.
 */
data class CreatePayoutWebViewMutation(val req: Optional<PaymentNewTransactionFields> = Optional.Absent) :
        Mutation<CreatePayoutWebViewMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CreatePayoutWebViewMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data object adapter so the client can read the nested JSON object under data
     * into Data.
     */
    override fun adapter(): Adapter<Data> = CreatePayoutWebViewMutation_ResponseAdapter.Data.obj()

    /**
     * The root field named data, of the Mutation type, carries the selection tree that the client
     * walks to match response fields such as createPayouts.url and type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = web.auth.type.Mutation.type
    )
            .selections(CreatePayoutWebViewMutationSelections.__root)
            .build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun toString(): String =
            "CreatePayoutWebViewMutation(req=$req)"

    data class Data(val createPayouts: CreatePayouts) : Mutation.Data {
        override fun toString(): String =
                "Data(createPayouts=$createPayouts)"
    }

    data class CreatePayouts(val url: String, val type: PaymentLinkType) {
        override fun toString(): String =
                "CreatePayouts(url=$url, type=$type)"
    }

    companion object {
        const val OPERATION_ID: String = "2796e5caf6594d5717d6d4457feb088e34d41028a37695a5c91340dee8294382"

        const val OPERATION_NAME: String = "CreatePayoutWebView"

        val OPERATION_DOCUMENT: String =
                "mutation CreatePayoutWebView(${'$'}req: PaymentNewTransactionFields) { createPayouts(req: ${'$'}req) { url type } }"
    }
}
