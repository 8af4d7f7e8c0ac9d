/*
 * Declares profile bonus operations: three category-filtered bonus lists, plus promo-code
 * redemption and two bonus-program actions that report success as a Boolean.
 */
package bet.data.repositories.profile.bonus

import bet.core.errors.ErrorProcessException
import bet.graphql.web.betting.model.BonusPlayerTemplateEntity

interface IProfileBonusRepo {

    suspend fun getProcessingBonuses(category: String): List<BonusPlayerTemplateEntity>

    suspend fun getAvailableBonuses(category: String): List<BonusPlayerTemplateEntity>

    suspend fun getArchivedBonuses(category: String): List<BonusPlayerTemplateEntity>

    @Throws(ErrorProcessException::class)
    suspend fun activatePromoCode(code: String): Boolean

    suspend fun activateBonusProgram(id: String): Boolean

    suspend fun setBonusProgramActive(id: String): Boolean
}
