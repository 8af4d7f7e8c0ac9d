/*
 * Contract for an analytics backend: its tag, underlying instance, initialization and event
 * sending.
 */
package bet.analytics

import android.content.Context

interface IAnalyticBuilder<T> {
    val tag: String

    fun getAnalyticInstance(): T

    fun initAnalytic(context: Context)

    fun sendLog(
        context: Context?,
        name: String,
        params: Map<String, Any>,
    )
}
