/*
 * Declares suspend profile actions (singOut, odd format change, biometric clearing, refreshData
 * with delayUpdate defaulting to 2000) and a MainProfileState flow taking a system biometric
 * availability flag.
 */
package bet.vulkan.domains.interactors.profile

import bet.vulkan.ui.state.MainProfileState
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow

interface IMainProfileInteractor {

    suspend fun singOut()

    suspend fun updateOddFormat(odd: OddFormat)

    fun getUserSettingState(isSystemAvailableBiometric: Boolean): Flow<MainProfileState>

    suspend fun refreshData(delayUpdate: Long = 2000)

    suspend fun clearBiometric()

}
