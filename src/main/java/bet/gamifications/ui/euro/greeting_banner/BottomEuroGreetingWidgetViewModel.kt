/*
 * Holds the greeting banner state for the widget, starting at Loading and replaced by each value
 * the interactor's flow emits.
 */
package bet.gamifications.ui.euro.greeting_banner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.gamifications.domain.euro.greeting_banner.IEuroGreetingBannerInteractor
import bet.gamifications.state.greeting_banner.EuroGreetingBannerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BottomEuroGreetingWidgetViewModel(
    private val interactor: IEuroGreetingBannerInteractor
) : ViewModel() {

    private val _faqDataState = MutableStateFlow<EuroGreetingBannerState>(
        EuroGreetingBannerState.Loading
    )
    val faqDataState: StateFlow<EuroGreetingBannerState> = _faqDataState.asStateFlow()

    init {
        // Collection starts once per view model instance, runs off the main thread and stops when
        // viewModelScope is cancelled; since the target is a StateFlow, an emission equal to the
        // current state is not passed on to observers.
        viewModelScope.launch(Dispatchers.Default) {
            interactor.getEuroGreetingBannerState().collect(_faqDataState)
        }
    }
}
