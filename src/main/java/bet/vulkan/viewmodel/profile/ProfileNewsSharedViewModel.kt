/*
 * Loads paged news lists and single news items through the interactor and exposes each as
 * read-only LiveData, both starting in Loading. Loads run in viewModelScope on Dispatchers.Default
 * with a shared handler that logs uncaught errors to Crashlytics. clearData resets the interactor
 * and returns the list state to Loading so that the next page request starts from scratch.
 */
package bet.vulkan.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.core_models.LogException
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.domains.interactors.profile.news.IProfileNewsIteractor
import bet.vulkan.ui.state.NewsDetailsState
import bet.vulkan.ui.state.NewsState

import com.apollographql.apollo3.api.Optional
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import web.cms.type.SearchNewsInputTypeInput

class ProfileNewsSharedViewModel(
    private val interactor: IProfileNewsIteractor,
    private val dataStoreRepo: DataStoreRepo,
) : ViewModel() {

    /**
     * Page size for every list request: the caller's offset is passed unchanged, so with an offset
     * of 20 the request asks for up to 10 items after the first 20.
     */
    private val limit = 10
    /**
     * Filter sent when only bonuses are wanted. Both lists are non-null, so these are always
     * Present.
     */
    private val bonusesSlug = Optional.presentIfNotNull(listOf("bonuses"))
    private val newsSlug = Optional.presentIfNotNull(
        listOf("bonuses", "sports", "esports", "news")
    )

    /**
     * If the interactor throws, postValue is never reached and observers keep the last state, for
     * example Loading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, t ->
        FirebaseCrashlytics.getInstance().log("ProfileNewsSharedViewModel" + t.message)
        FirebaseCrashlytics.getInstance().recordException(LogException())
    }

    private val _newsState = MutableLiveData<NewsState>(NewsState.Loading)
    val newsState = _newsState as LiveData<NewsState>

    private val _newsDetailsState = MutableLiveData<NewsDetailsState>(NewsDetailsState.Loading)
    val newsDetailsState = _newsDetailsState as LiveData<NewsDetailsState>

    fun loadNextNews(offset: Int, isBonusesOnly: Boolean) {
        // This runs off the main thread, so state is set with postValue. A failed request is
        // posted as NewsState.Error.
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // The interactor's result replaces the previous list state, so pages are not merged
            // here.
            _newsState.postValue(
                interactor.getNews(
                    SearchNewsInputTypeInput(
                        categories = if (isBonusesOnly) bonusesSlug else newsSlug,
                        limit = Optional.presentIfNotNull(limit),
                        offset = Optional.presentIfNotNull(offset),
                    )
                )
            )
        }
    }

    fun getNewsDetails(newsId: String) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // Loading is posted first so that the old details are not shown. Because postValue
            // coalesces, only the result may arrive if both posts land before the main thread
            // runs.
            _newsDetailsState.postValue(NewsDetailsState.Loading)
            _newsDetailsState.postValue(
                interactor.getNewsDetails(newsId = newsId)
            )
        }
    }

    fun clearData() {
        interactor.clearData()
        // Posted rather than set, but it can come from the main thread.
        _newsState.postValue(NewsState.Loading)
    }

    fun setRedirectToPromotionsTrue() {
        // This save has no exception handler attached.
        viewModelScope.launch(Dispatchers.Default) {
            dataStoreRepo.saveShouldRedirectToPromotions(true)
        }
    }
}
