/*
 * Declares two suspend lookups, getUser and getL4PToken, that return Login4Play user and token
 * responses; every argument may be null.
 */
package bet.vulkan.data.repositories.auth

import bet.vulkan.data.model.Login4PlayTokenResponse
import bet.vulkan.data.model.Login4PlayUserResponse

interface ILogin4PlayRepository {
    suspend fun getUser(token: String?, host: String?): Login4PlayUserResponse
    suspend fun getL4PToken(signature: String?, socialNetwork: String?, token: String?): Login4PlayTokenResponse
}
