/*
 * Delegates password changes to the web service and biometric clearing to the data store.
 */
package bet.data.repositories.change_password

import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.utils.isSuccess
import bet.source.DataStoreRepo
import bet.source.result.asResultApollo

class ChangePasswordRepo(
    val service: GGWebCmsService,
    val dataSource: DataStoreRepo,
) : IChangePasswordRepo {

    /**
     * Success returns the response's success flag; an error is rethrown rather than returned as
     * false.
     */
    override suspend fun changePassword(old: String, new: String): Boolean = asResultApollo {
        service.changePassword(old, new)
    }.mapToData(
        mapSuccess = { it.updatePassword.successResponse.isSuccess() },
        mapError = { throw it }
    )

    override suspend fun clearBiometric() = dataSource.clearBiometricData()
}
