/*
 * Runs a two-step acceptance flow over rules and terms. parseState stores both lists and picks the
 * first step, with rules ahead of terms. nextStepState marks the current step accepted and picks
 * the next pending step. getDataByType returns the stored list for a type. parseState has to run
 * first, because until then both lists and currentTerms are null and nextStepState returns Error.
 */
package bet.ui.dialogs.terms_dialog

import bet.data.enums.ELimitType
import bet.data.repositories.TermsAndConditionsRepo
import bet.ui.state.TermsAndConditionsState

class TermsAcceptContainer {

    private var terms: List<TermsAndConditionsRepo.LimitInput>? = null
    private var rules: List<TermsAndConditionsRepo.LimitInput>? = null
    private var termsWasAccept: Boolean = false
    private var rulesWasAccept: Boolean = false
    var currentTerms: ELimitType? = null

    fun parseState(state: TermsAndConditionsRepo.LimitResult): TermsAndConditionsState {
        // An empty list counts as already accepted, so that step is skipped. For example, with no
        // rules and two terms, rulesWasAccept is true and the first step is TERMS.
        rulesWasAccept = state.rules.isEmpty()
        termsWasAccept = state.terms.isEmpty()
        rules = state.rules
        terms = state.terms

        return when {
            state.rules.isNotEmpty() -> {
                currentTerms = ELimitType.RULES
                TermsAndConditionsState.Data(ELimitType.RULES, state.rules)
            }

            state.terms.isNotEmpty() -> {
                currentTerms = ELimitType.TERMS
                TermsAndConditionsState.Data(ELimitType.TERMS, state.terms)
            }

            else -> TermsAndConditionsState.AlreadyAccept
        }
    }

    fun getDataByType(type: ELimitType): List<TermsAndConditionsRepo.LimitInput> {
        if (type == ELimitType.TERMS && terms != null)
            return terms!!
        if (type == ELimitType.RULES && rules != null)
            return rules!!
        return emptyList()
    }

    /**
     * After rules are accepted while terms are pending, this returns Data(TERMS, terms). After the
     * last pending step it clears currentTerms and returns SuccessAccepted.
     */
    fun nextStepState(): TermsAndConditionsState {
        if (currentTerms == ELimitType.RULES)
            rulesWasAccept = true
        if (currentTerms == ELimitType.TERMS)
            termsWasAccept = true

        return when {
            rulesWasAccept && termsWasAccept -> {
                currentTerms = null
                TermsAndConditionsState.SuccessAccepted
            }
            !rulesWasAccept && rules != null -> {
                currentTerms = ELimitType.RULES
                TermsAndConditionsState.Data(ELimitType.RULES, rules!!)
            }
            !termsWasAccept && terms != null -> {
                currentTerms = ELimitType.TERMS
                TermsAndConditionsState.Data(ELimitType.TERMS, terms!!)
            }
            else -> TermsAndConditionsState.Error("Internal error")
        }
    }

}
