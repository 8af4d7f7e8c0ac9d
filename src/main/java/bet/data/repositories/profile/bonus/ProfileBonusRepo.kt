/*
 * Implements IProfileBonusRepo by forwarding each call to GGWebBonusService and mapping the
 * GraphQL response, keeping no state between calls. The three list queries all pass the Profile
 * display type and fail quietly, returning an empty list on an exception, on a response with
 * errors, or on missing data. The promo-code and bonus-program actions instead surface failures as
 * ErrorProcessException.
 */
package bet.data.repositories.profile.bonus

import bet.core.errors.ErrorProcessException
import bet.core.errors.processError
import bet.source.errors.processError
import bet.core_models.enums.EBonusDisplayInType
import bet.domains.mappers.mapToTemplateEntity
import bet.graphql.web.betting.factory.expandApolloError
import bet.graphql.web.betting.model.BonusPlayerTemplateEntity
import bet.graphql.web.betting.services.GGWebBonusService
import bet.graphql.web.utils.isSuccess
import com.apollographql.apollo3.exception.ApolloHttpException

//TODO Убрать ApolloHttpException
class ProfileBonusRepo(
    private val service: GGWebBonusService
) : IProfileBonusRepo {

    override suspend fun getProcessingBonuses(category: String): List<BonusPlayerTemplateEntity> {
        val response = try {
            service.getBonusProgramsActive(displayInType = EBonusDisplayInType.Profile.code, category = category)
        } catch(ex: Exception) {
            return emptyList()
        }

        // GraphQL errors give the same empty list as a thrown exception or a missing field.
        if (response.hasErrors()) return emptyList()

        // Only this list passes the response's relevantCurrency to the mapper.
        val currency = response.data?.relevantCurrency ?: ""
        return response.data?.bonusProgramsFullProcessing?.map {
            it.mapToTemplateEntity(currency)
        } ?: emptyList()
    }

    override suspend fun getAvailableBonuses(category: String): List<BonusPlayerTemplateEntity> {
        val response = try {
            service.getBonusProgramsAvailable(displayInType = EBonusDisplayInType.Profile.code, category = category)
        } catch(ex: Exception) {
            return emptyList()
        }

        if (response.hasErrors()) return emptyList()
        return response.data?.bonusProgramsFullAvailable?.map { it.mapToTemplateEntity() } ?: emptyList()
    }

    override suspend fun getArchivedBonuses(category: String): List<BonusPlayerTemplateEntity> {
        val response = try {
            service.getBonusProgramsArchived(displayInType = EBonusDisplayInType.Profile.code, category = category)
        } catch(ex: Exception) {
            return emptyList()
        }

        if (response.hasErrors()) return emptyList()
        // Archived programs arrive wrapped in an object, so the entries are read from its list
        // field. A null at any step gives an empty list.
        return response.data?.bonusProgramsFullArchived?.list?.map { it.mapToTemplateEntity() } ?: emptyList()
    }

    @Throws(ErrorProcessException::class)
    override suspend fun activatePromoCode(code: String): Boolean {
        // Only an ApolloHttpException escaping the call is caught here; it is rethrown as
        // ErrorProcessException built from its message. Any other exception propagates unchanged.
        return try {
            val response = expandApolloError { service.useRedeemCode(code) }
            // Success requires the exact message "ok"; any other message, or missing data, returns
            // false.
            response.data?.useRedeemCode?.message == "ok"
        } catch (ex: ApolloHttpException) {
            throw ErrorProcessException(processError(ex.message))
        }
    }

    override suspend fun activateBonusProgram(id: String): Boolean {
        val response = service.activateBonusProgram(id)
        // GraphQL errors become ErrorProcessException built from the response. Exceptions from the
        // service call itself are not caught.
        if (response.hasErrors()) throw ErrorProcessException(response.processError())
        // A null anywhere in this chain returns false rather than throwing.
        return response.data?.activateAvailableBonusProgram?.successResponse?.isSuccess() ?: false
    }

    override suspend fun setBonusProgramActive(id: String): Boolean {
        // The error and result handling matches activateBonusProgram, but the id is sent as
        // bonusProgramId.
        val response = service.setBonusProgramActive(bonusProgramId = id)
        if (response.hasErrors()) throw ErrorProcessException(response.processError())
        return response.data?.setActiveBonusProgram?.successResponse?.isSuccess() ?: false
    }

    companion object {

        private const val TAG = "ProfileBonusRepo"
    }
}
