/*
 * Holds one bonus balance record as Apollo GraphQL fragment data, with its groups and optional
 * currency nested as data classes, so instances compare by value.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * expiredAt, createdAt and deletedAt are typed Any, so readers must cast them; currency and
 * deletedAt may be null.
 */
data class BonusBalanceFragment(
  val balanceProgramTemplateId: String,
  val groups: List<Group>,
  val percentage: Int,
  val expiredAt: Any,
  val name: String,
  val wager: Int,
  val displayWager: Boolean,
  val id: Int,
  val typeId: Int,
  val rechargedRefundSum: Double,
  val balance: Double,
  val refundSum: Double,
  val currency: Currency?,
  val createdAt: Any,
  val playerId: String,
  val isDeleted: Boolean,
  val deletedAt: Any?,
) : Fragment.Data {
  data class Group(
    val name: String,
    val isActive: Boolean,
  )

  data class Currency(
    val code: String,
    val isoCode: String,
    val symbol: String,
  )
}
