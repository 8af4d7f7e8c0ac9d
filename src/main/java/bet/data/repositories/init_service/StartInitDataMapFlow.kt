/*
 * Wraps a profile flow as a Flow<Unit>: each collect subscribes upstream through a new
 * StartInitDataMapCollector that shares the same service and intent reference.
 */
package bet.data.repositories.init_service

import android.content.Intent
import bet.core_models.auth.ProfileAuthData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartInitDataMapFlow(
    private val flow: Flow<ProfileAuthData?>,
    private val service: InitService,
    private val currentIntent: Ref.ObjectRef<Intent?>
) : Flow<Unit> {
    
    /**
     * Nothing runs until collection starts, and the init steps run in the collecting coroutine.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(
            StartInitDataMapCollector(
                collectorDelegate = collector,
                service = service,
                currentIntent = currentIntent
            )
        )
    }
}
