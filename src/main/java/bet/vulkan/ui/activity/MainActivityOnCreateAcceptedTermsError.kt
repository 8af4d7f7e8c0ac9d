/*
 * Callback that reports a failed terms acceptance to the activity's view model.
 */
package bet.vulkan.ui.activity

import bet.ui.activity.MainActivity

private class MainActivityOnCreateAcceptedTermsError(private val activity: MainActivity): Function0<Unit> {
    override fun invoke() {
        activity.viewModel.errorAcceptedTerms()
    }
}
