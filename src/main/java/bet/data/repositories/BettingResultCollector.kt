/*
 * Turns each placed-bet subscription response into exactly one BetResultState and forwards it to
 * the wrapped collector.
 */
package bet.data.repositories

import bet.core_models.utils.TextFormatterUtil
import bet.data.repositories.BettingRepo.BetResultErrorType
import bet.data.repositories.BettingRepo.BetResultState
import bet.ui.customviews.utils.parseBetslipError
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import web.betting.OnUpdatePlacedBetSubscription
import web.betting.type.BetStatus

/**
 * Helper class to handle BetResultState
 */
internal class BettingResultCollector<T>(
    private val collector:  FlowCollector<BetResultState>,
    private val repo: BettingRepo
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val data = (value as ApolloResponse<OnUpdatePlacedBetSubscription.Data>)
        // Raw substring test on the decline reason; a null bet or reason yields false.
        val hasAccountLimitError =
            data.data?.onUpdateBet?.declineReason?.contains("\"types\":[\"terms-and-conditions") == true

        // Branch order sets priority: the limit case beats GraphQL errors, which beat the status
        // check.
        val error = when {
            hasAccountLimitError -> {
                // The limit service is started before the state is emitted.
                repo.limitService.startActionLimit()
                BetResultState.LimitError
            }
            value.hasErrors() -> {
                // Only the first error message is parsed, and it may be null.
                val error = value.errors?.firstOrNull()?.message
                val parsedError: TextFormatterUtil = error.parseBetslipError()
                BetResultState.Error(
                    parsedError,
                    BetResultErrorType.OTHER(parsedError),
               )
            }

            // A null bet or status also lands here and is passed to the repository.
            data.data?.onUpdateBet?.status != BetStatus.ACCEPTED -> {
                repo.createBetResultError(data.data?.onUpdateBet)
            }
            else -> {
                BetResultState.Success
            }
        }
        collector.emit(error)
    }
}
