package bet.data.model.profile.history_bets.types

/**
 * Содержит темы сообщений.
 */
enum class ERefundMessageType {
    /**
     * Предупреждение.
     */
    Warning,

    /**
     * Ошибка.
     */
    Error,

    /**
     * Успешно.
     */
    Success
}
