/*
 * Saves the betting token from the query data into tokenRepo, then returns that same token.
 */
package bet.source.auth

import web.cms.CreateBettingTokenQuery

internal suspend fun AuthDataSource.storeBettingToken(
    data: CreateBettingTokenQuery.Data
): String {
    val token = data.bettingData.token
    tokenRepo.betToken = token
    return token
}
