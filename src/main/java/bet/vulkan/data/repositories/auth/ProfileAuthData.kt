/*
 * Snapshot of user state, currency and balance; messagesCount defaults to 0.
 */
package bet.vulkan.data.repositories.auth

import bet.graphql.web.auth.data.EUserState

data class ProfileAuthData(
    val userState: EUserState,
    val currencyCode: String?,
    val balance: Double?,
    val messagesCount: Int = 0
)
