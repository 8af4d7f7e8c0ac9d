/*
 * Looks up the TextInputLayout wrapping a TextInputEditText, returning null for any other view.
 */
@file:JvmName("ValidationExtensionKt")

package bet.data.validation

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun View.getTextInputLayout(): TextInputLayout? {
    if (this !is TextInputEditText) {
        return null
    }
    // Only the grandparent is checked; any other nesting yields null.
    val parentLayout = parent.parent
    if (parentLayout is TextInputLayout) {
        return parentLayout
    }
    return null
}
