/*
 * Describes the payoutCommissionForSystem query as a nested Apollo selection tree. The root takes
 * one input variable and leads to a WithdrawCommissionDto holding two amount objects and a list of
 * clarifications. Each clarification is polymorphic: __typename and three shared fields are always
 * selected, and inline fragments add fields when the concrete type matches one of three names.
 * Child lists are declared before the lists that use them because object properties initialize in
 * order.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import web.cms.type.Clarification
import web.cms.type.Decimal
import web.cms.type.GraphQLString
import web.cms.type.PaymentAmountDto
import web.cms.type.PayoutCommissionForSystemType
import web.cms.type.WithdrawCommissionDto

public object PayoutCommissionForSystemQuerySelections {
  /**
   * Here value is selected as a string, not as the Decimal scalar used in the clarifications.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Holds the same two fields as __amount in reverse order and is used for the nested commission
   * amount.
   */
  private val __commission1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyCode",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Applies only when __typename is PayoutCommissionClaricationProfitTaxType. It adds five Decimal
   * totals ahead of the three fields every clarification already carries.
   */
  private val __onPayoutCommissionClaricationProfitTaxType: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "totalDeposit",
      type = CompiledNotNullType(Decimal.type)
    ).build(),
    CompiledField.Builder(
      name = "totalPayout",
      type = CompiledNotNullType(Decimal.type)
    ).build(),
    CompiledField.Builder(
      name = "currentPayout",
      type = CompiledNotNullType(Decimal.type)
    ).build(),
    CompiledField.Builder(
      name = "taxedAmount",
      type = CompiledNotNullType(Decimal.type)
    ).build(),
    CompiledField.Builder(
      name = "taxableIncome",
      type = CompiledNotNullType(Decimal.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "commission",
      type = CompiledNotNullType(Decimal.type)
    ).build(),
    CompiledField.Builder(
      name = "percent",
      type = CompiledNotNullType(Decimal.type)
    ).build()
  )

  /**
   * This fragment body for ClarificationImpl repeats exactly the three shared fields, so this type
   * adds nothing beyond the parent selection.
   */
  private val __onClarificationImpl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "commission",
      type = CompiledNotNullType(Decimal.type)
    ).build(),
    CompiledField.Builder(
      name = "percent",
      type = CompiledNotNullType(Decimal.type)
    ).build()
  )

  /**
   * For the wager-balance type, this adds balanceWagerAmount to the shared fields.
   */
  private val __onPayoutCommissionClaricationWagerBalanceType: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "balanceWagerAmount",
      type = CompiledNotNullType(Decimal.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "commission",
      type = CompiledNotNullType(Decimal.type)
    ).build(),
    CompiledField.Builder(
      name = "percent",
      type = CompiledNotNullType(Decimal.type)
    ).build()
  )

  /**
   * __typename comes first and is what the fragments below are matched against. For example, a
   * clarification whose __typename is ClarificationImpl takes only the second fragment, and a name
   * matching none of the three keeps just the four base fields. Each fragment's possibleTypes
   * holds one name, so each fragment applies to that type alone.
   */
  private val __clarifications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "commission",
      type = CompiledNotNullType(Decimal.type)
    ).build(),
    CompiledField.Builder(
      name = "percent",
      type = CompiledNotNullType(Decimal.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PayoutCommissionClaricationProfitTaxType",
      possibleTypes = listOf("PayoutCommissionClaricationProfitTaxType")
    )
    .selections(__onPayoutCommissionClaricationProfitTaxType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ClarificationImpl",
      possibleTypes = listOf("ClarificationImpl")
    )
    .selections(__onClarificationImpl)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PayoutCommissionClaricationWagerBalanceType",
      possibleTypes = listOf("PayoutCommissionClaricationWagerBalanceType")
    )
    .selections(__onPayoutCommissionClaricationWagerBalanceType)
    .build()
  )

  /**
   * Both amount and commission are PaymentAmountDto but use separate child lists. clarifications
   * is a non-null list of non-null entries, so it may be empty but never holds null.
   */
  private val __commission: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = CompiledNotNullType(PaymentAmountDto.type)
    )
    .selections(__amount)
    .build(),
    CompiledField.Builder(
      name = "commission",
      type = CompiledNotNullType(PaymentAmountDto.type)
    )
    .selections(__commission1)
    .build(),
    CompiledField.Builder(
      name = "clarifications",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Clarification.type)))
    )
    .selections(__clarifications)
    .build()
  )

  /**
   * A single-field wrapper between the root result and the commission details.
   */
  private val __payoutCommissionForSystem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "commission",
      type = CompiledNotNullType(WithdrawCommissionDto.type)
    )
    .selections(__commission)
    .build()
  )

  /**
   * This is the entry point read by the operation. Its only argument, input, comes from the
   * operation variable of the same name, which therefore also enters the field's cache key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "payoutCommissionForSystem",
      type = CompiledNotNullType(PayoutCommissionForSystemType.type)
    )
    .arguments(listOf(
      CompiledArgument(
        name = "input",
        value = CompiledVariable("input")
      )
    ))
    .selections(__payoutCommissionForSystem)
    .build()
  )
}
