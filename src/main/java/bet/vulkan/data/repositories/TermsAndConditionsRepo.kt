/*
 * Fetches the user's unaccepted terms and rules logs through the CMS service and sends acceptance
 * back. getTermsAndConditions emits a single Result: either a failure carrying the first GraphQL
 * error message, or a LimitResult that sorts each log group into rules or terms by its type.
 * acceptedLimit turns LimitInput groups back into accept inputs built from their versions.
 */
package bet.vulkan.data.repositories

import bet.graphql.web.betting.services.GGWebCmsService
import bet.vulkan.data.enums.ELimitType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import web.cms.TermsAndConditionsQuery
import web.cms.type.AcceptRuleInput
import web.cms.type.AcceptTermsInput

class TermsAndConditionsRepo(private val requests: GGWebCmsService) {

    /**
     * Nothing is requested until the flow is collected, and each collection sends a new request.
     */
    suspend fun getTermsAndConditions(): Flow<Result<LimitResult>> = flow {
        val response = requests.getTermsAndCondition()
        if (response.hasErrors()){
            val msg = response.errors?.firstOrNull()?.message.orEmpty()
            emit(Result.failure(Throwable(msg)))
        } else {
            val terms = mutableListOf<LimitInput>()
            val rules = mutableListOf<LimitInput>()
            // Null data or logs leaves both lists empty and still emits success; a group whose
            // type matches neither RULES nor TERMS is dropped.
            response.data?.unacceptedTermsAndConditionsLogs?.logs?.forEach {item ->
                val items = item.logs.map { it.version }
                // Both lists map the same logs in order, so descriptions and versions stay
                // index-aligned.
                val descriptions = item.logs.map { it.log }
                if (item.type == ELimitType.RULES.type) rules.add(LimitInput(descriptions,items))
                else if (item.type == ELimitType.TERMS.type) terms.add(LimitInput(descriptions, items))
            }
            emit(Result.success(LimitResult(rules, terms)))
        }
    }

    suspend fun acceptedLimit(type: ELimitType, data: List<LimitInput>): Result<Boolean> {
        // Builds one AcceptRuleInput per group with all of that group's versions; every group is
        // sent under the single type given.
        val terms = data.map { AcceptRuleInput(version = it.versions, type = type.type) }
        val input = AcceptTermsInput(terms = terms)
        val response = requests.acceptedTermsAndCondition(input)
        return if (response.hasErrors()){
            val msg = response.errors?.firstOrNull()?.message.orEmpty()
            Result.failure(Throwable(msg))
        } else Result.success(true)
    }

    /**
     * Declared inner, so each instance keeps a reference to the repo that created it.
     */
    inner class LimitResult(val rules: List<LimitInput>, val terms: List<LimitInput>)

    inner class LimitInput(val logs: List<String>, val versions: List<String>)
}
