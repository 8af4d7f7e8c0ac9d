/*
 * Each collect subscribes the nullable-language flow once and relays it through
 * AppLanguageOrDeviceCollector, which supplies the device language for every null.
 */
package bet.source

import bet.core.ELanguages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a nullable language into a definite one, so downstream never sees null.
 */
class AppLanguageOrDeviceFlow(private val flow: Flow<ELanguages?>) : Flow<ELanguages> {
    override suspend fun collect(collector: FlowCollector<ELanguages>) {
        flow.collect(AppLanguageOrDeviceCollector(collector))
    }
}
