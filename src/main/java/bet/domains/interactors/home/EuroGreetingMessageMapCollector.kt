/*
 * Maps each upstream value to a success greeting message state and reads the banner flag from the
 * home repository on every emission.
 */
package bet.domains.interactors.home

import bet.core.ELanguages
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.FlowCollector

internal class EuroGreetingMessageMapCollector<T>(
    private val downstream: FlowCollector<HomeContract.EuroGreetingMessageState>,
    private val interactor: HomeInteractor,
) : FlowCollector<T> {

    /**
     * A value that is not a language throws ClassCastException, so nothing reaches downstream.
     */
    override suspend fun emit(value: T) {
        // The upstream value must be a language; it is not used further.
        val language = value as ELanguages
        downstream.emit(
            HomeContract.EuroGreetingMessageState(
                processState = HomeContract.ProcessState.Success,
                showGreetingBanner = interactor.homeRepository.getHasGreetingMessage(),
            )
        )
    }
}
