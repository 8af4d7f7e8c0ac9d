/*
 * Loads one page of news or the details of a single news item through the interactor, and exposes
 * the results as LiveData states. Navigation requests go out as one-shot effects on a SharedFlow.
 * Loading work runs on Dispatchers.Default, so states are set with postValue. Failures in that
 * work are handled by exceptionHandler.
 */
package bet.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.core_models.LogException
import bet.core_models.promotions.NewsContentData
import bet.data.model.profile.news.NewsDetailsItem
import bet.domains.interactors.profile.news.IProfileNewsIteractor
import bet.source.DataStoreRepo
import bet.ui.state.NewsDetailsState
import bet.ui.state.NewsSideEffects
import bet.ui.state.NewsState

import com.apollographql.apollo3.api.Optional
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import web.cms.type.SearchNewsInputTypeInput

class ProfileNewsSharedViewModel(
    private val interactor: IProfileNewsIteractor,
    private val dataStoreRepo: DataStoreRepo
):ViewModel() {

    /**
     * Page size for every request; the caller supplies and advances the offset, so no paging
     * position is kept here.
     */
    private val limit = 10
    private val bonusesSlug = Optional.presentIfNotNull(listOf("bonuses"))
    /**
     * The full news list also includes "bonuses", so bonus items show up in both modes.
     */
    private val newsSlug = Optional.presentIfNotNull(listOf("bonuses", "sports", "esports", "news", "casino", "welcome-bonus"))

    /**
     * A failed request comes back from the interactor as an error state; other failures are only
     * logged, so the state keeps its last value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().log("ProfileNewsSharedViewModel${exception.message}")
        FirebaseCrashlytics.getInstance().recordException(LogException())
    }

    /**
     * Starts as Loading so observers show a loader before the first page arrives.
     */
    private val _newsState = MutableLiveData<NewsState?>(NewsState.Loading)
    val newsState: LiveData<NewsState?> = _newsState

    /**
     * No replay or buffer, so an effect emitted while nothing is collecting is dropped.
     */
    private val _newsEffect = MutableSharedFlow<NewsSideEffects>()
    val newsEffect: SharedFlow<NewsSideEffects> = _newsEffect.asSharedFlow()

    private val _newsDetailsState = MutableLiveData<NewsDetailsState?>(NewsDetailsState.Loading)
    val newsDetailsState: LiveData<NewsDetailsState?> = _newsDetailsState

    fun loadNextNews(offset: Int, isBonusesOnly: Boolean) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // Each call replaces the state with just the fetched page; no earlier pages are merged
            // here.
            _newsState.postValue(
                interactor.getNews(
                    SearchNewsInputTypeInput(
                        limit = Optional.presentIfNotNull(limit),
                        offset = Optional.presentIfNotNull(offset),
                        categorySlugs = if (isBonusesOnly) bonusesSlug else newsSlug
                    )
                )
            )
        }
    }

    fun getNewsDetails(newsId: String? = null, newsContent: NewsContentData? = null) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // Loading is posted first, but postValue can merge it with the next post, so observers
            // may only see the final value.
            _newsDetailsState.postValue(NewsDetailsState.Loading)
            // Without a usable id, show the already loaded content instead of fetching
            if ((newsId == null || newsId == "null") && newsContent != null) {
                _newsDetailsState.postValue(
                    NewsDetailsState.Data(
                        NewsDetailsItem(
                            newsContent.newsContent, newsContent.title, newsContent.newsImageUrl, newsContent.date
                        )
                    )
                )
            } else {
                // Also reached when the id is missing and there is no content; the request then
                // uses an empty id.
                _newsDetailsState.postValue(interactor.getNewsDetails(newsId ?: ""))
            }
        }
    }

    fun clearData() {
        interactor.clearData()
        // Runs on the caller's thread; resetting to Loading means the next page load starts from a
        // loader.
        _newsState.postValue(NewsState.Loading)
    }

    fun navigateToBonuses(fromBonuses: Boolean) {
        // Runs without exceptionHandler on viewModelScope's default dispatcher.
        viewModelScope.launch {
            _newsEffect.emit(NewsSideEffects.NavigateToBonuses(fromBonuses))
        }
    }
}
