/*
 * A coroutine exception handler for coupon work. It logs each uncaught exception to Crashlytics
 * with a coupon-tagged message, then records it as a non-fatal report.
 */
package bet.vulkan.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The only value of this key type is CoroutineExceptionHandler.Key, so the element registers as
 * the context's exception handler.
 */
class CouponExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        FirebaseCrashlytics.getInstance().log("MainActivityViewModel coupon " + exception.message)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
