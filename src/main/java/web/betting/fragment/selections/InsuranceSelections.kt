/*
 * Describes, as a tree of compiled selections, every field the insurance fragment reads, from
 * identifiers and currency through conditions and refund rules to its timestamps. __root is the
 * public entry point, and each private list is the sub-selection of one object field, attached
 * through selections(). The refund amount is polymorphic, so __amount pairs __typename with one
 * inline fragment per concrete rule type. Object properties initialise top to bottom, so every
 * private list must be declared above the list that refers to it.
 */
package web.betting.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.betting.type.BetCondition
import web.betting.type.BetConditionType
import web.betting.type.GraphQLString
import web.betting.type.InsuranceRefundRules
import web.betting.type.RefundAmountRule
import web.betting.type.RefundAmountRuleType
import web.betting.type.RefundStrategyRule
import web.betting.type.RefundStrategyRuleType

public object InsuranceSelections {
  /**
   * Each condition contributes only its non-null type.
   */
  private val __conditions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BetConditionType.type.notNull()
    ).build()
  )

  private val __onRefundAmountAmountRule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = RefundAmountRuleType.type.notNull()
    ).build()
  )

  /**
   * These are the fields of the percent rule; all three are selected as non-null strings,
   * including the numeric-looking ones.
   */
  private val __onRefundAmountPercentRule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maxAmount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = RefundAmountRuleType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "percent",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A RefundAmountAmountRule response picks up amount and type, and a RefundAmountPercentRule
   * picks up maxAmount, type and percent. Which fragment applies is decided by matching __typename
   * against possibleTypes, so __typename must stay selected.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = RefundAmountRuleType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RefundAmountAmountRule",
      possibleTypes = listOf("RefundAmountAmountRule")
    ).selections(__onRefundAmountAmountRule).build(),
    CompiledFragment.Builder(
      typeCondition = "RefundAmountPercentRule",
      possibleTypes = listOf("RefundAmountPercentRule")
    ).selections(__onRefundAmountPercentRule).build()
  )

  private val __strategies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = RefundStrategyRuleType.type.notNull()
    ).build()
  )

  /**
   * strategies is typed [RefundStrategyRule!] with no outer notNull(), so the list itself may be
   * null but its entries may not. amount is a required object.
   */
  private val __refundRules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = RefundAmountRule.type.notNull()
    ).selections(__amount).build(),
    CompiledField.Builder(
      name = "strategies",
      type = RefundStrategyRule.type.notNull().list()
    ).selections(__strategies).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "conditions",
      type = BetCondition.type.notNull().list().notNull()
    ).selections(__conditions).build(),
    CompiledField.Builder(
      name = "refundRules",
      type = InsuranceRefundRules.type.notNull()
    ).selections(__refundRules).build(),
    CompiledField.Builder(
      name = "expiresAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usedAt",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
