/*
 * Ignores the Boolean it receives and treats each emission as a trigger to refresh the view
 * model's verification status.
 */
package bet.vulkan.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import bet.viewmodel.MainActivityViewModel

internal class VerificationCheckCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.updateVerificationStatus()
    }
}
