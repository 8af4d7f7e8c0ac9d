/*
 * Turns the player's refund balance from the CMS into a RefundProfileState for the profile screen.
 * getRefundState reads the refund sum and currency first, then picks a builder by product type:
 * the GGBET_UA path queries payout settings and then the commission for the first withdraw
 * method's system, while the other path reads the commission amount from payout settings alone. A
 * thrown fetch exception or a failed query becomes RefundProfileState.Error.
 */
package bet.data.repositories

import bet.core.errors.ErrorProcess
import bet.core.errors.getErrorProcess
import bet.core.errors.processError
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core_models.utils.roundToTwo
import bet.graphql.web.betting.services.GGWebCmsService
import bet.source.result.BaseResult
import bet.source.result.asResultApollo
import bet.ui.state.RefundProfileState

class RefundCommissionRepo constructor(
    private val cmsRequest: GGWebCmsService
) {
    suspend fun getRefundState(): RefundProfileState {
        val refundBalance = try {
            getRefundBalance()
        } catch (e: Exception) {
            // getRefundBalance has no try/catch of its own, so exceptions thrown by the balance
            // request are turned into an Error state here instead of reaching the caller.
            return RefundProfileState.Error(e.getErrorProcess())
        }
        return refundBalance.suspendMapToData(
            mapSuccess = { balanceData ->
                if (getProductType() == EProductType.GGBET_UA)
                    createGgBetUaCommissionState(balanceData)
                else
                    createGgBetCommissionState(balanceData)
            },
            mapError = { RefundProfileState.Error(it.getErrorProcess()) }
        )
    }

    /**
     * Missing balance data is not an error: an absent refundSum becomes 0.0 and an absent currency
     * code stays null, and the result is always wrapped in Success.
     */
    private suspend fun getRefundBalance(): BaseResult<BalanceData> {
        val result = cmsRequest.getPlayerBalanceCms()
        result.data?.playerBalances?.currency
        val refundBalance =
            result.data?.playerBalances?.realBalance?.refundSum ?: 0.0
        val currency =
            result.data?.playerBalances?.currency?.currencyFragment?.code
        return BaseResult.Success(BalanceData(refundBalance, currency))
    }

    private suspend fun createGgBetUaCommissionState(balance: BalanceData): RefundProfileState {
        // mapToData yields only the nullable withdraw method, so a failure is recorded in this
        // captured variable and checked after the call, before the second request.
        var error: ErrorProcess? = null
        val commissionMethod = asResultApollo { cmsRequest.getPayoutSettings() }
            .mapToData(
                mapSuccess = { result ->
                    result.payoutMethods.withdrawMethods.firstOrNull()
                },
                mapError = {
                    error = it.processError()
                    null
                }
            )

        if (error != null)
            return RefundProfileState.Error(error!!)

        // An empty withdraw-method list or a null systemName stops the flow with UnknownError,
        // because the commission query needs the system name.
        val systemStr = commissionMethod?.systemName
            ?: return RefundProfileState.Error(ErrorProcess.UnknownError)

        return asResultApollo { cmsRequest.getPayoutCommissionForSystem(systemStr) }
            .mapToData(
                mapSuccess = { result ->
                    val payoutCommissionForSystem = result.payoutCommissionForSystem
                    val commission = payoutCommissionForSystem.commission
                    val bankCommission = commission.clarifications
                        .firstOrNull { it.type == "ua_tax" }
                    val refundCommission = commission.clarifications
                        .firstOrNull {
                            // The refund clarification is matched by its wager-balance fragment
                            // type. Its commission string is parsed as a number, and a missing or
                            // non-numeric value counts as 0.0, so the refund balance is shown only
                            // for a positive rate: "5" gives the rounded refundSum, and "0" gives
                            // "0.0".
                            it.onPayoutCommissionClaricationWagerBalanceType?.type == "wager_balance" }
                        ?.onPayoutCommissionClaricationWagerBalanceType
                    val refundPercent = (refundCommission
                        ?.commission as? String)
                        ?.toDoubleOrNull()
                        ?: 0.0
                    val refundState =
                        RefundProfileState.BalanceDataState(
                            currencyCode = balance.currency,
                            refundBalance = if (refundPercent > 0.0)
                                balance.refundSum.roundToTwo()
                            else
                                "0.0",
                            commissionPersent = (bankCommission
                                ?.percent as? String)
                                ?.toDoubleOrNull()
                                ?.roundToTwo()
                                ?: "0",
                            commissionDepositPersent = (refundCommission?.percent as? String)?.toDoubleOrNull() ?: 0.0,
                            commission = bankCommission?.commission as? String ?: "0"
                        )
                    refundState
                },
                mapError = { RefundProfileState.Error(it.processError()) },
            )
    }

    private suspend fun createGgBetCommissionState(balance: BalanceData): RefundProfileState {
        // A zero or negative refund sum returns NotHaveRefund without any network request.
        if (balance.refundSum <= 0)
            return RefundProfileState.NotHaveRefund
        // Only the first withdraw method's commission amount is used; when it is absent or 0.0,
        // refundBalance becomes "0.0" even though refundSum is positive.
        return asResultApollo { cmsRequest.getPayoutSettings() }
            .mapToData(
                mapSuccess = {
                    val ordinaryCommission = it.payoutMethods
                        .withdrawMethods.firstOrNull()
                        ?.settings?.commission?.amount
                        ?: 0.0
                    RefundProfileState.BalanceDataState(
                        currencyCode = balance.currency,
                        refundBalance = if (ordinaryCommission > 0.0)
                            balance.refundSum.roundToTwo()
                        else
                            "0.0",
                        commissionPersent = ordinaryCommission.roundToTwo(),
                        commissionDepositPersent = 0.0,
                        commission = "0"
                    )
                },
                mapError = { RefundProfileState.Error(it.processError()) },
            )
    }

    /**
     * Carries the refund sum and currency from the balance fetch into whichever state builder
     * getRefundState picks.
     */
    inner class BalanceData(
        val refundSum: Double,
        val currency: String?
    )
}
