/*
 * Defines an Apollo GraphQL query that sends a bet type, a list of selections and system sizes to
 * calculateBet and reads back the restrictions it reports. The data class holds the variables.
 * serializeVariables passes them to the variables adapter, adapter() decodes the JSON response
 * into Data, and rootField links the schema's Query type to the generated selection tree. The
 * document text, name and id all come from constants in the companion object.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.betting.adapter.BetRestrictionsQuery_ResponseAdapter
import web.betting.adapter.BetRestrictionsQuery_VariablesAdapter
import web.betting.selections.BetRestrictionsQuerySelections
import web.betting.type.BetType
import web.betting.type.RestrictionType
import web.betting.type.Selection

data class BetRestrictionsQuery(
        val type: BetType,
        val selections: List<Selection>,
        val systemSize: List<Int>) :  Query<BetRestrictionsQuery.Data> {

    data class Data(
        val calculateBet: CalculateBet
    ) : Query.Data

    data class CalculateBet(
        val restrictions: List<Restriction>
    )

    /**
     * __typename is always present; onBetTypeRestriction is null unless the restriction matched
     * the "... on BetTypeRestriction" fragment.
     */
    data class Restriction(
        val __typename: String,
        val onBetTypeRestriction: OnBetTypeRestriction?
    )

    data class OnBetTypeRestriction(
        val type: RestrictionType,
        val sportEventId: String,
        val betType: BetType
    )
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * The variables go out as $type, $selections and $systemSize, and the document then passes
     * $systemSize under the argument name systemSizes.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
            = BetRestrictionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = BetRestrictionsQuery_ResponseAdapter.Data.obj()

    /**
     * Root field "data" of the Query type, carrying the selections this document requests.
     */
    override fun rootField(): CompiledField =
            CompiledField.Builder(
                    name = "data",
                    type = web.betting.type.Query.type
            ).selections(BetRestrictionsQuerySelections.__root)
            .build()

    companion object {
        const val OPERATION_ID: String = "d89bb3bcebbe3942031107ce6cd6d5bcb0c76bf5ff497ea88b5bac6af05598c5"
        const val OPERATION_NAME: String = "betRestrictions"
        // ${'$'} emits a literal dollar sign, because a bare $ would start Kotlin string
        // interpolation.
        val OPERATION_DOCUMENT: String =
                "query betRestrictions(${'$'}type: BetType!, ${'$'}selections: [Selection!]!, ${'$'}systemSize: [Int!]!) { calculateBet(betType: ${'$'}type, selections: ${'$'}selections, systemSizes: ${'$'}systemSize) { restrictions { __typename ... on BetTypeRestriction { type sportEventId betType } } } }"
    }
}
