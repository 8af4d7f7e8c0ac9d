/*
 * Implements the bonus repository on top of GGWebBonusService, with one service call per method
 * and no state besides the service. Responses that carry GraphQL errors become an
 * ErrorProcessException built by processError. The list fetches map server items to
 * BonusPlayerTemplateEntity and fall back to an empty list when data or the list is missing. The
 * actions report true only when the server message equals "ok".
 */
package bet.vulkan.data.repositories.profile.bonus

import bet.graphql.web.betting.factory.expandApolloError
import bet.graphql.web.betting.model.BonusPlayerTemplateEntity
import bet.graphql.web.betting.services.GGWebBonusService
import bet.vulkan.domains.mappers.mapToTemplateEntity
import bet.vulkan.utils.errors.ErrorProcessException
import com.apollographql.apollo3.exception.ApolloHttpException
import utils.errors.processError

internal class ProfileBonusRepo(
    private val service: GGWebBonusService
) : IProfileBonusRepo {

    override suspend fun getProcessingBonuses(): List<BonusPlayerTemplateEntity> {

        val response = service.getBonusProgramsActive()

        // Errors are checked before data is read, so any partial data sent alongside errors is
        // dropped.
        if (response.hasErrors()) {
            throw ErrorProcessException(processError(response))
        }

        // Only processing bonuses get the response's currency code passed to the mapper.
        val currencyCode = response.data?.relevantCurrency ?: ""

        return response
            .data
            ?.bonusProgramsFullProcessing
            ?.map { it.mapToTemplateEntity(currencyCode = currencyCode) }
            ?: emptyList()
    }

    override suspend fun getAvailableBonuses(): List<BonusPlayerTemplateEntity> {

        val response = service.getBonusProgramsAvailable()

        if (response.hasErrors()) {
            throw ErrorProcessException(processError(response))
        }

        return response
            .data
            ?.bonusProgramsFullAvailable
            ?.map { it.mapToTemplateEntity() }
            ?: emptyList()
    }

    override suspend fun getArchivedBonuses(): List<BonusPlayerTemplateEntity> {

        val response = service.getBonusProgramsArchived()

        if (response.hasErrors()) {
            throw ErrorProcessException(processError(response))
        }

        // Archived items sit one level deeper, under a list field, unlike the other two fetches.
        return response
            .data
            ?.bonusProgramsFullArchived
            ?.list
            ?.map { it.mapToTemplateEntity() }
            ?: emptyList()
    }


    @Throws(ErrorProcessException::class)
    override suspend fun activatePromoCode(code: String): Boolean {

        try {
            // This action wraps the call in expandApolloError instead of checking hasErrors; only
            // ApolloHttpException is converted below, from its message, and other exceptions
            // propagate unchanged.
            val response = expandApolloError {
                service.useRedeemCode(code = code)
            }

            val ok = response.data?.useRedeemCode?.let { return@let it.message?.toString() }

            // The match is case-sensitive: a message of "OK", a null message or missing data all
            // give false.
            return ok == "ok"

        } catch (e: ApolloHttpException) {

            throw ErrorProcessException(processError(e.message))

        }
    }

    @Throws(ErrorProcessException::class)
    override suspend fun activateBonusProgram(id: String): Boolean {

        val response = service.activateBonusProgram(id = id)

        if (response.hasErrors()) {
            throw ErrorProcessException(processError(response))
        }

        val ok = response.data?.activateBonusProgram?.let { return@let it.message?.toString() }

        return ok == "ok"

    }

    @Throws(ErrorProcessException::class)
    override suspend fun setBonusProgramActive(id: String): Boolean {

        val response = service.setBonusProgramActive(id = id)

        if (response.hasErrors()) {
            throw ErrorProcessException(processError(response))
        }

        val ok = response.data?.setBonusProgramActive?.let { return@let it.message?.toString() }

        return ok == "ok"
    }


    companion object {
        private const val TAG = "ProfileBonusRepo"
    }
}
