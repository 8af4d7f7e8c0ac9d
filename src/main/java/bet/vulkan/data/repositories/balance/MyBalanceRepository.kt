/*
 * Reads the player's balances, bonus balances, free bets, currency, market templates and available
 * insurances from GraphQL services, and activates bonus balances. Each call is independent and
 * shares no state. getBalance, getAvailableInsurances and subscribeUpdateBalance never check
 * response errors and only fall back to empty results. The other methods first throw
 * ErrorProcessException, built by processError, when the response has errors, then replace missing
 * data with empty or default values.
 */
package bet.vulkan.data.repositories.balance

import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import bet.vulkan.data.model.InsuranceBet
import bet.vulkan.data.model.balance.BalanceData
import bet.vulkan.domains.mappers.profile.toBalanceData
import bet.vulkan.ui.customviews.utils.mapToData
import bet.vulkan.utils.removeValuesInCurlyBrackets
import bet.vulkan.utils.errors.ErrorProcessException
import utils.errors.processError
import web.betting.GetFreebetsQuery
import web.cms.PlayerBalanceCmsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class MyBalanceRepository(
    private val requestBettingService: GGWebBettingService,
    private val request: PlatformService,
    private val requestCms: GGWebCmsService,
    private val requestBet: GGWebBettingService,
) : IMyBalanceRepository {
    override suspend fun getBalance(): List<BalanceData> =
        request.getPlayerBalances().data?.playerBalances?.map { balanceResponse -> balanceResponse.toBalanceData() }.orEmpty()

    override suspend fun getAvailableInsurances(): List<InsuranceBet> =
        requestBet.getAllAvailableInsurances().data?.insurances?.map { item -> item.insurance.mapToData() }.orEmpty()

    /**
     * mapNotNull drops events whose data or changeBalance is null, so the flow emits only mapped
     * balance changes.
     */
    override fun subscribeUpdateBalance(): Flow<BalanceData> =
        request.subscribeChangeBalance().mapNotNull { it.data?.changeBalance?.toBalanceData() }

    override suspend fun getBonusBalanceData(): List<PlayerBalanceCmsQuery.BonusBalance> {
        val bonusBalanceResponse = requestCms.getPlayerBalanceCms()
        if (bonusBalanceResponse.hasErrors()) throw ErrorProcessException(
            error = bonusBalanceResponse.processError()
        )

        return bonusBalanceResponse.data?.playerBalances?.bonusBalances.orEmpty()
    }

    override suspend fun getFreeBetData(): GetFreebetsQuery.Data {
        val freeBetResponse = requestBettingService.getFreebetsData()
        if (freeBetResponse.hasErrors()) throw ErrorProcessException(
            error = freeBetResponse.processError()
        )
        // A response with no errors and no data becomes a Data holding an empty freebets list.
        return freeBetResponse.data ?: GetFreebetsQuery.Data(freebets = emptyList())
    }

    override suspend fun getCurrency(): String {
        val currencyResponse = requestCms.getCurrency()
        if (currencyResponse.hasErrors()) throw ErrorProcessException(
            error = currencyResponse.processError()
        )
        // If any link in the chain is null, toString() returns the text "null" instead of
        // throwing.
        return currencyResponse.data?.playerBalances?.currency?.currencyFragment?.isoCode.toString()
    }

    override suspend fun getMarketTypes(codes: List<Int>): Map<String, String> {
        val marketTypesResponse = requestBettingService.getMarketTemplates(codes = codes)
        if (marketTypesResponse.hasErrors()) throw ErrorProcessException(
            error = marketTypesResponse.processError()
        )

        // Keys are the template ids as strings, so id 12 becomes "12". If two templates share an
        // id, associate keeps the later one.
        return marketTypesResponse.data?.marketTemplates?.associate { item ->
            item.id.toString() to item.template.removeValuesInCurlyBrackets()
        }.orEmpty()
    }

    @Throws(ErrorProcessException::class)
    override suspend fun activateBonusBalance(id: Int, groupName: String, active: Boolean): Boolean {
        val response = requestCms.activateBonusBalance(id, groupName, active)
        if (response.hasErrors()) throw ErrorProcessException(
            error = response.processError()
        )
        // Matches case-insensitively, so "OK" gives true. A null message becomes "null" and gives
        // false.
        return response.data?.activateBonusBalance?.message.toString().equals("ok", true)
    }
}
