/*
 * Profile screen state: either loaded menu data, an error message, or loading.
 */
package bet.ui.state

import bet.core_models.utils.TextFormatterUtil
import bet.data.model.profile.menu.IBaseProfileMenuItem

sealed class MainProfileState {
    data class Data(
        val items: List<IBaseProfileMenuItem>,
        val balance: Double?,
        val currency: String?,
        val minStake: Double,
        val isUserAuth: Boolean
    ) : MainProfileState()

    data class Error(val message: TextFormatterUtil) : MainProfileState()

    object Loading : MainProfileState()
}
