/*
 * Writes each new intent into a Ref box owned by the caller, replacing the previous one, so every
 * holder of that box sees it.
 */
package bet.data.repositories.init_service

import android.content.Intent
import kotlin.jvm.internal.Ref

class SetCurrentIntent(private val currentIntent: Ref.ObjectRef<Intent?>) {
    
    suspend operator fun invoke(intent: Intent) {
        // This stores the latest intent so that later route creation reads it through the shared
        // reference.
        currentIntent.element = intent
    }
}
