/*
 * Declares bonus-profile operations: three list fetches, one for each bonus state, and three
 * actions that each return a success flag.
 */
package bet.vulkan.data.repositories.profile.bonus

import bet.graphql.web.betting.model.BonusPlayerTemplateEntity
import bet.vulkan.utils.errors.ErrorProcessException

interface IProfileBonusRepo {

    suspend fun getProcessingBonuses(): List<BonusPlayerTemplateEntity>

    suspend fun getAvailableBonuses(): List<BonusPlayerTemplateEntity>

    suspend fun getArchivedBonuses(): List<BonusPlayerTemplateEntity>

    @Throws(ErrorProcessException::class)
    suspend fun activatePromoCode(code: String): Boolean

    @Throws(ErrorProcessException::class)
    suspend fun activateBonusProgram(id: String): Boolean

    @Throws(ErrorProcessException::class)
    suspend fun setBonusProgramActive(id: String): Boolean

}
