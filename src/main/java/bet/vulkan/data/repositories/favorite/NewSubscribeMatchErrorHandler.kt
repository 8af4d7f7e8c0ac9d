/*
 * Reports a failed match-update subscription to Crashlytics and sends nothing to the collector.
 */
package bet.vulkan.data.repositories.favorite

import bet.core_models.LogException
import bet.core_models.matches.GGBaseMatchData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.FlowCollector

internal class NewSubscribeMatchErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<GGBaseMatchData>,
        e: Throwable
    ) {
        // The error message is logged first so that the next recorded exception carries it in the
        // Crashlytics report.
        FirebaseCrashlytics.getInstance().log("BannersRepo${e.message}")
        FirebaseCrashlytics.getInstance().recordException(LogException())
    }

}
