/*
 * Drives the quest screen: state comes from the interactor's flow, events are forwarded to the
 * interactor, and failures set an error process state until clearError resets it.
 */
package bet.gamifications.ui.quest

import bet.core.base.ViewModelMVI
import bet.core.errors.processErrorAsFormatted
import bet.gamifications.domain.quest.IQuestInteractor

class QuestViewModel(private val interactor: IQuestInteractor) :
    ViewModelMVI<QuestContract.State, QuestContract.Events, QuestContract.Effect>() {

    init {
        launchOnIO {
            interactor.createState().collect {
                // Here it is the state emitted by the interactor, so each emission replaces the
                // whole screen state, error included.
                setState { it }
            }
        }
    }

    override fun createInitialState(): QuestContract.State {
        return QuestContract.State.initState
    }

    override fun processError(exception: Throwable) {
        launchOnMain {
            setState {
                copy(
                    processState = QuestContract.ProcessState.Error(
                        exception.processErrorAsFormatted()
                    )
                )
            }
        }
    }

    override suspend fun handleEvent(event: QuestContract.Events) {
        // Only StartQuest and OnStart reach the interactor; other events are ignored.
        when (event) {
            is QuestContract.Events.StartQuest -> interactor.startQuest(event.id, event.isProcessing)

            is QuestContract.Events.OnStart -> { interactor.refreshData() }

            else -> {
            }
        }
    }

    fun clearError() {
        launchOnMain {
            setState {
                // Only processState changes; other fields keep their values.
                copy(
                    processState =  QuestContract.ProcessState.Success )
            }
        }
    }
}
