/*
 * Implements the bonus interface over IProfileBonusRepo, turning repository results and most
 * exceptions into state objects. createBonusState merges processing, available and archived
 * bonuses into one list. getBonusData reruns it on each InitService.localeUpdate emission, and
 * both program calls rerun it after the repo reports success. Promo code activation maps a false
 * result or an ErrorProcessException to BonusActivateState variants.
 */
package bet.vulkan.domains.interactors.profile.bonus

import bet.vulkan.data.repositories.init_service.InitService
import bet.vulkan.data.repositories.profile.bonus.IProfileBonusRepo
import bet.vulkan.data.wrappers.BonusItem
import bet.vulkan.data.wrappers.EBonusCategory
import bet.vulkan.data.wrappers.EBonusType
import bet.vulkan.ui.state.BonusActivateState
import bet.vulkan.ui.state.ProfileBonusState
import bet.vulkan.utils.errors.ErrorProcessException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import utils.errors.ErrorProcess

class ProfileBonusInteractor(
    private val repo: IProfileBonusRepo
) : IProfileBonusInterector {

    override suspend fun getBonusData(): Flow<ProfileBonusState> {
        return try {
            // An exception thrown by createBonusState while collecting becomes an Error state.
            InitService.localeUpdate.map {
                try {
                    createBonusState()
                } catch (e: Exception) {
                    ProfileBonusState.Error(msg = e.message.toString())
                }
            }
        } catch (e: Exception) {
            // Reached only if reading localeUpdate or attaching map throws; map is lazy, so no
            // bonus data is loaded here.
            flowOf(ProfileBonusState.Error(msg = e.message.toString()))
        }

    }

    override suspend fun activateBonusCode(code: String): BonusActivateState {
        return try {
            // A false result is reported as IncorrectVerificationCode rather than a generic error.
            if (repo.activatePromoCode(code)) {
                BonusActivateState.SuccessActivate
            } else {
                BonusActivateState.Error(errorProcess = ErrorProcess.IncorrectVerificationCode)
            }
        } catch (e: ErrorProcessException) {
            if (e.errorProcess is ErrorProcess.PromoCodeEmailNotConfirmed) {
                BonusActivateState.ErrorEmailVerification
            } else {
                BonusActivateState.Error(e.errorProcess)
            }
        }
    }

    override suspend fun activateBonusProgram(bonusId: String): ProfileBonusState {
        return try {
            if (repo.activateBonusProgram(bonusId)) {
                // Success rebuilds the whole list by rereading all three repo lists.
                createBonusState()
            } else {
                ProfileBonusState.Error(msg = "Bonus activation error")
            }
        } catch (e: Exception) {
            ProfileBonusState.Error(msg = e.message.toString())
        }
    }

    override suspend fun setBonusProgramActive(bonusId: String): ProfileBonusState {
        return try {
            if (repo.setBonusProgramActive(bonusId)) {
                createBonusState()
            } else {
                ProfileBonusState.Error(msg = "Bonus activation error")
            }
        } catch (e: Exception) {
            ProfileBonusState.Error(msg = e.message.toString())
        }
    }

    private suspend fun createBonusState(): ProfileBonusState.Data {
        val result = mutableListOf<BonusItem>()

        repo.getProcessingBonuses().forEach { item ->
            val bonusType = if (item.bonusProgramProcessingDataEntry?.active == true) {
                EBonusType.ACTIVE
            } else {
                EBonusType.PROCESSING
            }
            result.add(BonusItem(bonusType, item))
        }
        //Available bonuses
        repo.getAvailableBonuses().forEach {
            result.add(BonusItem(EBonusType.AVAILABLE, it))
        }
        //Archive bonus
        repo.getArchivedBonuses().forEach {
            result.add(BonusItem(EBonusType.ARCHIVED, it))
        }
        // Sorting newest first before distinctBy keeps the newest item per bonusId, since
        // distinctBy keeps first occurrences: two items with bonusId 7 created at 10 and 20 leave
        // only the one at 20. The sort is stable, so equal createdAt keeps merge order:
        // processing, available, archived.
        val resultSortByBonusID =
            result.sortedByDescending { it.createdAt() }.distinctBy { it.bonusId }
        // Filtering after deduplication means a bonusId whose newest item is not BETTING is
        // dropped entirely, even if an older copy was BETTING.
        return ProfileBonusState.Data(bonusList = resultSortByBonusID.filter {
            it.category == EBonusCategory.BETTING
        }, dialogState = null)
    }

}
