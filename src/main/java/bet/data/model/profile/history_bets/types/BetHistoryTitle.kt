package bet.data.model.profile.history_bets.types

import bet.data.enums.EHistoryBetStatus

import java.util.Date

/**
 * Содержит данные об ставке.
 * @property id Идентификатор.
 * @property status Статус.
 * @property dateCreated Дата регистрации.
 */
data class BetHistoryTitle(
    val id: String,
    val status: EHistoryBetStatus,
    val dateCreated: Date?
)
