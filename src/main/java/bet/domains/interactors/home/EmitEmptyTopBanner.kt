package bet.domains.interactors.home

import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.FlowCollector

/** On error, emits a successful state with no banners. */
@Suppress("unused")
private suspend fun FlowCollector<HomeContract.TopBannerState>.emitEmptyTopBanner(
    throwable: Throwable,
) = emit(
    HomeContract.TopBannerState(
        processState = HomeContract.ProcessState.Success,
        banners = listOf(),
    )
)
