/*
 * Helpers for views, the keyboard, the clipboard and text. The keyboard helpers go through
 * InputMethodManager using a window token or a focused view. textChangesFlow wraps a TextWatcher
 * in a cold Flow that removes the watcher when collection stops.
 */
package bet.core_ui.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.hide() {
    this?.visibility = View.GONE
}

fun AppCompatTextView.setDrawableIds(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    // 0 means no drawable on that side, so any null argument clears that side; start and end
    // follow the layout direction.
    setCompoundDrawablesRelativeWithIntrinsicBounds(start ?: 0, top ?: 0, end ?: 0, bottom ?: 0)
}

fun Context.hideKeyboard(view: View?) {
    val target = view ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(target.windowToken, 0)
}

fun Activity.hideKeyboard() {
    // Falls back to the decor view when nothing has focus, so a window token is still found.
    hideKeyboard(currentFocus ?: window?.decorView)
}

fun Context.showKeyboard(view: View?) {
    val target = view ?: return
    // showSoftInput works on a view that has focus, so focus is requested first.
    target.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
}

/** A click listener that ignores clicks coming within timeMs of the last one it let through. */
fun View.setDebouncedOnClickListener(timeMs: Long = 500L, action: (View) -> Unit) {
    // Captured per call, so each listener keeps its own last time. Example with timeMs 500: clicks
    // at 1000, 1300 and 1600 ms run, are dropped and run, since 300 < 500 and 600 >= 500.
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < timeMs) return@setOnClickListener
        lastClick = now
        action(view)
    }
}

fun View.setMarginBottom(margin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = margin
    // Assigning layoutParams back makes the view lay out again; views without margin params are
    // left unchanged.
    layoutParams = params
}

fun View.setMarginTop(margin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = margin
    layoutParams = params
}

/** The text of the field after each change, once it has rested for debounceMs. */
@OptIn(FlowPreview::class)
fun EditText.textChangesFlow(debounceMs: Long): Flow<CharSequence> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // A String copy is sent because the Editable keeps changing; the text already present
            // is not emitted, only edits.
            if (s != null) trySend(s.toString())
        }
    }
    addTextChangedListener(watcher)
    // Keeps the flow open until the collector cancels, then detaches the watcher.
    awaitClose { removeTextChangedListener(watcher) }
}.debounce(debounceMs)

/** Where the view is on the screen. */
fun View.getViewCoordinatesRect(): Rect {
    val location = IntArray(2)
    getLocationOnScreen(location)
    // In screen pixels; width and height are 0 before the first layout.
    return Rect(location[0], location[1], location[0] + width, location[1] + height)
}

fun Context.copyToClipboard(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
        ?.setPrimaryClip(ClipData.newPlainText(text, text))
}

/** True when more than half of the letters are Cyrillic. */
fun String.containsMostlyCyrillic(): Boolean {
    val letters = filter { it.isLetter() }
    if (letters.isEmpty()) return false
    val cyrillic = letters.count { Character.UnicodeBlock.of(it) == Character.UnicodeBlock.CYRILLIC }
    // Example: 3 Cyrillic letters out of 6 give 6 > 6, which is false, so exactly half is not
    // enough. Digits, spaces and punctuation are ignored.
    return cyrillic * 2 > letters.length
}
