/*
 * Changes the account password through the platform service and clears stored biometric data
 * through the data store.
 */
package bet.vulkan.data.repositories.change_password

import bet.graphql.web.betting.services.PlatformService
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.utils.errors.ErrorProcessException
import utils.errors.processError
import web.auth.ChangePasswordMutation

internal class ChangePasswordRepo(
    val service: PlatformService,
    val dataSource: DataStoreRepo
) : IChangePasswordRepo {

    /**
     * @throws ErrorProcessException
     */
    override suspend fun changePassword(old: String, new: String): Boolean {
        val result = service.changePassword(old, new)
        // GraphQL errors become ErrorProcessException; with no errors, missing data or a null
        // changePassword field is reported as false instead of throwing.
        if (result.hasErrors()) throw ErrorProcessException(processError(result))
        else {
            val response = result.data as? ChangePasswordMutation.Data
            return response?.changePassword ?: false
        }
    }

    override suspend fun clearBiometric() {
        dataSource.clearBiometricData()
    }
}
