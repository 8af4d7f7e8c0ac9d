package bet.ui.state

import bet.core.errors.ErrorProcess

/** Состояние окна - проверенный email */
sealed class VerificationEmailState {

    /** Данные */
    data class Data(val email: String) : VerificationEmailState()

    /** Загрузка */
    object Loading : VerificationEmailState()

    /** Ошибка */
    data class Error(val message: ErrorProcess?) : VerificationEmailState()
}
