/*
 * Defines a GraphQL query that sends a PayoutCommissionForSystemInput and reads back a commission
 * breakdown: an amount, a commission value and a list of clarifications. The Apollo runtime writes
 * the input through serializeVariables, sends either the document text or its id, and then parses
 * the JSON reply into Data through the response adapter. Each Clarification carries the fields
 * every type shares plus one nullable object per fragment in the document. rootField ties the
 * selection set to the schema's Query type.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.PayoutCommissionForSystemQuery_ResponseAdapter
import web.cms.adapter.PayoutCommissionForSystemQuery_VariablesAdapter
import web.cms.selections.PayoutCommissionForSystemQuerySelections
import web.cms.type.PayoutCommissionForSystemInput

data class PayoutCommissionForSystemQuery(
    val input: PayoutCommissionForSystemInput,
) : Query<PayoutCommissionForSystemQuery.Data> {
    data class Data(
        val payoutCommissionForSystem: PayoutCommissionForSystem,
    ) : Query.Data

    data class PayoutCommissionForSystem(
        val commission: Commission,
    )

    data class Commission(
        val amount: Amount,
        val commission: Commission1,
        val clarifications: List<Clarification>,
    )

    data class Amount(
        val value: String,
        val currencyCode: String,
    )

    /**
     * Commission1 has the same fields as Amount in reversed order, matching the order the document
     * selects them in.
     */
    data class Commission1(
        val currencyCode: String,
        val value: String,
    )

    /**
     * Only the fragment object matching __typename can be filled, and the others stay null. The
     * type, commission and percent fields appear both here and inside each fragment object because
     * the document selects them at both levels. The Any-typed fields need casting by callers.
     */
    data class Clarification(
        val __typename: String,
        val type: String,
        val commission: Any,
        val percent: Any,
        val onPayoutCommissionClaricationProfitTaxType: OnPayoutCommissionClaricationProfitTaxType?,
        val onClarificationImpl: OnClarificationImpl?,
        val onPayoutCommissionClaricationWagerBalanceType: OnPayoutCommissionClaricationWagerBalanceType?,
    )

    data class OnPayoutCommissionClaricationProfitTaxType(
        val totalDeposit: Any,
        val totalPayout: Any,
        val currentPayout: Any,
        val taxedAmount: Any,
        val taxableIncome: Any,
        val type: String,
        val commission: Any,
        val percent: Any,
    )

    data class OnClarificationImpl(
        val type: String,
        val commission: Any,
        val percent: Any,
    )

    data class OnPayoutCommissionClaricationWagerBalanceType(
        val balanceWagerAmount: Any,
        val type: String,
        val commission: Any,
        val percent: Any,
    )

    companion object {
        /**
         * Returned by id() as a fixed identifier of the operation document, which the client can
         * send in place of the full query text.
         */
        const val OPERATION_ID: String =
            "3da53a943d5cd302b92adc901b54b36c6b8d24519708513688841d49116e9c71"

        const val OPERATION_NAME: String = "payoutCommissionForSystem"

        /**
         * The ${'$'} form emits a literal dollar sign, so $input stays a GraphQL variable instead
         * of becoming a Kotlin template. The getter rebuilds the string on every access.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query payoutCommissionForSystem(${'$'}input: PayoutCommissionForSystemInput!) { payoutCommissionForSystem(input: ${'$'}input) { commission { amount { value currencyCode } commission { currencyCode value } clarifications { __typename type commission percent ... on PayoutCommissionClaricationProfitTaxType { totalDeposit totalPayout currentPayout taxedAmount taxableIncome type commission percent } ... on ClarificationImpl { type commission percent } ... on PayoutCommissionClaricationWagerBalanceType { balanceWagerAmount type commission percent } } } } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates to the variables adapter, which writes this query's input to the writer before the
     * request is sent.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = PayoutCommissionForSystemQuery_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)

    /**
     * obj() wraps the Data adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<PayoutCommissionForSystemQuery.Data> =
            PayoutCommissionForSystemQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.cms.type.Query.type
    )
            .selections(selections = PayoutCommissionForSystemQuerySelections.__root)
            .build()
}
