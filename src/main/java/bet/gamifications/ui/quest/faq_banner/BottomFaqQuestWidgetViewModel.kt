/*
 * Starts loading FAQ data as soon as the view model is created, and exposes it as a read-only
 * state flow that starts at Loading.
 */
package bet.gamifications.ui.quest.faq_banner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.gamifications.domain.quest.faq_banner.IQuestFaqBannerInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class BottomFaqQuestWidgetViewModel(
    private val interactor: IQuestFaqBannerInteractor
) : ViewModel() {

    private val _faqDataState =
        MutableStateFlow<QuestFaqBannerState>(QuestFaqBannerState.Loading)
    val faqDataState: StateFlow<QuestFaqBannerState> = _faqDataState
        .asStateFlow()

    /**
     * Runs on the IO dispatcher and is cancelled along with viewModelScope. Each state the
     * interactor emits replaces the one before.
     */
    init {
        viewModelScope
            .launch(Dispatchers.IO) {
                interactor
                    .getEuroFaqData()
                    .collect(_faqDataState)
            }
    }
}
