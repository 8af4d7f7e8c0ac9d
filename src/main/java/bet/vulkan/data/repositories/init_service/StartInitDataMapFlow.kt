/*
 * Maps an upstream flow of StateLocale values to nullable InitFinish values, and nothing runs
 * until collect is called. Each collect starts a fresh upstream collection through a new
 * StartInitDataMapCollector that shares the same service and intent Ref.
 */
package bet.vulkan.data.repositories.init_service

import android.content.Intent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class StartInitDataMapFlow(
    private val upstream: Flow<InitService.StateLocale>,
    private val service: InitService,
    private val currentIntent: Ref.ObjectRef<Intent?>
) : Flow<InitService.InitFinish?> {
    override suspend fun collect(collector: FlowCollector<InitService.InitFinish?>) {
        upstream.collect(
            StartInitDataMapCollector(
                collector,
                service,
                currentIntent
            )
        )
    }
}
