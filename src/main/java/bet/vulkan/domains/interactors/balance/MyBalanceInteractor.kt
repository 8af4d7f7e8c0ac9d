/*
 * Turns repository balance, bonus and freebet data into UI state objects. The balance flow loads a
 * snapshot once, then patches it from a live update subscription and maps each list to a summary
 * state, emitting Loading first and Error on failure. Bonus calls wrap exceptions into error
 * states, and a successful activation reloads the bonus state.
 */
package bet.vulkan.domains.interactors.balance

import android.util.Log
import bet.core.changeItem
import bet.core.errors.createTextError
import bet.graphql.web.utils.retrySubscription
import bet.vulkan.data.enums.EBalanceType
import bet.vulkan.data.model.balance.BalanceData
import bet.vulkan.data.repositories.balance.IMyBalanceRepository
import bet.vulkan.domains.interactors.profile.MainProfileInteractor
import bet.vulkan.ui.state.MyBalanceState
import bet.vulkan.ui.state.MyBonusState
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import web.betting.fragment.ApolloFreebet

class MyBalanceInteractor(
	private val repo: IMyBalanceRepository
) : IMyBalanceInteractor {
	
	override fun getBalanceState(): Flow<MyBalanceState> {
		// transformLatest would restart the inner flow on a new upstream value, but this upstream
		// emits only once.
		return flow { emit(repo.getBalance()) }.transformLatest { balances ->
			emitAll(
				flow {
					// current is reassigned after each update, so later updates build on earlier
					// ones instead of on the initial snapshot.
					var current: List<BalanceData> = balances
					emit(current)
					repo.subscribeUpdateBalance()
						.retrySubscription(-1)
						.catch {
							// Subscription errors are only logged here and end the inner flow, so
							// they never reach the Error state below and the last emitted list
							// stays in place.
							Log.i(MainProfileInteractor::class.simpleName, it.message.toString())
						}
						.collect { updateBalance ->
							current = current.changeItem({ it.id == updateBalance.id }) {
								updateBalance
							}
							emit(current)
						}
				}
			)
		}.map {
			toProfileState(it)
		}.catch {
			// Failures from the initial getBalance call or from mapping become an Error state.
			emit(MyBalanceState.Error(it.createTextError()))
		}.onStart {
			emit(MyBalanceState.Loading)
		}
	}
	
	override suspend fun getBonusState(): MyBonusState {
		return try {
			createBonusState()
		} catch (e: Exception) {
			MyBonusState.Error(e.message.toString())
		}
	}
	
	override suspend fun getFreeBets(): Pair<String, List<ApolloFreebet>> {
		val data = repo.getFreeBetData()
		val currency = repo.getCurrency()
		val time = OffsetDateTime.now()
		val listFreeBonus = data?.freebets?.map {
			it.apolloFreebet
		}?.filter {
			// Freebets whose expiry is not after now are dropped; a malformed timestamp throws and
			// propagates to the caller.
			OffsetDateTime.parse(it.expiresAt).isAfter(time)
		} ?: emptyList()
		return currency to listFreeBonus
	}
	
	private suspend fun createBonusState(): MyBonusState.BonusDataState {
		val list = repo.getBonusBalanceData().filter {
			// first() throws on an empty group list, and getBonusState turns that into an Error
			// state.
			it.bonusBalanceFragment.groups.first().name == "betting"
		}
		
		val insurancesList = repo.getAvailableInsurances()
		return MyBonusState.BonusDataState(list, insurancesList)
	}
	
	override suspend fun activateBonusBalance(
		id: Int,
		groupName: String,
		active: Boolean
	): MyBonusState {
		try {
			val result = repo.activateBonusBalance(id, groupName, active)
			if (result) {
				return getBonusState()
			}
			return MyBonusState.Error("Bonus balance activation error")
		} catch (e: Exception) {
			return MyBonusState.Error(e.message.toString())
		}
	}
	
	private fun toProfileState(balances: List<BalanceData>): MyBalanceState {
		return MyBalanceState.BalanceDataState(
			currency = balances.firstOrNull()?.currencyCode,
			balance = balances.firstOrNull { it.type == EBalanceType.REAL }?.balance,
			freeBalance = balances.firstOrNull { it.type == EBalanceType.FREE }?.balance,
			bonusBalance = balances.firstOrNull { it.type == EBalanceType.BONUS }?.balance,
			dailyMoneyBalance = balances
				.filter { balance -> balance.type == EBalanceType.DAILY }
				.sumOf { it.balance }
		)
	}
}
