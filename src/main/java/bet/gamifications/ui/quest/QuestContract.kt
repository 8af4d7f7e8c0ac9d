/*
 * Describes the state, events and load outcomes for a quest view in MVI style. State is an
 * immutable snapshot whose processState is one of four ProcessState cases, with optional prize and
 * progress data. Events are the inputs the view can send, and Effect is a sealed type with no
 * subclasses here.
 */
package bet.gamifications.ui.quest

import bet.core.base.UiEffect
import bet.core.base.UiEvent
import bet.core.base.UiState
import bet.core_models.enums.quest.EQuestPrizeType
import bet.core_models.enums.quest.EQuestType
import bet.core_models.utils.TextFormatterUtil

class QuestContract {
    data class State(
        val processState: ProcessState,
        val id: String,
        val title: String,
        val description: String,
        val imageUrl: String,
        val timeToEnd: Long,
        val isProcessing: Boolean,
        val questType: EQuestType,
        val participating: Boolean,
        val completed: Boolean,
        val prizeData: PrizeData?,
        val progress: ProgressData?,
    ) : UiState {
        companion object {
            /**
             * This is a getter, so each read builds a fresh State in Loading, with empty strings,
             * zero time, the Spin type and no prize or progress.
             */
            val initState: State
                get() = State(
                    processState = ProcessState.Loading,

                    id = "",
                    title = "",
                    description = "",
                    imageUrl = "",
                    timeToEnd = 0L,
                    isProcessing = false,
                    questType = EQuestType.Spin,
                    participating = false,
                    completed = false,

                    prizeData = null,
                    progress = null
                )
        }
    }

    sealed class Events : UiEvent {
        object OnStart : Events()
        data class StartQuest(val id: String, val isProcessing: Boolean) : Events()
    }

    sealed class Effect : UiEffect

    sealed class ProcessState {
        object Loading : ProcessState()
        /**
         * The error is held as a TextFormatterUtil rather than a plain string.
         */
        data class Error(val error: TextFormatterUtil) : ProcessState()
        object Success : ProcessState()
        object Empty : ProcessState()
    }

    /**
     * The amount is kept as a String, not a number.
     */
    data class PrizeData(
        val imageUrl: String,
        val type: EQuestPrizeType,
        val amount: String,
        val currency: String
    )

    /**
     * Both counts are plain Ints, and no range between them is enforced here.
     */
    data class ProgressData(val targetProgress: Int, val progress: Int)
}
