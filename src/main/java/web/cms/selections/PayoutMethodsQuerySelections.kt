/*
 * Lays out, as nested lists of CompiledSelection, the fields the payout methods query requests:
 * payoutMethods holds a list of withdraw methods, and each one has identity strings plus a
 * settings object with commission, minimum and maximum amounts. Each private list is the selection
 * set of one object field and is attached to its parent through selections(...), ending at __root,
 * the only public entry. Apollo reads this tree at runtime when it needs the operation's shape,
 * for example to normalize a response into its cache. The lists are declared child-first because
 * the object's properties initialize top to bottom.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.cms.type.GraphQLFloat
import web.cms.type.GraphQLString
import web.cms.type.PaymentAmountDto
import web.cms.type.PaymentCommissionDto
import web.cms.type.PaymentOption
import web.cms.type.PaymentSettingDto
import web.cms.type.PayoutMethodsType

object PayoutMethodsQuerySelections {
    /**
     * The commission amount is the only nullable leaf here, so a response may carry null for it
     * while every other field in this file is declared non-null.
     */
    private val __commission: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = GraphQLFloat.type
        ).build()
    )

    /**
     * Amounts arrive as a string value paired with a currency code, not as a float; __maxAmount
     * repeats this shape because both fields use PaymentAmountDto.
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

    private val __settings: List<CompiledSelection> = listOf(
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
        ).selections(__maxAmount).build()
    )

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
            name = "imageId",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "systemName",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "settings",
            type = PaymentSettingDto.type.notNull()
        ).selections(__settings).build()
    )

    /**
     * The type reads as [PaymentOption!]!: the list itself and each element are non-null, though
     * the list may still be empty.
     */
    private val __payoutMethods: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "withdrawMethods",
            type = PaymentOption.type.notNull().list().notNull()
        ).selections(__withdrawMethods).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "payoutMethods",
            type = PayoutMethodsType.type.notNull()
        ).selections(__payoutMethods).build()
    )
}
