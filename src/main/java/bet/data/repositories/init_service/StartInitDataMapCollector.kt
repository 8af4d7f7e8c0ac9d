/*
 * Turns each upstream profile emission into one Unit downstream, after running the init steps on
 * InitService.
 */
package bet.data.repositories.init_service

import android.content.Intent
import bet.core_models.auth.ProfileAuthData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class StartInitDataMapCollector(
    private val collectorDelegate: FlowCollector<Unit>,
    private val service: InitService,
    private val currentIntent: Ref.ObjectRef<Intent?>
) : FlowCollector<ProfileAuthData?> {
    
    override suspend fun emit(value: ProfileAuthData?) {
        // The Ref is read at emit time, so an intent swapped in after construction is used; a null
        // route publishes nothing.
        service.createRoute(currentIntent.element)?.let { InitService.routeFlow.emit(it) }
        service.stopLoadingTimer()
        InitService.sendComplete()
        collectorDelegate.emit(Unit)
    }
}
