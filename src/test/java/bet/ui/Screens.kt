/*
 * Keeps the view models a test opens in one ViewModelStore, each under a key of its own, so that
 * clear() ends all of them at once.
 */
package bet.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * The screen models a test opens, kept in a ViewModelStore as a screen keeps them; clear() ends
 * them as leaving the screen does, so no collector of a finished test outlives it.
 */
class Screens {
    private val store = ViewModelStore()
    /**
     * Makes every key unique, so two models of the same class both stay: the first is kept as
     * screen-0 and the next as screen-1.
     */
    private var opened = 0

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> open(model: T): T = ViewModelProvider(store, object : ViewModelProvider.Factory {
        // The factory returns the instance it was given, which the store then keeps under the new
        // key.
        override fun <V : ViewModel> create(modelClass: Class<V>): V = model as V
    }).get("screen-${opened++}", model.javaClass)

    fun clear() = store.clear()
}
