/*
 * Wraps a nullable language-code flow; each collect subscribes upstream once and routes every
 * value through AppLanguageMapCollector to the downstream collector.
 */
package bet.source

import bet.core.ELanguages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream language code to its ELanguages value, or null when the code is null.
 */
class AppLanguageMapFlow(private val flow: Flow<String?>) : Flow<ELanguages?> {
    override suspend fun collect(collector: FlowCollector<ELanguages?>) {
        flow.collect(AppLanguageMapCollector(collector))
    }
}
