/*
 * Lists the restriction outcomes a navigation can run into, each one a singleton except
 * TermsLimit, which carries the MessageRoute involved. addToHistoryStack is true only for Login,
 * NotVerification and PersonalDataNotFilled.
 */
package bet.ui.route

import bet.core.navigation.MessageRoute

sealed class RestrictionRule(val addToHistoryStack: Boolean) {
    object Empty : RestrictionRule(false)
    object Login : RestrictionRule(true)
    object NotVerification : RestrictionRule(true)
    object PersonalDataNotFilled : RestrictionRule(true)
    object WaitingApproveVerification : RestrictionRule(false)
    object WaitingDocumentsVerification : RestrictionRule(false)
    object MakeDeposit : RestrictionRule(false)
    object LostBonuses : RestrictionRule(false)
    object RestrictionRefundSum : RestrictionRule(false)
    data class TermsLimit(val route: MessageRoute) : RestrictionRule(false)
    object Support : RestrictionRule(false)
}
