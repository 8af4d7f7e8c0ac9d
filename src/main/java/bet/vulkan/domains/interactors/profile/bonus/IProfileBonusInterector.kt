/*
 * Declares bonus operations: a ProfileBonusState flow for the bonus list, promo code activation
 * yielding a BonusActivateState, and two bonus-program calls each returning the resulting
 * ProfileBonusState.
 */
package bet.vulkan.domains.interactors.profile.bonus

import bet.vulkan.ui.state.BonusActivateState
import bet.vulkan.ui.state.ProfileBonusState
import kotlinx.coroutines.flow.Flow

interface IProfileBonusInterector {
    suspend fun getBonusData(): Flow<ProfileBonusState>
    suspend fun activateBonusCode(code: String): BonusActivateState
    suspend fun activateBonusProgram(bonusId: String): ProfileBonusState
    suspend fun setBonusProgramActive(bonusId: String): ProfileBonusState
}
