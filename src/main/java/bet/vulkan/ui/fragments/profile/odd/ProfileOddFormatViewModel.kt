/*
 * Reads the stored odd format once at creation and exposes it as LiveData, falling back to
 * STANDART when the flow emits nothing. Saving writes the chosen format to the data store, then
 * signals completion on resultSave. Both run on Dispatchers.Default, so values are posted, not
 * set.
 */
package bet.vulkan.ui.fragments.profile.odd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.vulkan.data.repositories.DataStoreRepo
import data.enums.OddFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class ProfileOddFormatViewModel(
    private val dataStore: DataStoreRepo
) : ViewModel() {
    private val _resultSave = MutableLiveData<Boolean>()
    val resultSave: LiveData<Boolean> = _resultSave
    private val _currentFormat = MutableLiveData<OddFormat>()
    val currentFormat: LiveData<OddFormat> = _currentFormat

    init {
        viewModelScope.launch(Dispatchers.Default) {
            _currentFormat.postValue(dataStore.getOddFormatFlow().firstOrNull() ?: OddFormat.STANDART)
        }
    }

    fun updateOddFormat(format: OddFormat) {
        viewModelScope.launch(Dispatchers.Default) {
            dataStore.setOddFormat(format)
            // Posted only after setOddFormat returns, so observers act once the write is done. The
            // value is always true, so observers use only the emission.
            _resultSave.postValue(true)
        }
    }
}
