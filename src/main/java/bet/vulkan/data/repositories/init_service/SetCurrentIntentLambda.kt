/*
 * Stores each received intent in a shared Ref holder, so code holding the same Ref, such as
 * StartInitDataMapCollector, reads the latest one.
 */
package bet.vulkan.data.repositories.init_service

import android.content.Intent

import kotlin.jvm.internal.Ref

internal class SetCurrentIntentLambda(private val currentIntent: Ref.ObjectRef<Intent?>) {
    suspend operator fun invoke(intent: Intent) {
        currentIntent.element = intent
    }
}
