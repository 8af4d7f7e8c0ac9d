/*
 * Init step that runs on an InitFinish signal and hands the collector over to
 * authDataSource.updateUserBalanceAndMessages; it returns only when that stream completes or is
 * cancelled.
 */
package bet.data.repositories.init_service

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class UpdateBalanceAndMessagesOnFinish(private val service: InitService) {
    
    suspend operator fun invoke(collector: FlowCollector<Any?>, finish: InitService.InitFinish) {
        // This emits the balance and message updates for the user state carried by the finished
        // init.
        collector.emitAll(service.authDataSource.updateUserBalanceAndMessages(finish.userState.state))
    }
}
