package bet.source.auth

import bet.source.result.asResultApollo

import web.cms.PlayerBalanceCmsQuery

/** Deferred to fetch the player balances, since this used in combined request; null on error. */
internal class PlayerBalanceDeferred(
    private val authDataSource: AuthDataSource,
) {
    /**
     * Any failure collapses to null, so a combined request can go on without balances.
     */
    suspend operator fun invoke(): PlayerBalanceCmsQuery.PlayerBalances? =
        asResultApollo { authDataSource.webCmsService.getPlayerBalanceCms() }
            .mapToData({ it.playerBalances }, { null })
}
