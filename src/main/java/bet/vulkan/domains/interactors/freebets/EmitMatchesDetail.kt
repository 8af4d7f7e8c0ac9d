/*
 * For each accumulator id arriving on accumulatorIdFlow, loads free-bet detail through
 * getFreeBetDetailFlow and forwards every result into the collector. Each load uses the cached
 * data, the sports list and the profile. The request body comes from the shared reference
 * accumulatorMatches.
 */
package bet.vulkan.domains.interactors.freebets

import bet.vulkan.data.repositories.auth.ProfileAuthData
import bet.vulkan.room.entity.SportEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

internal suspend fun FreeBetsInteractor.emitMatchesDetail(
    collector: FlowCollector<Any?>,
    accumulatorIdFlow: Flow<Int>,
    accumulatorMatches: Ref.ObjectRef<*>,
    cachedData: FreeBetsInteractor.FreeBetData,
    profileData: ProfileAuthData,
    sports: List<SportEntity>
) {
    collector.emitAll(
        // Only the latest accumulator id is processed; earlier loads are cancelled.
        accumulatorIdFlow.transformLatest { accId ->
            val flow = flow {
                // The reference is read inside the flow block, so each id sees what it holds when
                // that id's collection starts, not what it held when emitMatchesDetail was called.
                val body = accumulatorMatches.element
                emitAll(
                    getFreeBetDetailFlow(
                        data = cachedData,
                        body = body,
                        id = accId,
                        sports = sports,
                        state = profileData
                    )
                )
            }
            emitAll(flow)
        }
    )
}
