/*
 * Runs the collections loader with the interactor and the auth-and-language pair, then emits the
 * result to the collector as one success state.
 */
package bet.domains.interactors.home

import bet.core.ELanguages
import bet.core_models.auth.AuthStateData
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CasinoCollectionsStateCollector(
    private val interactor: HomeInteractor,
    private val pair: Pair<AuthStateData, ELanguages>,
) {
    suspend operator fun invoke(collector: FlowCollector<HomeContract.CasinoCollectionsState>) {
        // coroutineScope waits for every child the loader starts; if one fails, the exception
        // propagates here and no success state is emitted.
        val collections = coroutineScope {
            CasinoCollectionsLoader(interactor, pair).invoke(this)
        }
        collector.emit(
            HomeContract.CasinoCollectionsState(
                processState = HomeContract.ProcessState.Success,
                collections = collections
            )
        )
    }
}
