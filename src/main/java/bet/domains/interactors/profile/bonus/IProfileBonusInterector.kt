/*
 * Bonus contract: getBonusData streams ProfileBonusState, while program and code actions each
 * return a single resulting state.
 */
package bet.domains.interactors.profile.bonus

import bet.ui.state.BonusActivateState
import bet.ui.state.ProfileBonusState
import kotlinx.coroutines.flow.Flow

interface IProfileBonusInterector {
    suspend fun getBonusData(showLoading: Boolean, isCasino: Boolean): Flow<ProfileBonusState>
    /**
     * Returns the updated state directly rather than through a Flow, so callers must publish it
     * themselves.
     */
    suspend fun activateBonusProgram(bonusId: String): ProfileBonusState
    suspend fun setBonusProgramActive(bonusId: String): ProfileBonusState
    suspend fun activateBonusCode(code: String):BonusActivateState
}
