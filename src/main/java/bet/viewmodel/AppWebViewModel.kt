/*
 * Decides what a web view screen should show and publishes it as a StateFlow that starts as
 * Loading. On creation it launches one coroutine. If a full URL is given, that URL is emitted with
 * an authentication header; otherwise the page HTML is loaded from the repository by segment. Any
 * exception thrown in that coroutine goes to the handler, which reports it to Crashlytics and
 * turns it into an Error state.
 */
package bet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.data.repositories.web_view.IAppWebViewRepo
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.state.AppWebViewState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AppWebViewModel(
    segment: String?,
    fullUrl: String?,
    repo: IAppWebViewRepo,
    tokensRepo: TokensRepo,
) : ViewModel() {
    private val _state: MutableStateFlow<AppWebViewState> = MutableStateFlow(AppWebViewState.Loading)
    val state: StateFlow<AppWebViewState> = _state.asStateFlow()

    private val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                FirebaseCrashlytics.getInstance().apply {
                    log("AppWebViewModel ${exception.message}")
                    recordException(exception)
                }
                // On a MutableStateFlow, tryEmit never suspends and always succeeds, so it can be
                // called from this non-suspending handler.
                _state.tryEmit(AppWebViewState.Error(exception.message ?: "Unknown error"))
            }
        }

    init {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            if (fullUrl != null) {
                val headers = mapOf(
                    "X-Paseto" to tokensRepo.pasetoToken
                )
                _state.emit(AppWebViewState.URL(url = fullUrl, headers = headers))
                // With a full URL the repository is never queried and segment is ignored.
                return@launch
            }
            val html = repo.getPage(
                id = segment
            )
            if (html == null) {
                _state.emit(AppWebViewState.Error("Invalid content"))
            } else {
                _state.emit(AppWebViewState.HTMLContent(html))
            }
        }
    }
}
