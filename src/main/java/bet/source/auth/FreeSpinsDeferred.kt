package bet.source.auth

import bet.source.result.BaseResult
import bet.source.result.asResultApollo

import web.cms.GetFreespinsQuery

/** Deferred to fetch the freespins data, since this used in combined request. */
internal class FreeSpinsDeferred(
    private val authDataSource: AuthDataSource,
) {
    /**
     * Unlike the balance call, errors are kept in the result so the caller picks the recovery.
     */
    suspend operator fun invoke(): BaseResult<GetFreespinsQuery.Data> =
        asResultApollo { authDataSource.webCmsService.getFreeSpins() }
}
