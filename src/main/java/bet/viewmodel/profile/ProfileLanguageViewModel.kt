/*
 * Saves a chosen app language to the data store on a background dispatcher and reports completion
 * through resultSave. Errors are logged and recorded in Crashlytics, and then resultSave is not
 * posted.
 */
package bet.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.ELanguages
import bet.graphql.web.betting.services.PlatformService
import bet.source.DataStoreRepo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileLanguageViewModel(
    private val dataStore: DataStoreRepo,
    private val service: PlatformService
) : ViewModel() {

    private val _resultSave = MutableLiveData<Boolean>()
    val resultSave: LiveData<Boolean> = _resultSave

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance()
            .log("${ProfileLanguageViewModel::class.simpleName} ${exception.message}")
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    fun saveLanguage(language: ELanguages) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            dataStore.setAppLanguage(language)
            // Only posted after setAppLanguage returns without throwing, so observers never
            // receive false.
            _resultSave.postValue(true)
        }
    }
}
