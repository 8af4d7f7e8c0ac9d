/*
 * Builds the bonus-list states for a profile screen from repository data and maps promo-code and
 * bonus-program activation results to UI states. getBonusData stores the category flag in a field
 * that createBonusState reads, so the two activation methods that rebuild the list reuse the
 * category from the last getBonusData call. The list merges processing, available and archived
 * bonuses into one list sorted newest first, with duplicates removed.
 */
package bet.domains.interactors.profile.bonus

import bet.core.errors.ErrorProcess
import bet.core.errors.ErrorProcessException
import bet.core_models.enums.EBonusCategory
import bet.data.repositories.init_service.InitService
import bet.data.repositories.profile.bonus.IProfileBonusRepo
import bet.data.wrappers.BonusItem
import bet.data.wrappers.EBonusType
import bet.ui.state.BonusActivateState
import bet.ui.state.ProfileBonusState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ProfileBonusInteractor(
    private val repo: IProfileBonusRepo,
) : IProfileBonusInterector {

    /**
     * Set by getBonusData and read by createBonusState. It stays false, meaning betting, until
     * getBonusData is first called.
     */
    private var isCasino = false

    override suspend fun getBonusData(
        showLoading: Boolean,
        isCasino: Boolean,
    ): Flow<ProfileBonusState> {
        this.isCasino = isCasino
        // The flow is cold, so this try covers only building it. Exceptions thrown during
        // collection are turned into an Error state by the catch operator.
        return try {
            flow<ProfileBonusState> {
                if (showLoading) emit(ProfileBonusState.Loading)
                // Each localeUpdate value triggers a fresh repository fetch and a new Data state,
                // so the flow stays open for as long as localeUpdate does.
                emitAll(InitService.localeUpdate.map { createBonusState() })
            }.catch { e ->
                if (e is CancellationException || e !is Exception) throw e
                // Only ordinary exceptions reach this point. A null message becomes the text
                // "null".
                emit(ProfileBonusState.Error(e.message.toString()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            flowOf(ProfileBonusState.Error(e?.message.toString()))
        }
    }

    override suspend fun activateBonusCode(code: String): BonusActivateState {
        return try {
            val isSuccess = repo.activatePromoCode(code)
            // A false result is reported as an incorrect code; only ErrorProcessException is
            // caught, so other exceptions propagate to the caller.
            if (isSuccess) BonusActivateState.SuccessActivate
            else BonusActivateState.Error(ErrorProcess.IncorrectVerificationCode)
        } catch (e: ErrorProcessException) {
            // An unconfirmed email gets its own state; any other ErrorProcess is passed through
            // unchanged.
            if (e.errorProcess is ErrorProcess.PromoCodeEmailNotConfirmed)
                BonusActivateState.ErrorEmailVerification
            else BonusActivateState.Error(e.errorProcess)
        }
    }

    override suspend fun activateBonusProgram(bonusId: String): ProfileBonusState {
        return try {
            val isSuccess = repo.activateBonusProgram(bonusId)
            // On success the whole list is fetched again, so the returned Data shows the bonus in
            // its new status.
            if (isSuccess) createBonusState()
            else ProfileBonusState.Error("Bonus activation error")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ProfileBonusState.Error(e?.message.toString())
        }
    }

    override suspend fun setBonusProgramActive(bonusId: String): ProfileBonusState {
        return try {
            val isSuccess = repo.setBonusProgramActive(bonusId)
            if (isSuccess) createBonusState()
            else ProfileBonusState.Error("Bonus activation error")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ProfileBonusState.Error(e?.message.toString())
        }
    }

    private suspend fun createBonusState(): ProfileBonusState.Data {
        val bonusCategory = if (isCasino) EBonusCategory.CASINO else EBonusCategory.BETTING

        val bonusesList = mutableListOf<BonusItem>()
        repo.getProcessingBonuses(bonusCategory.value).forEach {
            // A processing bonus counts as active if it is active or cannot be set active
            bonusesList.add(
                if (it.bonusProgramProcessingDataEntry?.active == true ||
                    it.bonusProgramProcessingDataEntry?.allowedSetActive == false
                ) {
                    // For example, active = null with allowedSetActive = false gives ACTIVE, while
                    // a null entry gives PROCESSING.
                    BonusItem(type = EBonusType.ACTIVE, bonus = it)
                } else BonusItem(type = EBonusType.PROCESSING, bonus = it)
            )
        }

        repo.getAvailableBonuses(bonusCategory.value).forEach {
            bonusesList.add(
                BonusItem(type = EBonusType.AVAILABLE, bonus = it)
            )
        }

        repo.getArchivedBonuses(bonusCategory.value).forEach {
            bonusesList.add(
                BonusItem(type = EBonusType.ARCHIVED, bonus = it)
            )
        }

        // The sort is stable, so distinctBy keeps the first item it meets for each bonusId. That
        // is the newest by createdAt(), and on a tie it is the item added first: processing, then
        // available, then archived.
        val uniqueBonuses = bonusesList
            .sortedByDescending { it.createdAt() }
            .distinctBy { it.bonusId }

        // isCasino is echoed back so the consumer knows which category the list belongs to.
        return ProfileBonusState.Data(
            data = uniqueBonuses,
            isCasino = isCasino,
        )
    }
}
