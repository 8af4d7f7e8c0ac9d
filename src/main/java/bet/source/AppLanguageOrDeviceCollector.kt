/*
 * Forwards each upstream value, cast to a nullable ELanguages, to the wrapped collector; a
 * non-null value passes unchanged, and getLanguageDevice is called only for null.
 */
package bet.source

import bet.core.ELanguages
import bet.core.getLanguageDevice
import kotlinx.coroutines.flow.FlowCollector

/**
 * When upstream emits null, the current device language is used instead.
 */
class AppLanguageOrDeviceCollector<T>(private val collector: FlowCollector<ELanguages>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            (value as ELanguages?) ?: getLanguageDevice()
        )
    }
}
