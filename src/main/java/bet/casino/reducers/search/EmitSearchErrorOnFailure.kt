/*
 * Error action for the search state flow, in the shape Flow.catch takes: it reports the throwable
 * and then emits an Error state.
 */
package bet.casino.reducers.search

import bet.casino.screens.search.CasinoSearchState
import bet.core.errors.processErrorAsFormatted
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.FlowCollector

internal class EmitSearchErrorOnFailure : suspend (FlowCollector<CasinoSearchState>, Throwable) -> Unit {

    /**
     * Logs and records the error to Crashlytics before emitting a formatted error state, so the
     * flow ends with an error screen rather than a crash.
     */
    override suspend fun invoke(collector: FlowCollector<CasinoSearchState>, t: Throwable) {
        FirebaseCrashlytics.getInstance().run {
            // The message follows the class name with no separator, and a null message prints as
            // null.
            log("Casino error CasinoSearchReducer${t.message}")
            recordException(t)
        }
        // The user sees the text from processErrorAsFormatted, not the raw exception message.
        collector.emit(CasinoSearchState.Error(processErrorAsFormatted(t)))
    }
}
