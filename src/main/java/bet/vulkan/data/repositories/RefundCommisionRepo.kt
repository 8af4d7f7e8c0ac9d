/*
 * Builds the refund profile screen state by combining two CMS queries: the player's refund balance
 * first, then payout commission data. getRefundState stops early on a balance error or, for the
 * GGBET product, a zero balance. Only after that does it fetch commissions, using the UA
 * commission query for GGBET_UA and the generic payout query otherwise. Each private fetcher turns
 * a response with errors or no data into a failed Result that carries the first error message. The
 * two inner classes carry the parsed values back to getRefundState.
 */
package bet.vulkan.data.repositories

import bet.core.errors.createTextError
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.utils.requestWithLimitCheck
import bet.ui.state.RefundProfileState

class RefundCommisionRepo(
    private val cmsRequest: GGWebCmsService
) {
    suspend fun getRefundState(): RefundProfileState {
        // Exceptions thrown by the query end as an Error state here, separately from a failed
        // Result.
        val resultBalance = try {
            getRefundBalance()
        } catch (exc: Exception) {
            return RefundProfileState.Error(exc.createTextError())
        }

        // Не показываем экран с кнопкой, если баланс нулевой
        if (resultBalance.isFailure) {
            // The failed Result's exception message is the first GraphQL error message, which may
            // be null when the response simply had no data.
            return RefundProfileState.Error(resultBalance.exceptionOrNull().createTextError())
        }
        val refundInfo = resultBalance.getOrNull()
        // Elvis binds tighter than <=, so a null balance counts as 0.0; for products other than
        // GGBET a zero balance still goes on to the commission request.
        if (refundInfo?.balance ?: 0.0 <= 0.0 &&
            getProductType() == EProductType.GGBET
        ) return RefundProfileState.NotHaveRefund

        // Получение данных о комиссиях
        val result = requestWithLimitCheck {
            if(getProductType() == EProductType.GGBET_UA) {
                getPayoutCommissionsUA()
            }else {
                getPayoutCommissions()
            }
        }

        // The limit case is checked before the general error so it gets its own state; otherwise
        // balance fields come from the first query and the rest from the commission Result, each
        // null if that Result failed.
        return when {
            result.isLimitError() -> RefundProfileState.LimitError
            result.error != null -> RefundProfileState.Error(result.error.createTextError())
            else -> {
                RefundProfileState.BalanceDataState(
                    currency = refundInfo?.currency,
                    balance = refundInfo?.balance,
                    persent = result.result?.getOrNull()?.persent,
                    commissionDepositPersent = result.result?.getOrNull()?.commissionDepositPersent,
                    commission = result.result?.getOrNull()?.commission,
                    income = result.result?.getOrNull()?.income
                )
            }
        }
    }

    private suspend fun getRefundBalance(): Result<BalanceData> {
        val result = cmsRequest.getPlayerBalanceCms()
        // In a successful response, a missing refundSum becomes a 0.0 balance.
        return if (result.hasErrors() || result.data == null) {
            Result.failure(Exception(result.errors?.firstOrNull()?.message))
        } else {
            Result.success(
                BalanceData(
                    balance = result.data?.playerBalances?.realBalance?.refundSum ?: 0.0,
                    currency =
                    result.data?.playerBalances?.currency?.currencyFragment?.code
                )
            )
        }
    }

    private suspend fun getPayoutCommissions(): Result<CommissionData> {
        val result = cmsRequest.getPayoutData()
        return if (result.hasErrors() || result.data == null) {
            Result.failure(Exception(result.errors?.firstOrNull()?.message))
        } else {
            val payoutMethods = result.data?.payoutMethods
            // Only the first withdraw method's commission amount is read.
            val commissionCents =
                payoutMethods?.withdrawMethods?.firstOrNull()?.settings?.commission?.amount

            // The amount is passed as the first constructor argument, persent; the other fields
            // keep their null defaults.
            Result.success(
                CommissionData(commissionCents)
            )
        }
    }
    private suspend fun getPayoutCommissionsUA(): Result<CommissionData> {
        // Commissions are requested for this one fixed service name.
        val serviceName = "s2p"
        val result = cmsRequest.getPayoutCommissionForSystem(serviceName)
        return if (result.hasErrors() || result.data == null) {
            Result.failure(Exception(result.errors?.firstOrNull()?.message))
        } else {
            val commission = result.data?.payoutCommissionForSystem?.commission
            val commissionList = commission?.clarifications
            val profitTaxClarification =
                commissionList?.firstOrNull {
                    it.onPayoutCommissionClaricationProfitTaxType != null
                }

            val wagerBalanceClarification =
                commissionList?.firstOrNull {
                    it.onPayoutCommissionClaricationWagerBalanceType != null
                }

            val profitTax =
                profitTaxClarification?.onPayoutCommissionClaricationProfitTaxType
            // Percentages arrive as strings, so "18" gives 18.0, while a non-numeric or non-String
            // value gives 0.0; commission and taxable income stay strings and default to "0".
            val percent = (profitTax?.percent as? String)?.toDoubleOrNull() ?: 0.0
            val commissionDouble = (profitTax?.commission as? String) ?: "0"
            val taxableIncome = (profitTax?.taxableIncome  as? String)  ?: "0"

            val wagerBalance = wagerBalanceClarification?.onPayoutCommissionClaricationWagerBalanceType
            val percentWagerBalance = (wagerBalance?.percent as? String)?.toDoubleOrNull() ?: 0.0

            Result.success(
                CommissionData(
                    persent = percent,
                    commissionDepositPersent = percentWagerBalance,
                    commission = commissionDouble,
                    income = taxableIncome
                )
            )
        }
    }

    /**
     * These are inner classes, so each instance holds a reference to the enclosing repository.
     */
    inner class BalanceData(val balance: Double, val currency: String?)

    inner class CommissionData(
        val persent: Double?,
        val commissionDepositPersent: Double? = null,
        val commission: String? = null,
        val income: String? = null
    )
}
