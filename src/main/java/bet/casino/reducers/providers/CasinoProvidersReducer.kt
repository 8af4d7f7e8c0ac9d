/*
 * Turns the provider repository's result into provider-list screen state, fetching again when the
 * language flow emits a new value. Each fetch emits Loading, then Data with mapped and sorted
 * providers or a formatted Error. Exceptions thrown upstream are logged to Crashlytics and become
 * a final Error.
 */
package bet.casino.reducers.providers

import bet.casino.data.mappers.mapToData
import bet.casino.repo.providers.ICasinoProviderRepo
import bet.casino.screens.providers.CasinoProvidersState
import bet.core.LanguageAppContainer
import bet.core.errors.processErrorAsFormatted

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class CasinoProvidersReducer(private val repo: ICasinoProviderRepo) : ICasinoProvidersReducer {

    // Providers are reloaded every time the app language changes.
    override suspend fun getProvidersState(): Flow<CasinoProvidersState> {
        // Equal consecutive language values are dropped, so the same language does not start a
        // second fetch.
        return LanguageAppContainer.languageFLow.distinctUntilChanged()
            .transformLatest {
                emitAll(
                    flow {
                        emit(CasinoProvidersState.Loading)
                        emit(createProvidersState())
                    }
                )
            }
            .onStart { emit(CasinoProvidersState.Loading) }
            .catch {
                FirebaseCrashlytics.getInstance().log("Casino error CasinoProvidersReducer" + it.message)
                FirebaseCrashlytics.getInstance().recordException(it)
                emit(CasinoProvidersState.Error(it.processErrorAsFormatted()))
            }
    }

    private suspend fun createProvidersState(): CasinoProvidersState =
        repo.getProviders().mapToData(
            { resultModel ->
                CasinoProvidersState.Data(resultModel.map { it.mapToData() }.sortedBy { it.name }.sortedBy { it.priority })
            },
            { CasinoProvidersState.Error(it.processErrorAsFormatted()) }
        )
}
