package bet.core_ui.dialogs.limits

import bet.core.base.UiEffect
import bet.core.base.UiEvent
import bet.core.base.UiState
import bet.core_models.user_limits.UserLimitData
import bet.core_models.utils.TextFormatterUtil

/**
 * Контракт UserLimitDialog
 */
object UserLimitContract {
    /**
     * События UserLimitDialog
     */
    sealed class Event : UiEvent {
        // Сохранить дефолтные лимиты
        object SaveDefaultLimits : Event()
    }

    /**
     * Состояния UserLimitDialog (Изначальная загрузка лимитов)
     */
    sealed class ProcessState {
        // Загрузка данных
        object Loading : ProcessState()

        // Загрузка данных завершена успешно
        object Success : ProcessState()

        // Загрузка данных завершена с ошибкой
        data class Error(val message: TextFormatterUtil) : ProcessState()
    }

    /**
     * Контейнер состояний UserLimitDialog
     * @param processState Состояние загрузки лимитов
     * @param data Данные - список лимитов
     * @param dialogType Тип отображаемого диалога (может быть только 1)
     */
    data class State(
        val processState: ProcessState,
        val data: List<UserLimitData>? = null,
        val dialogType: DialogType = DialogType.EmptyLimits
    ) : UiState {
        /**
         * Dialogs open with processState Loading, no data and dialogType EmptyLimits, so nothing
         * is shown as loaded until a Success or Error state replaces it.
         */
        companion object {
            /**
             * Only processState is set here; data stays null until loading succeeds.
             */
            fun initState(): State = State(
                processState = ProcessState.Loading
            )
        }
    }

    /**
     * Одноразовые эффекты UserLimitDialog
     */
    sealed class Effects : UiEffect {
        // Успешное обновление лимитов
        object SuccessUpdate : Effects()
    }

    /**
     * Типы диалогов UserLimitDialog
     */
    enum class DialogType {
        // Диалог пустых лимитов
        EmptyLimits,
        // Диалог подтверждения пополнения счёта
        DepositLimit,
        // Диалог участия в игре
        GameLimit,
        // Диалог подтверждения сохранения изменения лимитов
        ConfirmSaveLimits;

        /**
         * True only for EmptyLimits and ConfirmSaveLimits, the two dialogs whose action saves
         * limits; DepositLimit and GameLimit give false.
         */
        val isSaveLimitsDialog: Boolean by lazy {
            this == EmptyLimits || this == ConfirmSaveLimits
        }
    }
}
