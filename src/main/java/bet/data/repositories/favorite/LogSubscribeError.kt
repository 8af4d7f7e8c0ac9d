/*
 * Reports a subscription failure to Crashlytics. The message is written as a log line, then a new
 * LogException is recorded as a non-fatal.
 */
package bet.data.repositories.favorite

import bet.core_models.LogException

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal fun logSubscribeError(e: Throwable) {
    FirebaseCrashlytics.getInstance().log("BannersRepo" + e.message)
    FirebaseCrashlytics.getInstance().recordException(LogException())
}
