/*
 * Wraps clearing the init service's timer-passed flag in a suspending call.
 */
package bet.viewmodel

import bet.data.repositories.init_service.InitService

class ClearInitTimerPassedAction {

    suspend fun run() {
        InitService.clearInitTimerPassed()
    }

}
