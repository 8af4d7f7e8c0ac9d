/*
 * Models one bonus balance as an immutable value implementing CasinoBonusEntry, with nested types
 * for its groups and optional currency.
 */
package bet.data.model.profile.bonuses

import bet.core_models.balance.CasinoBonusEntry

/**
 * expiredAt, createdAt and deletedAt are typed Any, so readers must check their runtime type
 * before using them.
 */
data class BonusBalanceData(
    val balanceProgramTemplateId: String,
    val groups: List<Group>,
    val percentage: Int,
    val expiredAt: Any,
    val name: String,
    val wager: Int,
    val displayWager: Boolean,
    val id: Int,
    val typeId: Int,
    val balance: Double,
    val rechargedRefundSum: Double,
    val refundSum: Double,
    val currency: Currency?,
    val createdAt: Any,
    val playerId: String,
    val isDeleted: Boolean,
    val deletedAt: Any?
) : CasinoBonusEntry {
    data class Group(
        val name: String,
        val isActive: Boolean
    )

    /**
     * The outer currency field is nullable, so readers must handle its absence.
     */
    data class Currency(
        val code: String,
        val isoCode: String,
        val symbol: String
    )
}
