/*
 * Maps a preferences stream to the enabled verification types; each collect wraps the downstream
 * in VerificationTypesCollector, whose defaults mean a non-null value is always emitted.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences

import bet.core_models.verification.VerificationEnableTypes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VerificationTypesFlow(private val upstream: Flow<Preferences>) : Flow<VerificationEnableTypes?> {

    override suspend fun collect(collector: FlowCollector<VerificationEnableTypes?>) =
        upstream.collect(VerificationTypesCollector(collector))
}
