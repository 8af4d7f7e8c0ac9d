/*
 * Defines loading bonus cards and switching a card's active state, where the result is the state
 * the server reports back.
 */
package bet.vulkan.data.repositories.profile.accumulativecards

import web.auth.type.BalanceType

interface IAccumulativeCardRepository {
    suspend fun getAccumulativeCards(): MutableList<AccumulativeCardRepository.AccumulativeCard>

    suspend fun changeAccumulativeCardState(
        id: Int,
        typeId: BalanceType,
        groupId: Int,
        state: Boolean
    ): Boolean
}
