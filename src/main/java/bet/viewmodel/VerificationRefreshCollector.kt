/*
 * Triggers the view model's verification status refresh on every emission, whether the value is
 * true or false.
 */
package bet.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class VerificationRefreshCollector(
    private val model: MainActivityViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.updateVerificationStatus()
    }
}
