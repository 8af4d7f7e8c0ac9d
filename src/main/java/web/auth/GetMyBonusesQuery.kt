/*
 * Describes the GraphQL query that fetches the current player's bonus balances, together with each
 * balance's groups and feature settings. The nested data classes mirror the selection set in
 * OPERATION_DOCUMENT one to one, so Data holds the parsed response tree. rootField points the
 * runtime at the generated selections, and adapter() turns the JSON response into Data through the
 * generated response adapter. The query takes no variables, so instances carry no state.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import web.auth.adapter.GetMyBonusesQuery_ResponseAdapter
import web.auth.selections.GetMyBonusesQuerySelections
import web.auth.type.BalanceType
import web.auth.type.BonusBalanceFeatureType

class GetMyBonusesQuery : Query<GetMyBonusesQuery.Data> {
    data class Data(
        val playerBalances: List<PlayerBalance>,
    ) : Query.Data

    data class PlayerBalance(
        val __typename: String,
        val id: Int,
        val balance: Double,
        val typeId: BalanceType,
        val expiredAt: String?,
        val rechargedRefundSum: Double?,
        val refundSum: Double,
        val groups: List<Group>?,
        val features: List<Feature>?,
    )

    data class Group(
        val __typename: String,
        val balanceGroupID: Int,
        val isActive: Boolean,
    )

    /**
     * features is polymorphic: __typename names the concrete type, and the field for the matching
     * inline fragment is expected to be filled while the other fragment fields stay null, so
     * callers should branch on type or __typename before reading one.
     */
    data class Feature(
        val __typename: String,
        val type: BonusBalanceFeatureType,
        val onBonusBalancePayoutImmuneFeature: OnBonusBalancePayoutImmuneFeature?,
        val onBonusBalanceOnlyWageringFeature: OnBonusBalanceOnlyWageringFeature?,
        val onBonusBalanceBetAmountFeature: OnBonusBalanceBetAmountFeature?,
        val onBonusWageringStrategyFeature: OnBonusWageringStrategyFeature?,
        val onBonusBalanceWageringCoefficientFeature: OnBonusBalanceWageringCoefficientFeature?,
        val onBonusBalanceWageringAmountFeature: OnBonusBalanceWageringAmountFeature?,
        val onBonusBalancePartialTransferFeature: OnBonusBalancePartialTransferFeature?,
        val onBonusBalanceMaxTransferFeature: OnBonusBalanceMaxTransferFeature?,
    )

    data class OnBonusBalancePayoutImmuneFeature(
        val type: BonusBalanceFeatureType,
    )

    data class OnBonusBalanceOnlyWageringFeature(
        val type: BonusBalanceFeatureType,
    )

    /**
     * Both bounds are nullable strings, so either end of the range may be absent and any numeric
     * parsing is left to the caller.
     */
    data class OnBonusBalanceBetAmountFeature(
        val min: String?,
        val max: String?,
    )

    data class OnBonusWageringStrategyFeature(
        val strategy: String,
    )

    data class OnBonusBalanceWageringCoefficientFeature(
        val min: String?,
        val max: String?,
    )

    data class OnBonusBalanceWageringAmountFeature(
        val min: String?,
        val max: String?,
    )

    data class OnBonusBalancePartialTransferFeature(
        val stepsInPercent: List<String>,
    )

    data class OnBonusBalanceMaxTransferFeature(
        val amount: String,
    )

    companion object {
        const val OPERATION_ID: String = "86c22321e6829d781053a13ad6136e449ec4eb6d2ad20add8a5171e8ac592ad9"
        const val OPERATION_NAME: String = "GetMyBonuses"

        // The document text, the selections object and the response adapter have to describe the
        // same fields; changing one without the others breaks parsing.
        val OPERATION_DOCUMENT: String = "query GetMyBonuses { playerBalances { __typename id balance typeId expiredAt rechargedRefundSum refundSum groups { __typename balanceGroupID isActive } features { __typename type ... on BonusBalancePayoutImmuneFeature { type } ... on BonusBalanceOnlyWageringFeature { type } ... on BonusBalanceBetAmountFeature { min max } ... on BonusWageringStrategyFeature { strategy } ... on BonusBalanceWageringCoefficientFeature { min max } ... on BonusBalanceWageringAmountFeature { min max } ... on BonusBalancePartialTransferFeature { stepsInPercent } ... on BonusBalanceMaxTransferFeature { amount } } } }"
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField =
        CompiledField
            .Builder(
                name = "data",
                type = web.auth.type.Query.type,
            )
            .selections(GetMyBonusesQuerySelections.__root)
            .build()

    /**
     * Left empty because GetMyBonuses declares no variables, so there is nothing to write into the
     * request.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    override fun adapter(): Adapter<Data> = GetMyBonusesQuery_ResponseAdapter.Data.obj()

    /**
     * With no constructor arguments or fields, any two instances of this class are
     * interchangeable, so equality is by class alone and hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean = other?.javaClass == this.javaClass

    override fun hashCode(): Int = this::class.hashCode()
}
