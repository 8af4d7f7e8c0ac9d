/*
 * Init step that, when an APK update state arrives, hands the collector over to the shared link
 * flow of InitService so that deep links go downstream.
 */
package bet.data.repositories.init_service

import bet.apk.ApkUpdateState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class EmitDeepLinksOnApkUpdate {
    
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(collector: FlowCollector<Any?>, @Suppress("UNUSED_PARAMETER") state: ApkUpdateState) {
        // The update state is ignored, and every state switches to the same shared link flow.
        // emitAll does not return while that flow stays active.
        collector.emitAll(InitService.handleLinksFlow)
    }
}
