/*
 * Holds the user-limits dialog state by mirroring whatever state the interactor streams, and saves
 * the current limits as defaults when asked. A save moves processState from Loading to Success,
 * and emits a success effect only when the interactor returns true. processError turns a throwable
 * into an Error processState with a formatted message, set on the main dispatcher.
 */
package bet.viewmodel

import bet.core.errors.getErrorProcess
import bet.core.errors.processErrorAsFormatted
import bet.core_ui.dialogs.limits.IUserLimitViewModel
import bet.core_ui.dialogs.limits.UserLimitContract
import bet.domains.interactors.user_limits.IUserLimitsInteractor

class UserLimitViewModel(private val interactor: IUserLimitsInteractor) : IUserLimitViewModel() {

    override fun createInitialState(): UserLimitContract.State {
        return UserLimitContract.State.initState()
    }

    override suspend fun handleEvent(event: UserLimitContract.Event) {
        when (event) {
            is UserLimitContract.Event.SaveDefaultLimits -> {
                // A save request made before any limits data has arrived is ignored.
                val userLimits = uiState.value.data ?: return
                launchOnIO {
                    setState { copy(processState = UserLimitContract.ProcessState.Loading) }
                    if (interactor.saveDefaultLimits(userLimits)) {
                        setEffect { UserLimitContract.Effects.SuccessUpdate }
                    }
                    // Success is set even when saveDefaultLimits returns false; only the effect
                    // depends on that result.
                    setState { copy(processState = UserLimitContract.ProcessState.Success) }
                }
            }
        }
    }

    override fun processError(exception: Throwable) {
        launchOnMain {
            setState {
                copy(
                    processState = UserLimitContract.ProcessState.Error(
                        exception.getErrorProcess().processErrorAsFormatted()
                    )
                )
            }
        }
    }

    init {
        // Replace the UI state with every state the interactor emits
        launchOnIO {
            interactor.getUserLimitsState().collect {
                setState { it }
            }
        }
    }
}
