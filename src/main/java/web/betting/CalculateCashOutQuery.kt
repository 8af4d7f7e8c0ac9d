/*
 * Describes a GraphQL query that asks the server to work out a cash-out for a bet from its id, an
 * amount and a list of selections. The query object holds these variables, and serializeVariables
 * writes them to JSON through the variables adapter. document() supplies the query text, and
 * adapter() reads the response JSON into the nested Data, CalculateCashOut, Amount and Restriction
 * classes. rootField() describes the selection tree starting from the schema's Query type.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.CalculateCashOutQuery_ResponseAdapter
import web.betting.adapter.CalculateCashOutQuery_VariablesAdapter
import web.betting.selections.CalculateCashOutQuerySelections
import web.betting.type.PlaceCashOutSelection
import java.io.IOException

data class CalculateCashOutQuery(
    val betId: String,
    val amount: Double,
    val selections: List<PlaceCashOutSelection>
) : Query<CalculateCashOutQuery.Data> {
    companion object {
        /**
         * An opaque identifier for this operation, returned by id() alongside the name from
         * name().
         */
        const val OPERATION_ID: String = "b500b9397e9e624d5c434b9f3d01a214197743295665cc03ad6c182378d442a2"

        /**
         * The dollar signs are escaped so Kotlin keeps $betId, $amount and $selections as literal
         * GraphQL variables rather than string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "query calculateCashOut(\$betId: String!, \$amount: Float!, \$selections: [PlaceCashOutSelection!]!) { calculateCashOut(betId: \$betId, amount: \$amount, selections: \$selections) { amount { refundAmount minAmount minRefundAmount maxAmount maxRefundAmount } restrictions { __typename } } }"

        const val OPERATION_NAME: String = "calculateCashOut"
    }

    override fun document(): String = OPERATION_DOCUMENT

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
            CalculateCashOutQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = CalculateCashOutQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = web.betting.type.Query.type
        )
        .selections(selections = CalculateCashOutQuerySelections.__root)
        .build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    data class Data(
        val calculateCashOut: CalculateCashOut
    ) : Query.Data

    data class CalculateCashOut(
        val amount: Amount,
        val restrictions: List<Restriction>
    )

    /**
     * Every amount field is read as a String, even though the amount sent as a variable is a
     * Double.
     */
    data class Amount(
        val refundAmount: String,
        val minAmount: String,
        val minRefundAmount: String,
        val maxAmount: String,
        val maxRefundAmount: String
    )

    /**
     * The query selects only __typename for restrictions, so each entry holds just its type name.
     */
    data class Restriction(
        val __typename: String
    )
}
