/*
 * Converts the stream of stored profile JSON strings into Curacao profile data, parsing each
 * string through ProfileCuracaoFlowCollector.
 */
package bet.source

import bet.core_models.profile.ProfileDataCuracao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileCuracaoFlow(
    private val upstream: Flow<String?>
): Flow<ProfileDataCuracao?> {

    override suspend fun collect(collector: FlowCollector<ProfileDataCuracao?>) =
        upstream.collect(ProfileCuracaoFlowCollector(collector))

}
