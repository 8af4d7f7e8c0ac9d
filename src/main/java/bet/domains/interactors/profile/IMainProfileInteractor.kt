/*
 * Profile settings contract: one Flow of MainProfileState plus suspend actions that change
 * settings, refresh data or sign out.
 */
package bet.domains.interactors.profile

import bet.core_models.OddFormat
import bet.ui.state.MainProfileState
import kotlinx.coroutines.flow.Flow

interface IMainProfileInteractor {
    suspend fun clearBiometric()
    /**
     * The caller passes whether the system offers biometrics, so the state can reflect that.
     */
    fun getUserSettingState(isSystemAvailableBiometric: Boolean): Flow<MainProfileState>

    suspend fun updateOddFormat(odd: OddFormat)
    /**
     * The delay defaults to 2000 when callers omit it.
     */
    suspend fun refreshData(delayUpdate: Long = 2000)
    suspend fun singOut()
}
