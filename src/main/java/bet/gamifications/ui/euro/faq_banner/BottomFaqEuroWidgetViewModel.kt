/*
 * Holds the sheet's FAQ state, starting at Loading and then mirroring every value the interactor's
 * flow emits. Collection runs on Dispatchers.Default inside viewModelScope, so it stops when the
 * view model is cleared.
 */
package bet.gamifications.ui.euro.faq_banner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.gamifications.domain.euro.faq_banner.IEuroFaqBannerInteractor
import bet.gamifications.state.faq_banner.EuroFaqBannerState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BottomFaqEuroWidgetViewModel(private val interactor: IEuroFaqBannerInteractor) : ViewModel() {

    private val _faqDataState = MutableStateFlow<EuroFaqBannerState>(EuroFaqBannerState.Loading)
    val faqDataState: StateFlow<EuroFaqBannerState> = _faqDataState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            interactor.getEuroFaqData().collect(_faqDataState)
        }
    }
}
