/*
 * Parses each incoming string, which may be null, with fromJsonToProfileDataCuracao and emits
 * whatever nullable profile it returns downstream.
 */
package bet.source

import bet.core_models.profile.ProfileDataCuracao
import bet.source.mappers.fromJsonToProfileDataCuracao
import kotlinx.coroutines.flow.FlowCollector

class ProfileCuracaoFlowCollector(
    private val collector: FlowCollector<ProfileDataCuracao?>
): FlowCollector<String?> {

    override suspend fun emit(value: String?) = collector.emit(value.fromJsonToProfileDataCuracao())

}
