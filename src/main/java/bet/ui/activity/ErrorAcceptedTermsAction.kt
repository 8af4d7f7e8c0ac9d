/*
 * Callback that reports a failed terms acceptance to the main activity's view model.
 */
package bet.ui.activity

import bet.viewmodel.MainActivityViewModel

internal class ErrorAcceptedTermsAction(private val receiver: MainActivityViewModel) : () -> Unit {
    override fun invoke() {
        receiver.errorAcceptedTerms()
    }
}
