package bet.data.model.profile.history_bets.types

/**
 * Содержит данные сообщения.
 * @property title Заголовок сообщения.
 * @property description Описание сообщения.
 * @property messageType Тип сообщения.
 */
data class RefundMessage(
    val title: String?,
    val description: String,
    val messageType: ERefundMessageType
)
