/*
 * Collects verification-type emissions and passes each non-null type to
 * kycVerificationMessageInteractor of MainActivityViewModel.
 */
package bet.vulkan.viewmodel

import bet.core_models.EVerificationType

import kotlinx.coroutines.flow.FlowCollector
import bet.viewmodel.MainActivityViewModel

/**
 * Holds the view model only to reach its interactor; emit reads that property on every call.
 */
internal class VerificationTypeCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<EVerificationType?> {
    override suspend fun emit(value: EVerificationType?) {
        // Null statuses are skipped, so the interactor only ever receives a concrete verification
        // type.
        value?.let {
            viewModel.kycVerificationMessageInteractor.updateVerificationStatus(value)
        }
    }
}
