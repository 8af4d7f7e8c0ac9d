/*
 * Fetches the user's unaccepted terms-and-conditions logs from the CMS service and groups them
 * into rules and terms. It also sends acceptances back for a given limit type. Each group entry
 * holds two parallel lists: log texts and their versions. In both operations a response with
 * errors becomes Result.failure, carrying only the first error's message.
 */
package bet.data.repositories

import bet.data.enums.ELimitType
import bet.graphql.web.betting.services.GGWebCmsService
import kotlinx.coroutines.flow.flow
import web.cms.type.AcceptRuleInput
import web.cms.type.AcceptTermsInput

class TermsAndConditionsRepo(
    private val requests: GGWebCmsService,
) {
    /**
     * This is a cold flow, so the request runs only when the flow is collected and runs again on
     * every collection. Each collection emits one Result.
     */
    suspend fun getTermsAndConditions() = flow {
        val response = requests.getTermsAndCondition()
        if (response.hasErrors()) {
            emit(Result.failure(Throwable(response.errors?.firstOrNull()?.message.orEmpty())))
        } else {
            val tempTerms = mutableListOf<LimitInput>()
            val tempRules = mutableListOf<LimitInput>()
            // Entries whose type is neither RULES nor TERMS are dropped. Null data leaves both
            // lists empty, so success can carry empty rules and terms.
            response.data?.unacceptedTermsAndConditionsLogs?.logs?.forEach {
                // Both lists come from the same logs in the same order, so index i of versions
                // belongs to index i of logs.
                val versions = it.logs.map { it.version }
                val logs = it.logs.map { it.log }

                if (it.type == ELimitType.RULES.type) {
                    tempRules.add(LimitInput(logs, versions))
                } else if (it.type == ELimitType.TERMS.type) {
                    tempTerms.add(LimitInput(logs, versions))
                }
            }
            val tempData = LimitResult(tempRules, tempTerms)
            emit(Result.success(tempData))
        }
    }

    /**
     * Builds one AcceptRuleInput per LimitInput, all tagged with the given type. Only versions are
     * sent; the log texts are not. On success the result is always true.
     */
    suspend fun acceptedLimit(type: ELimitType, data: List<LimitInput>): Result<Boolean> {
        val item = AcceptTermsInput(
            data.map { input ->
                AcceptRuleInput(
                    type = type.type,
                    versions = input.versions,
                )
            },
        )
        val response = requests.acceptedTermsAndCondition(item)
        return if (response.hasErrors()) {
            Result.failure(Throwable(response.errors?.firstOrNull()?.message.orEmpty()))
        } else {
            Result.success(true)
        }
    }

    class LimitInput(
        val logs: List<String>,
        val versions: List<String>,
    )

    class LimitResult(
        val rules: List<LimitInput>,
        val terms: List<LimitInput>,
    )
}
