package bet.ui.state.betslip

/** Кнопка ставки */
sealed class BetButtonState {

    /** Заглушка */
    object Loading : BetButtonState()

    /** Замок */
    object Lock : BetButtonState()

    /** Недостаточно баланса */
    object NotEnoughBalance : BetButtonState()

    /** Нет баланса */
    data class NotEnoughFunds(val sum: String) : BetButtonState()

    /** Свободная ставка */
    data class FreeBet(val sum: String) : BetButtonState()

    /** Пополнение счёта */
    object Deposit : BetButtonState()

    /** Доступная ставка */
    data class AvailableBet(val sum: String) : BetButtonState()

    /** Страхованная ставка */
    data class InsuranceBet(val sun: String) : BetButtonState()

    /** Польльзователь не авторизован */
    object UserNotAuth : BetButtonState()
}
