package bet.ui.state

import bet.core.enums.EGamblingType
import bet.core.errors.ErrorProcess

/** Состояние */
sealed class VerificationPhoneState {

    /** Загрузка */
    object Loading : VerificationPhoneState()

    /** Данные */
    data class Data(val leftTime: Int) : VerificationPhoneState()

    /** Данные */
    data class DataVerificationPhone(
        val isSuccess: Boolean,
        val gamblingType: EGamblingType = EGamblingType.MIXED
    ) : VerificationPhoneState()

    /** Ошибка */
    data class Error(val error: ErrorProcess) : VerificationPhoneState()
}
