/*
 * Holds an insurance record as a GraphQL fragment result: identity, version, currency, bet
 * conditions, expiry and use times, and refund rules made of an amount rule plus optional
 * strategies.
 */
package web.betting.fragment

import com.apollographql.apollo3.api.Fragment
import web.betting.type.BetConditionType
import web.betting.type.RefundAmountRuleType
import web.betting.type.RefundStrategyRuleType

data class Insurance(
  val id: String,
  val version: String,
  val currencyCode: String,
  val conditions: List<Condition>,
  val refundRules: Insurance.RefundRules,
  val expiresAt: String,
  val usedAt: String
) : Fragment.Data {
  data class Condition(
    val type: BetConditionType
  )

  /**
   * A null strategies list is a separate case from an empty one, so check for null before reading
   * it.
   */
  data class RefundRules(
    val amount: Amount,
    val strategies: List<Strategy>?
  )

  /**
   * __typename names the concrete amount rule, and the two nullable fields carry either the fixed
   * amount rule's fields or the percent rule's fields.
   */
  data class Amount(
    val __typename: String,
    val type: RefundAmountRuleType,
    val onRefundAmountAmountRule: OnRefundAmountAmountRule?,
    val onRefundAmountPercentRule: OnRefundAmountPercentRule?
  )

  data class OnRefundAmountAmountRule(
    val amount: String,
    val type: RefundAmountRuleType
  )

  data class OnRefundAmountPercentRule(
    val maxAmount: String,
    val type: RefundAmountRuleType,
    val percent: String
  )

  data class Strategy(
    val type: RefundStrategyRuleType
  )
}
