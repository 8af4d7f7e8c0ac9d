/*
 * Decides once, when the view model is created, what a web view should load: either a full URL
 * paired with a bearer Authorization header, or a page looked up from the repo by segment. The
 * work runs on a background coroutine in the view model's scope, and observers receive the result
 * through LiveData. Failures are sent to Crashlytics instead of crashing the app.
 */
package bet.vulkan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.graphql.web.auth.repositories.TokensRepo
import bet.vulkan.data.repositories.web_view.IAppWebViewRepo

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppWebViewModel(
        segment: String?,
        fullUrl: String?,
        repo: IAppWebViewRepo,
        tokensRepo: TokensRepo,
) : ViewModel() {

    private val _urlData = MutableLiveData<String>()
    val urlData : LiveData<String>
        get() = _urlData
    private val _fullUrlData = MutableLiveData<Pair<String, Map<String, String>>?>()
    val fullUrlData : LiveData<Pair<String, Map<String, String>>?>
        get() = _fullUrlData

    /**
     * On failure, this logs and records the exception, and neither LiveData receives a value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().log("AppWebViewModel " + exception.message)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    init {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            if(fullUrl != null){
                // A non-null fullUrl takes precedence, and segment is then ignored; postValue is
                // used because this code runs off the main thread.
                _fullUrlData.postValue(fullUrl to mapOf("Authorization" to "Bearer " + tokensRepo.getAuthToken()))
            } else {
                _urlData.postValue(repo.getPage(segment))
            }
        }
    }
}
