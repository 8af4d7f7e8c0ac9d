/*
 * Filters a list of selectable items by typed text and marks items whose title contains a key as
 * selected. bindData combines the fixed data with the debounced filter state on a background
 * dispatcher and publishes each result, while filterItem feeds new text into that state. Errors in
 * either coroutine are logged to Crashlytics.
 */
package bet.core_ui.dialogs.selectItemDialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.changeItem
import bet.core_models.selectItem.SelectItemData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

class SelectorItemViewModel : ViewModel() {

    // Starts empty, so the first combined emission is the whole unfiltered list, with no delay.
    private val stateFilter = MutableStateFlow("")
    // A replay of 1 lets a subscriber that arrives later still get the latest list.
    private val _resultList = MutableSharedFlow<List<SelectorItemAdapter.SelectedItemDataWrap>>(1)
    val resultList: SharedFlow<List<SelectorItemAdapter.SelectedItemDataWrap>> = _resultList.asSharedFlow()

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().log("SelectorItemViewModel " + exception.message)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    fun bindData(data: List<SelectItemData>, key: String) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            combine(
                flowOf(data),
                // Clearing the filter applies at once; typed text is debounced.
                stateFilter.debounce { filterText -> if (filterText.isEmpty()) 0L else 300L }
            ) { data, filter ->
                val mappedList = if (filter.isEmpty()) {
                    data.map { SelectorItemAdapter.SelectedItemDataWrap(it) }
                } else {
                    // Case-insensitive substring match: the filter "ba" keeps both "Basket" and
                    // "Alabama".
                    data.filter { selectItem -> selectItem.title.contains(filter, true) }
                        .map { SelectorItemAdapter.SelectedItemDataWrap(it) }
                }
                // The key must be non-empty because every title contains the empty string, which
                // would mark all items as selected.
                mappedList.changeItem(
                    { it.item.title.contains(key, true) && key.isNotEmpty() },
                    { wrapItem -> wrapItem.copy(isSelected = true) },
                )
            }.collect {
                _resultList.emit(it)
            }
        }
    }

    fun filterItem(title: String) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // The StateFlow ignores a value equal to its current one, so sending the same text
            // twice does not filter again.
            stateFilter.emit(title)
        }
    }
}
