/*
 * Defines an Apollo GraphQL query with no variables that fetches the available withdraw methods,
 * each with a commission and minimum and maximum amounts. The query object supplies its document
 * text, id and name to the client. It hands response parsing to the generated response adapter,
 * which fills the nested data classes below. The root field joins the schema's Query type to the
 * generated selections.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.PayoutMethodsQuery_ResponseAdapter
import web.cms.selections.PayoutMethodsQuerySelections

/**
 * Withdraw methods
 **/
class PayoutMethodsQuery : Query<PayoutMethodsQuery.Data> {
    /**
     * Equality rests only on the class, because there are no variables, so any two instances are
     * equal and share one hash code.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps the generated Data adapter so it reads a JSON object.
     */
    override fun adapter(): Adapter<Data> = PayoutMethodsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = web.cms.type.Query.type
    ).selections(PayoutMethodsQuerySelections.__root).build()

    /**
     * Nothing is written, since the query takes no arguments.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This operation doesn't have variables
    }

    data class Data(
        val payoutMethods: PayoutMethods
    ) : Query.Data

    data class PayoutMethods(
        val withdrawMethods: List<WithdrawMethod>
    )

    data class WithdrawMethod(
        val id: String,
        val name: String,
        val imageId: String,
        val title: String,
        val systemName: String,
        val type: String,
        val settings: Settings
    )

    data class Settings(
        val commission: Commission,
        val minAmount: MinAmount,
        val maxAmount: MaxAmount
    )

    /**
     * amount is nullable, so a withdraw method may arrive with no commission value.
     */
    data class Commission(
        val amount: Double?
    )

    /**
     * Limits come as string values paired with a currency code, not as parsed numbers.
     */
    data class MinAmount(
        val value: String,
        val currencyCode: String
    )

    data class MaxAmount(
        val value: String,
        val currencyCode: String
    )

    companion object {
        const val OPERATION_ID: String =
            "7f458a4c8c4a783331ae89d3c8c684664ba966fcae56bc96b22cc4b8db8ca0e8"

        @Suppress("Unused")
        val OPERATION_DOCUMENT: String
            get() = buildString {
                // The selected fields mirror the nested data classes field by field, from
                // withdrawMethods down to currencyCode.
                append("query payoutMethods { payoutMethods { withdrawMethods { id name imageId title systemName type settings { commission { amount } minAmount { value currencyCode } maxAmount { value currencyCode } } } } }")
            }

        const val OPERATION_NAME: String = "payoutMethods"
    }
}
