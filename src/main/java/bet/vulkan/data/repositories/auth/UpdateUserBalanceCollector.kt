/*
 * Applies each incoming BalanceData to a shared balance list and emits a ProfileAuthData that
 * carries the new total.
 */
package bet.vulkan.data.repositories.auth

import bet.core.changeItem
import bet.core_models.auth.EUserState
import bet.core_models.balance.BalanceData

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

import web.auth.GetBalanceQuery
import bet.core_models.auth.ProfileAuthData

internal class UpdateUserBalanceCollector(
    private val balanceList: Ref.ObjectRef<List<GetBalanceQuery.PlayerBalance>?>,
    private val flowCollector: FlowCollector<ProfileAuthData>,
    private val state: EUserState,
    private val currency: String
) : FlowCollector<BalanceData> {

    override suspend fun emit(value: BalanceData) {
        // Assigning through the Ref lets later emits, and anything else holding the same Ref, see
        // the updated list, while a null list stays null.
        balanceList.element = balanceList.element?.changeItem({ it.id == value.id }, {
            it.copy(
                balance = value.balance
            )
        })
        // A null list gives a null total.
        val user = ProfileAuthData(
            state,
            currency,
            balanceList.element?.sumOf { it.balance }
        )
        flowCollector.emit(user)
    }
}
