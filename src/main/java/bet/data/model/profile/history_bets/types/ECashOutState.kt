package bet.data.model.profile.history_bets.types

/**
 * Типы обработки кэшаута.
 * @property code Код состояния ставки.
 */
enum class ECashOutState(val code: String = "") {

    /**
     * Кэшаут не выбран.
     */
    NoSelected,

    /**
     * Кэшаут выбран.
     */
    Selected,

    /**
     * Применен кэшаут.
     */
    Apply,

    /**
     * Кэшаут загружен.
     */
    Load("pending"),

    /**
     * Кэшаут принят.
     */
    Accepted("accepted"),

    /**
     * Кэшаут отклонен.
     */
    Declined("declined");

    companion object {
        /**
         * Returns null for a null or unmatched code. Only Load, Accepted and Declined carry
         * distinct codes; the first enum whose code matches wins.
         */
        fun fromCode(code: String?) = values().firstOrNull { it.code == code }
    }
}
