/*
 * Turns a network status into a stream of SportState values for the calling collector. When the
 * network is lost, it replays the last Data held in the shared lastState ref, or Loading if there
 * is none. Otherwise it combines categories, banners, the interactor's filter, the category
 * selection and the odds format, then maps them through mapDataForState. Each resulting Data is
 * written back into lastState, so online calls fill the cache that offline calls read. Errors are
 * caught and passed to updateAllData instead of being emitted.
 */
package bet.vulkan.domains.interactors.sport

import bet.core.ELanguages
import bet.core.network.CoreNetworkStatus
import bet.ui.state.SportState
import bet.utils.retryAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import bet.domains.interactors.sport.BetsInteractor

private suspend fun FlowCollector<SportState>.getBetsFlowFlatMapLatest(
    networkStatus: CoreNetworkStatus,
    lastState: Ref.ObjectRef<SportState.Data?>,
    interactor: BetsInteractor,
    locale: ELanguages
) {
    // Получаем flow в зависимости от статуса
    val flow = when (networkStatus) {
        // Emits a single value and completes, so a Lost status never triggers any repository
        // request.
        CoreNetworkStatus.Lost -> {
            // При отсутствии сети возвращаем кэш, если есть, иначе Loading
            lastState.element?.let { flowOf(it) } ?: flowOf(SportState.Loading)
        }
        else -> {
            // Emits only after all five sources have emitted at least once, and again whenever any
            // one of them changes.
            combine(
                flow {
                    emit(
                        interactor.repo.getCategories(interactor.countryProvider.getDeviceCountry())
                    )
                },
                flow {
                    // The banner request goes through retryAction with an empty list treated as
                    // unsuccessful and a limit of 3.
                    emit(
                        retryAction(
                            isSuccess = { data -> data.isNotEmpty() },
                            maxRetries = 3,
                            block = {
                                interactor.bannerRepo.requestBanners(locale)
                            }
                        )
                    )
                },
                interactor.typeFilter,
                interactor.categorySelect,
                interactor.repo.getOddFormat()
            ) { filterData, banners, filter, search, format ->
                BetsInteractor.DateForState.Data(
                    filterData = filterData,
                    banners = banners,
                    gameFilter = filter,
                    categorySelect = search,
                    format = format
                )
            }
                .map { it as BetsInteractor.DateForState }
                .catch {
                    // Swallows errors from the combined sources, so the flow completes without
                    // emitting a value for the failed attempt.
                    interactor.updateAllData(500)
                }
                .transform { data ->
                    interactor.trackInteractorStatusPayment.emit(Unit)
                    // The payment-status signal is sent before each data item is passed on.
                    emit(data)
                }
                .flatMapLatest { data ->
                    flowOf(interactor.mapDataForState(data))
                }
                .map { it as SportState }
                .onStart {
                    // Loading reaches the collector before any request finishes.
                    emit(SportState.Loading)
                }
                .catch {
                    // Covers failures after the first catch, such as in mapDataForState or the
                    // signal emit.
                    interactor.updateAllData(500)
                }.onEach { it ->
                    if (it is SportState.Data) {
                        // Only Data is cached, so Loading never overwrites the last good state.
                        lastState.element = it
                    }
                }
                .cancellable()
        }
    }

    // Suspends until the chosen flow completes or the collector is cancelled.
    emitAll(flow)
}
