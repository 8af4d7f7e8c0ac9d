/*
 * Callback that reports a successful terms acceptance to the main activity's view model.
 */
package bet.ui.activity

import bet.viewmodel.MainActivityViewModel

internal class SuccessAcceptedTermsAction(private val receiver: MainActivityViewModel) : () -> Unit {
    override fun invoke() {
        receiver.successAcceptedTerms()
    }
}
