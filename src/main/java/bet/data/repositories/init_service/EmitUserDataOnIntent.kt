/*
 * For each incoming intent, switches the collector to the user data from AuthStateManager; the
 * intent itself is not read.
 */
package bet.data.repositories.init_service

import android.content.Intent
import bet.core_models.auth.EUserState
import bet.source.auth.AuthStateManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class EmitUserDataOnIntent {
    
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(collector: FlowCollector<Any?>, @Suppress("UNUSED_PARAMETER") intent: Intent) {
        // A signed-out user's data maps to null. distinctUntilChanged then drops
        // repeats, so a null is passed downstream once until a profile appears.
        collector.emitAll(
            AuthStateManager.userData.map { data ->
                when (data.userState) {
                    // Mapping every signed-out value to the same null lets distinctUntilChanged
                    // collapse repeated NO_AUTH emissions even when their other fields differ.
                    EUserState.NO_AUTH -> null
                    else -> data
                }
            }.distinctUntilChanged()
        )
    }
}
