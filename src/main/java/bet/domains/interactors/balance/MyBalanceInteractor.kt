/*
 * Builds the balance and bonus screen state from a balance repository, merging cash balances, a
 * pending-withdrawal total, free spins, free bets, bonuses and insurances. getBalanceState
 * combines four one-shot flows, so it emits a single state once all four have produced a value.
 * createBonusState is shared by the balance flow, getBonusState and activateBonusBalance, and it
 * calls authDataSource.emitNewBalance each time it runs. A data-store feature flag picks which
 * amount of each pending withdrawal is summed.
 */
package bet.domains.interactors.balance

import bet.core.enums.EFeatureFlagKeys
import bet.core.errors.processErrorAsFormatted
import bet.core.product_type.defaultCurrency
import bet.core_models.balance.BalanceData
import bet.core_models.balance.EBalanceBonusGroup
import bet.core_models.balance.FreeSpinData
import bet.data.repositories.balance.IMyBalanceRepository
import bet.domains.mappers.toFreeSpinData
import bet.source.DataStoreRepo
import bet.source.auth.IAuthDataSource
import bet.source.mappers.toBalanceData
import bet.ui.state.MyBalanceState
import bet.ui.state.MyBonusState
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import web.betting.fragment.ApolloFreebet

class MyBalanceInteractor(
    private val repo: IMyBalanceRepository,
    private val dataRepo: DataStoreRepo,
    private val authDataSource: IAuthDataSource
): IMyBalanceInteractor {

    /**
     * Each inner flow emits once, so combine produces one state; the bonus part is always built
     * for the balance screen with betting bonuses.
     */
    override fun getBalanceState(): Flow<MyBalanceState> =
        combine(
            flow { emit(repo.getBalance()) },
            flow { emit(getWithdrawalBalance()) },
            flow { emit(repo.getFreeSpins()) },
            flow { emit(createBonusState(isBalanceScreen = true, isCasino = false)) },
        ) { balance, withdrawalBalance, freeSpins, balanceState ->
            toProfileState(
                balances = balance,
                withdrawalBalance = withdrawalBalance,
                freeSpinsData = freeSpins.map { it.toBalanceData() },
                balanceState = balanceState
            )
        }
            .catch {
                // An exception from any of the four sources replaces the whole state with one
                // formatted Error.
                emit(MyBalanceState.Error(it.processErrorAsFormatted()))
            }

    override suspend fun getWithdrawalBalance(): BalanceData {
        // The flag chooses whether balanceAmount or transactionAmount is read, for both the
        // currency and the sum.
        val useSumWithComissionFF =
            dataRepo.isFeatureFlagEnabled(EFeatureFlagKeys.TRANSACTION_SUM_WITH_COMMISSION)
        // Set only inside mapSuccess, so it stays empty when the repository throws or reports an
        // error.
        var currency = ""
        return try {
            repo.getWithdrawalBalance()!!.mapToData(
                mapSuccess = {
                    val pendingWithdrawalTransactions = it.paymentHistory.transactions
                    currency =
                        pendingWithdrawalTransactions.firstOrNull()?.transaction?.amount?.let { amount ->
                            (if (useSumWithComissionFF) {
                                amount.balanceAmount.currencyCode
                            } else {
                                // The currency comes from the first transaction only, and falls
                                // back to defaultCurrency when there is no transaction or no code.
                                amount.transactionAmount.currencyCode
                            }) ?: defaultCurrency
                        } ?: defaultCurrency
                    val totalSum = pendingWithdrawalTransactions.sumOf { transaction ->
                        val transactionAmount = transaction.transaction.amount
                        if (useSumWithComissionFF) {
                            // Unparseable values count as zero; values "10.5" and "abc" sum to
                            // 10.5.
                            transactionAmount.balanceAmount.value.toDoubleOrNull() ?: 0.0
                        } else {
                            transactionAmount.transactionAmount.value.toDoubleOrNull() ?: 0.0
                        }
                    }
                    totalSum
                },
                mapError = { 0.0 }
            )
        } catch (e: Exception) {
            // A null result from the repository throws at the non-null assertion and ends up here
            // as 0.0, which toProfileState later filters out.
            0.0
        }.let { totalPendingWithdrawalSum ->
            BalanceData(
                id = 0,
                currencyCode = currency,
                balance = totalPendingWithdrawalSum,
                group = EBalanceBonusGroup.PENDING_WITHDRAWAL
            )
        }
    }

    override suspend fun getBonusState(isCasino: Boolean, isBalanceScreen: Boolean): MyBonusState =
        try {
            createBonusState(
                isBalanceScreen = isBalanceScreen,
                isCasino = isCasino
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of showing an Error state.
            throw e
        } catch (e: Exception) {
            MyBonusState.Error(e.processErrorAsFormatted())
        }

    override suspend fun getFreeSpins(): List<FreeSpinData> =
        try {
            // Any failure hides free spins by returning an empty list.
            repo.getFreeSpins().map { it.toFreeSpinData() }
        } catch (e: Exception) {
            emptyList()
        }

    override suspend fun activateBonusBalance(
        id: Int,
        groupName: String,
        active: Boolean,
        isCasino: Boolean
    ): MyBonusState =
        try {
            val success = repo.activateBonusBalance(id, groupName, active)
            if (!success) {
                // A false result from the repository becomes a formatted Error state.
                MyBonusState.Error("Bonus balance activation error".processErrorAsFormatted())
            } else {
                // createBonusState, reached through getBonusState, emits a new balance again, so
                // the casino path emits twice.
                if (isCasino) authDataSource.emitNewBalance()
                getBonusState(isCasino = isCasino)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MyBonusState.Error(e.processErrorAsFormatted())
        }

    /**
     * Pairs the account currency with free bets whose expiresAt is still in the future; an
     * expiresAt that OffsetDateTime.parse cannot read throws out of this method.
     */
    private suspend fun getFreeBets(): Pair<String, List<ApolloFreebet>> {
        val freeBets = repo.getFreeBetData()
        val currency = repo.getCurrency()
        val currentTime = OffsetDateTime.now()
        val activeFreeBets = freeBets.filter { OffsetDateTime.parse(it.expiresAt).isAfter(currentTime) }
        return currency to activeFreeBets
    }

    private suspend fun createBonusState(isBalanceScreen: Boolean, isCasino: Boolean): MyBonusState.BonusDataState {
        // Keeps bonuses having at least one group named "casino" or "betting" as chosen by
        // isCasino; off the balance screen in betting mode no bonuses are loaded, which also
        // leaves bonusNamesMap empty.
        val bonuses = if (isBalanceScreen || isCasino) {
            repo.getBonusBalanceData().filter { bonus ->
                bonus.bonusBalanceFragment.groups.any { it.name == getActiveGroupName(isCasino = isCasino) }
            }
        } else {
            emptyList()
        }
        val insurances = repo.getAvailableInsurances()
        authDataSource.emitNewBalance()
        // bonusNamesMap asks the repository for one name per bonus, maps a null name to an empty
        // string, and keeps the last entry for a repeated template id.
        return MyBonusState.BonusDataState(
            bonuses = bonuses,
            insurances = insurances,
            freeSpins = repo.getFreeSpins().map { it.toFreeSpinData() },
            freeBets = getFreeBets(),
            bonusNamesMap = bonuses.associate { it.bonusBalanceFragment.balanceProgramTemplateId to repo.getBonusName(it.bonusBalanceFragment.balanceProgramTemplateId).orEmpty() }
        )
    }

    override fun getActiveGroupName(isCasino: Boolean) = if (isCasino) "casino" else "betting"

    private fun toProfileState(
        balances: List<BalanceData>,
        withdrawalBalance: BalanceData,
        freeSpinsData: List<BalanceData>,
        balanceState: MyBonusState.BonusDataState
    ): MyBalanceState {
        val freeBets = balanceState.freeBets.second.map { it.toBalanceData(balanceState.freeBets.first) }

        // Zero or negative entries are dropped unless their group is OTHER, then entries are
        // ordered by the group's enum ordinal; the currency is taken from the first regular
        // balance and is null when there is none. Bonuses are ordered by the betting group's
        // isActive, true before false, with bonuses lacking a betting group last.
        return MyBalanceState.BalanceDataState(
            balancesList = (balances.asSequence() + withdrawalBalance + freeBets + freeSpinsData)
                .filter { it.balance > 0.0 || it.group == EBalanceBonusGroup.OTHER }
                .sortedBy { it.group.ordinal }
                .toList(),
            currencyCode = balances.firstOrNull()?.currencyCode,
            bonuses = balanceState.bonuses.sortedByDescending { profileMy -> profileMy.bonusBalanceFragment.groups.firstOrNull { it.name == getActiveGroupName(isCasino = false) }?.isActive },
            insurances = balanceState.insurances, freeSpins = balanceState.freeSpins, freeBets = balanceState.freeBets
        )
    }
}
