/*
 * Groups the odd format, auth state and balance state into one immutable value.
 */
package bet.vulkan.data.model.detail

import bet.graphql.web.auth.data.EUserState
import bet.vulkan.ui.state.UserBalanceState
import data.enums.OddFormat

data class DetailMatchUserSettings(
    val odd: OddFormat,
    val auth: EUserState,
    val balance: UserBalanceState
)
