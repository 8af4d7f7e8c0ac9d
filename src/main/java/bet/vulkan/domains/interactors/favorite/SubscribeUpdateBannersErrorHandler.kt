/*
 * Reports a failed banner-update flow to Crashlytics by logging the error message and recording a
 * LogException.
 */
package bet.vulkan.domains.interactors.favorite

import bet.core_models.LogException
import bet.core_models.matches.GGBaseMatchData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.FlowCollector

class SubscribeUpdateBannersErrorHandler  {
    suspend operator fun invoke(collector: FlowCollector<GGBaseMatchData>, e:Throwable)
    {
        // There is no separator, so the message text follows the prefix directly.
        FirebaseCrashlytics.getInstance().log("FavoriteInteractor${e.message}")
        FirebaseCrashlytics.getInstance().recordException(LogException())
    }

}
