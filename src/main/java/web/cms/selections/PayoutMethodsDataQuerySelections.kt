/*
 * Describes, as nested Apollo compiled selections, the fields a payout-methods query reads from
 * the server response and the GraphQL type of each field. Each private list holds the sub-fields
 * of one object field and is attached to its parent field with selections(), so the lists form a
 * tree that ends at the public __root. The object's properties are initialized in declaration
 * order, so every list is declared after the lists it nests, and new lists must keep that order.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import web.cms.fragment.selections.CurrencyFragmentSelections
import web.cms.type.Currency
import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLFloat
import web.cms.type.GraphQLInt
import web.cms.type.GraphQLString
import web.cms.type.PaymentAmountDto
import web.cms.type.PaymentCommissionDto
import web.cms.type.PaymentOption
import web.cms.type.PaymentPlayerBalancesInfoDto
import web.cms.type.PaymentSettingDto
import web.cms.type.PayoutMethodsType

public object PayoutMethodsDataQuerySelections {
    /**
     * Only type is non-null here; percent, an Int, and amount, a Float, may come back null, so
     * callers must handle a commission that has either one, both or neither.
     */
    private val __commission: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "percent",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "amount",
            type = GraphQLFloat.type
        ).build()
    )

    /**
     * The amount arrives as a String value paired with a currency code rather than as a number,
     * and both parts are required.
     */
    private val __minAmount: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "currencyCode",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Has the same two fields as __minAmount but is a separate list, so the two bounds can change
     * independently.
     */
    private val __maxAmount: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "currencyCode",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The status, the conversion currency and the three nested objects are all non-null, so each
     * setting carries a full commission and both amount bounds.
     */
    private val __settings: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "commission",
            type = PaymentCommissionDto.type.notNull()
        ).selections(__commission).build(),
        CompiledField.Builder(
            name = "minAmount",
            type = PaymentAmountDto.type.notNull()
        ).selections(__minAmount).build(),
        CompiledField.Builder(
            name = "maxAmount",
            type = PaymentAmountDto.type.notNull()
        ).selections(__maxAmount).build(),
        CompiledField.Builder(
            name = "convertCurrency",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Every field of a withdrawal method, including its settings and the enabled flag, is marked
     * non-null, so a parsed method expects all of them in the response.
     */
    private val __withdrawMethods: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "systemName",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "common",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "methodType",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "defaultLocale",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "settings",
            type = PaymentSettingDto.type.notNull()
        ).selections(__settings).build(),
        CompiledField.Builder(
            name = "locale",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "imageId",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "enabled",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * __typename is requested next to the fragment so the response can be checked against the
     * possible type: the Currency fragment's fields from CurrencyFragmentSelections apply only
     * when the typename is CurrencyImpl.
     */
    private val __currency: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Currency",
            possibleTypes = listOf("CurrencyImpl")
        ).selections(CurrencyFragmentSelections.__root).build()
    )

    /**
     * The four balance amounts are non-null Floats, while currency is nullable, so a balance can
     * arrive without any currency details.
     */
    private val __playerBalance: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "total",
            type = GraphQLFloat.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "real",
            type = GraphQLFloat.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "bonus",
            type = GraphQLFloat.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "withdrawal",
            type = GraphQLFloat.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "currency",
            type = Currency.type
        ).selections(__currency).build()
    )

    /**
     * withdrawMethods is a non-null list of non-null items: neither the list nor any entry may be
     * null, though the list can be empty.
     */
    private val __payoutMethods: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "withdrawMethods",
            type = PaymentOption.type.notNull().list().notNull()
        ).selections(__withdrawMethods).build(),
        CompiledField.Builder(
            name = "playerBalance",
            type = PaymentPlayerBalancesInfoDto.type.notNull()
        ).selections(__playerBalance).build(),
        CompiledField.Builder(
            name = "hasBonusBalance",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * The single top-level field of the operation; a non-null payoutMethods object holds
     * everything the other lists describe.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "payoutMethods",
            type = PayoutMethodsType.type.notNull()
        ).selections(__payoutMethods).build()
    )
}
