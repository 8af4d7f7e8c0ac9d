/*
 * Converts each upstream value, cast to a nullable String, into an ELanguages with toLanguage and
 * forwards it, passing null straight through.
 */
package bet.source

import bet.core.ELanguages
import bet.core.toLanguage
import kotlinx.coroutines.flow.FlowCollector

/**
 * The cast assumes the upstream flow emits String? values; any other type throws on emit.
 */
class AppLanguageMapCollector<T>(private val collector: FlowCollector<ELanguages?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as String?)?.toLanguage())
    }
}
