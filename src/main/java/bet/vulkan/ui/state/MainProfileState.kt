/*
 * Sealed states for the main profile: loading, an error message held as TextFormatterUtil, or
 * loaded data.
 */
package bet.vulkan.ui.state

import bet.core.TextFormatterUtil
import bet.vulkan.data.model.profile.menu.IBaseProfileMenuItem

sealed class MainProfileState {

    object Loading : MainProfileState()

    data class Error(val message: TextFormatterUtil) : MainProfileState()

    /**
     * balance and currency are nullable, while minStake and isUserAuth must always be supplied.
     */
    data class Data(
        val items: List<IBaseProfileMenuItem>,
        val balance: Double?,
        val currency: String?,
        val minStake: Double,
        val isUserAuth: Boolean
    ) : MainProfileState()
}
