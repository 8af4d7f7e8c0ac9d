/*
 * Loads the stored odds format once and saves a new one on request, exposing each through LiveData
 * for a screen to observe.
 */
package bet.ui.fragments.profile.odd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core_models.OddFormat
import bet.source.DataStoreRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class ProfileOddFormatViewModel(private val dataStore: DataStoreRepo) : ViewModel() {

    private val _resultSave = MutableLiveData<Boolean>()
    val resultSave: LiveData<Boolean> = _resultSave

    private val _currentFormat = MutableLiveData<OddFormat>()
    val currentFormat: LiveData<OddFormat> = _currentFormat

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // firstOrNull takes only the value stored now, not later changes, and an empty flow
            // falls back to STANDART.
            _currentFormat.postValue(dataStore.getOddFormatFlow().firstOrNull() ?: OddFormat.STANDART)
        }
    }

    fun updateOddFormat(format: OddFormat) {
        viewModelScope.launch(Dispatchers.Default) {
            dataStore.setOddFormat(format)
            // Posted only after setOddFormat returns, so observers get true once the write is
            // done.
            _resultSave.postValue(true)
        }
    }
}
