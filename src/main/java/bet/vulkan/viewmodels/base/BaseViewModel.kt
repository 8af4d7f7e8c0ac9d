/*
 * Stores states of type S by string id in a map that lives only as long as the view model.
 */
package bet.vulkan.viewmodels.base

import androidx.lifecycle.ViewModel

open class BaseViewModel<S>: ViewModel() {

    private val savesStates = HashMap<String, S>()

    fun saveState(id: String, state: S) {
        // Saving again under the same id replaces the earlier state.
        savesStates[id] = state
    }

    fun getState(id: String): S? {
        return savesStates[id]
    }

    fun removeState(id: String) {
        savesStates.remove(id)
    }

    override fun onCleared() {
        super.onCleared()
        savesStates.clear()
    }

}
