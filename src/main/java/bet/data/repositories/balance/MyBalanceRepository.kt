/*
 * Reads the player's balances, bonuses, freebets, free spins, insurances, payment history,
 * currency and market templates from the CMS, betting and platform GraphQL services, and turns
 * balance-change and bonus-transfer subscriptions into flows. The methods hold no shared state and
 * can be called in any order. Each handles failure in one of two ways: some wrap the call in
 * asResultApollo and map a failure to an empty list, while others check hasErrors and throw
 * ErrorProcessException before reading any partial data.
 */
package bet.data.repositories.balance

import bet.core.errors.ErrorProcessException
import bet.core.errors.getErrorProcess
import bet.core_models.balance.BalanceData
import bet.core_models.balance.EBalanceBonusGroup
import bet.data.model.bets.InsuranceBet
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import bet.source.errors.processError
import bet.source.mappers.toBalanceData
import bet.source.mappers.toBalancesData
import bet.source.result.BaseResult
import bet.source.result.asResultApollo
import bet.ui.customviews.utils.mapToData
import bet.utils.removeValuesInCurlyBrackets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

import web.betting.fragment.ApolloFreebet
import web.cms.GetFreespinsQuery
import web.cms.GetPaymentHistoryQuery
import web.cms.GetPaymentHistoryWithOffsetQuery
import web.cms.PlayerBalanceCmsQuery
import web.cms.type.PaymentMethodTypeEnum

/**
 * requestBettingService and requestBet have the same type: freebets and market templates go
 * through the first, insurances through the second.
 */
class MyBalanceRepository(
    private val requestBettingService: GGWebBettingService,
    private val request: PlatformService,
    private val requestCms: GGWebCmsService,
    private val requestBet: GGWebBettingService
) : IMyBalanceRepository {

    override suspend fun getBalance(): List<BalanceData> {
        val balanceData = asResultApollo { requestCms.getPlayerBalanceCms() }
            .mapToData({ it.playerBalances.toBalancesData() }, { emptyList() })
        // The first OTHER balance is also exposed as the withdrawal balance
        val withdrawalBalanceData =
            balanceData.firstOrNull { it.group == EBalanceBonusGroup.OTHER }?.copy(group = EBalanceBonusGroup.WITHDRAWAL)
        // For example, balances [MAIN, OTHER(100)] become [MAIN, OTHER(100), WITHDRAWAL(100)].
        // When there is no OTHER entry, including the empty fallback list, the list is returned
        // unchanged.
        return if (withdrawalBalanceData != null) {
            balanceData + withdrawalBalanceData
        } else {
            balanceData
        }
    }

    override suspend fun getAvailableInsurances(): List<InsuranceBet> {
        // The response is not checked for errors, so missing data or a missing insurances list
        // gives an empty list instead of an exception.
        return requestBet.getAllAvailableInsurances().data?.insurances?.map {
            it.insurance.mapToData()
        } ?: emptyList()
    }

    override suspend fun getWithdrawalBalance(): BaseResult<GetPaymentHistoryWithOffsetQuery.Data> {
        // Asks for at most 25 payout transactions with status "new", starting at offset 0. The raw
        // result is returned, not a computed balance.
        return asResultApollo { requestCms.getPaymentHistory(25, 0, listOf("new"), PaymentMethodTypeEnum.TYPE_PAYOUT) }
    }

    /**
     * Events whose data or onBalanceChanged is null are dropped, not emitted.
     */
    override fun subscribeUpdateBalance(): Flow<BalanceData> = request.subscribeChangeBalance().mapNotNull {
        it.data?.onBalanceChanged?.toBalanceData()
    }

    /**
     * Every event emits a value, and it is true only when onBonusBalanceTransferred is present.
     */
    override fun subscribeBonusTransfer(): Flow<Boolean> = request.bonusTransferSubscription().map {
        it.data?.onBonusBalanceTransferred != null
    }

    override suspend fun getBonusBalanceData(): List<PlayerBalanceCmsQuery.BonusBalance> {
        val data = requestCms.getPlayerBalanceCms()
        if (data.hasErrors()) throw ErrorProcessException(data.processError())
        return data.data?.playerBalances?.bonusBalances ?: emptyList()
    }

    override suspend fun getFreeBetData(): List<ApolloFreebet> {
        // A thrown exception returns an empty list early. A response that arrives with errors
        // still throws below.
        val data = try {
            requestBettingService.getFreebetsData()
        } catch (e: Exception) {
            return emptyList()
        }
        if (data.hasErrors()) throw ErrorProcessException(data.processError())
        return data.data?.freebets?.map { it.apolloFreebet } ?: emptyList()
    }

    override suspend fun getCurrency(): String {
        val data = requestCms.getCurrency()
        if (data.hasErrors()) throw ErrorProcessException(data.processError())
        // A missing ISO code becomes the string "null" through toString, not an empty string.
        return data.data?.playerBalances?.currency?.currencyFragment?.isoCode.toString()
    }

    override suspend fun getFreeSpins(): List<GetFreespinsQuery.FreeSpin> =
        asResultApollo { requestCms.getFreeSpins() }.mapToData({ it.freeSpins }, { emptyList() })

    override suspend fun getMarketTypes(codes: List<Int>): Map<String, String> {
        val data = requestBettingService.getMarketTemplates(codes)
        if (data.hasErrors()) throw ErrorProcessException(data.processError())
        // Keys are the ids as strings. If an id appears twice, associate keeps the last template.
        return data.data?.marketTemplates?.associate { it.id.toString() to it.template.removeValuesInCurlyBrackets() }
            ?: emptyMap()
    }

    override suspend fun getBonusName(templateId: String): String {
        val data = requestCms.getBonusProgramById(templateId)
        if (data.hasErrors()) throw ErrorProcessException(data.processError())
        // A missing bonus program or title yields an empty string.
        return data.dataAssertNoErrors.bonusProgramById?.title ?: ""
    }

    /**
     * Unlike getFreeSpins, a failed request throws ErrorProcessException built from the failure,
     * instead of returning an empty list.
     */
    override suspend fun getTransactionHistory(): List<GetPaymentHistoryQuery.Transaction> =
        asResultApollo { requestCms.getPaymentHistory() }
            .mapToData(
                { it.paymentHistory.transactions },
                { throw ErrorProcessException(it.getErrorProcess()) }
            )

    override suspend fun activateBonusBalance(id: Int, groupName: String, active: Boolean): Boolean {
        val data = requestCms.activateBonusBalance(id, groupName, active)
        if (data.hasErrors()) {
            throw ErrorProcessException(data.processError())
        }

        // The check ignores case, so "OK" also counts as success. A null message becomes "null"
        // and gives false.
        return data.data?.activateBonusBalance?.message.toString().equals(other = "ok", ignoreCase = true)
    }
}
