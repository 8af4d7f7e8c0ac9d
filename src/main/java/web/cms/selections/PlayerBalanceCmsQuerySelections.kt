/*
 * Lays out the fields the player balance query requests: a playerBalances result holding one real
 * balance, a non-null list of bonus balances and a currency. Object fields are linked through
 * selections(...) from the private child lists up to __root. The currency and bonus balance parts
 * take their fields from shared fragment selections instead of listing them here. Because the root
 * field is nullable, a response may carry null in place of the whole subtree.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.cms.fragment.selections.BonusBalanceFragmentSelections
import web.cms.fragment.selections.CurrencyFragmentSelections
import web.cms.type.Balance
import web.cms.type.BonusBalance
import web.cms.type.Currency
import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLFloat
import web.cms.type.GraphQLInt
import web.cms.type.GraphQLString
import web.cms.type.PlayerBalancesResultType

object PlayerBalanceCmsQuerySelections {
    /**
     * __typename is selected next to the fragment so the returned object's concrete type can be
     * matched against possibleTypes; here only CurrencyImpl satisfies the Currency condition, and
     * the fields come from CurrencyFragmentSelections.
     */
    private val __currency: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Currency",
            possibleTypes = listOf(
                "CurrencyImpl"
            )
        ).selections(CurrencyFragmentSelections.__root).build()
    )

    /**
     * These are the real balance's scalar fields and its currency; currency and currencyId are the
     * only nullable ones, so a balance can arrive without a linked currency object.
     */
    private val __realBalance: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "typeId",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "balance",
            type = GraphQLFloat.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "refundSum",
            type = GraphQLFloat.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "currency",
            type = Currency.type
        ).selections(__currency).build(),
        CompiledField.Builder(
            name = "currencyId",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "playerId",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "brandId",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isDeleted",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * This is the same __typename-plus-fragment pattern, applied to every element of
     * bonusBalances, with BonusBalanceImpl as the only concrete match.
     */
    private val __bonusBalances: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "BonusBalance",
            possibleTypes = listOf(
                "BonusBalanceImpl"
            )
        ).selections(BonusBalanceFragmentSelections.__root).build()
    )

    /**
     * This has the same content as __currency but is attached to the top-level currency field of
     * playerBalances, which, unlike realBalance.currency, is non-null.
     */
    private val __currency1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Currency",
            possibleTypes = listOf(
                "CurrencyImpl"
            )
        ).selections(CurrencyFragmentSelections.__root).build()
    )

    private val __playerBalances: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "realBalance",
            type = Balance.type.notNull()
        ).selections(__realBalance).build(),
        CompiledField.Builder(
            name = "bonusBalances",
            type = BonusBalance.type.notNull().list().notNull()
        ).selections(__bonusBalances).build(),
        CompiledField.Builder(
            name = "currency",
            type = Currency.type.notNull()
        ).selections(__currency1).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "playerBalances",
            type = PlayerBalancesResultType.type
        ).selections(__playerBalances).build()
    )
}
