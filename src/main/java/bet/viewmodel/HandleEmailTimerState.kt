/*
 * Maps each event of the email confirmation countdown onto a view-model state update.
 */
package bet.viewmodel

import bet.utils.TimerState

/**
 * Обработка состояния таймера
 */
internal suspend fun ProfilePersonalInfoViewModel.handleEmailTimerState(timerState: TimerState) {
    // Start and tick share one path through setTimerState; finish applies ResetEmailTimerState
    // instead.
    when (timerState) {
        is TimerState.StartTimer -> setTimerState(timerState.value)
        is TimerState.TimerTick -> setTimerState(timerState.value)
        is TimerState.FinishTimer -> setState(ResetEmailTimerState)
    }
}
