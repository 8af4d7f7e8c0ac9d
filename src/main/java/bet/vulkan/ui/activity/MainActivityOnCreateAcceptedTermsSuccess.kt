/*
 * Callback that reports a successful terms acceptance to the activity's view model.
 */
package bet.vulkan.ui.activity

import bet.ui.activity.MainActivity

private class MainActivityOnCreateAcceptedTermsSuccess(private val activity: MainActivity):
    Function0<Unit> {
    override fun invoke() {
        activity.viewModel.successAcceptedTerms()
    }
}
