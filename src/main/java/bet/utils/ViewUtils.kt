/*
 * Extension helpers for Android views: click binding, showing and hiding, inflation, text watchers
 * that clean up or cap numeric input, keyboard visibility tracking, inline images and compound
 * drawables, blocking copy and cut, and height animation. Most receivers are nullable and do
 * nothing when null. The numeric helpers share `removeEndZero` and `roundToTwo` and accept a comma
 * as the decimal separator.
 */
package bet.utils

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import bet.core.errors.ErrorProcess
import bet.core_models.utils.roundToTwo

import com.google.android.material.textfield.TextInputLayout

import java.math.RoundingMode
import java.text.DecimalFormat

import utils.VerticalImageSpan

fun View?.onClick(any:Any){
    this?.setOnClickListener { any }
}

/**
 * Runs `action` with the clicked view as its receiver.
 */
fun View?.onClick(action: View.() -> Any?){
    this?.setOnClickListener { it.action() }
}

fun View?.show() {
    this?.let {
        visibility = View.VISIBLE
    }
}

/**
 * Uses GONE rather than INVISIBLE, so the view also gives up its layout space.
 */
fun View?.hide() {
    this?.let {
        visibility = View.GONE
    }
}
fun View?.onClick(action: () -> Any?) {
    this?.setOnClickListener { action() }
}

/**
 * Inflates the layout and attaches its root into this group.
 */
fun ViewGroup.inflateXml(res: Int) {
    val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    inflater.inflate(res, this)
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}
/**
 * Normalizes numeric text with `removeEndZero` (for example "2.50" becomes "2.5"). While the field
 * has focus, only the callback gets the normalized text and the field is left as typed, so partial
 * input such as "1." is not rewritten. Once focus is gone, differing text is written back with
 * `setText`. Changes are ignored while the field is not visible.
 */
fun EditText?.removeEndZeroDecimal(afterTextChanged: ((String) -> Unit)? = null) {
    val editText = this ?: return
    var current: String? = null
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (editText.visibility != View.VISIBLE) {
                return
            }
            if (s.isNullOrEmpty()) {
                current = null
                afterTextChanged?.invoke("")
                return
            }
            val inputNumber = s.toString()

            val newText = inputNumber.removeEndZero()

            // Stops repeat callbacks when the text is unchanged and already normalized.
            if (current == newText && current == inputNumber) return
            current = newText

            if (editText.hasFocus()) {
                afterTextChanged?.invoke(newText)
            } else {
                if (newText == inputNumber) {
                    afterTextChanged?.invoke(newText)
                } else {
                    // Clearing `current` stops the pass that `setText` triggers from returning
                    // early at the check above, so that pass reports the rewritten text through
                    // the callback.
                    current = null
                    editText.setText(newText)
                }
            }
        }

    })

}

/**
 * `maxValue` is read on every edit, so the cap can change over time. A null or zero cap disables
 * limiting. Text above the cap is replaced by the cap formatted with `roundToTwo`, and the cursor
 * moves to the end.
 */
fun EditText?.addMaxLimiter(maxValue: () -> Double?) {
    val editText = this ?: return
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(string: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        }


        override fun afterTextChanged(s: Editable?) {
            val max = maxValue()
            if (s.isNullOrEmpty() || max == null || max == 0.0) return


            val valueToDouble = s.toString().replace(",", ".").toDoubleOrNull() ?: return

            if (valueToDouble > max) {
                val value = max.roundToTwo()
                editText.setText(value)
                editText.setSelection(value.length)
            }

        }
    })
}

fun TextView?.setDoubleRemoveZero(value: Double) {
    val text = value.roundToTwo()
    val currentText = this?.text.toString()
    // Skips assigning identical text, so attached text watchers are not fired again.
    if (currentText == text) return
    this?.text = text
}

/**
 * "#.##" with RoundingMode.DOWN truncates to two decimals and drops trailing zeros: "3,456" gives
 * "3.45" and "4.00" gives "4". Text that does not parse is returned with commas swapped for dots.
 */
fun String.removeEndZero(): String {
    return try {
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.DOWN
        val inputNumber = replace(",", ".").toDoubleOrNull() ?: return replace(",", ".")
        // DecimalFormat follows the default locale and may print a comma, so it is mapped back to
        // a dot.
        df.format(inputNumber).replace(",", ".")
    } catch (e: Exception) {
        replace(",", ".")
    }
}

fun TextInputLayout.setError(errorData: ErrorProcess?) {
    // A null `errorData` clears the shown error.
    error = errorData?.getErrorMessage(context)
}


/**
 * `action` fires only when IME visibility differs from the last reported state, which starts as
 * hidden. It replaces any inset listener already set on the root view. The insets are returned
 * unchanged so they still reach other views.
 */
fun Window.keyboardListener(action: (keyboardVisible: Boolean) -> Unit) {
    var lastState = false
    ViewCompat.setOnApplyWindowInsetsListener(this.decorView.rootView) { _, insets ->

        if (insets.isVisible(WindowInsetsCompat.Type.ime()) != lastState) {
                lastState = !lastState
            action(lastState)
        }
        insets
    }
}

fun TextView.addImage(atText: String, imgSrc: Int, imgWidth: Int, imgHeight: Int) {
    val ssb = SpannableStringBuilder(this.text)
    val drawable = ContextCompat.getDrawable(context, imgSrc) ?: return
    // Mutating keeps the bounds set here from changing other users of the same drawable resource.
    drawable.mutate()
    drawable.setBounds(0, 0, imgWidth, imgHeight)
    // Only the first occurrence of `atText` gets the image.
    val index = text.indexOf(atText)
    ssb.setSpan(
        VerticalImageSpan(drawable),
        index,
        index + atText.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    this.setText(ssb, TextView.BufferType.SPANNABLE)
}

fun AppCompatTextView.setDrawableIds(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null,
) {
    // A null side becomes 0, which leaves that side without a drawable. The start and end sides
    // follow the layout direction.
    val startDrawable = (start ?: 0)
    val topDrawable = (top ?: 0)
    val endDrawable = (end ?: 0)
    val bottomDrawable = (bottom ?: 0)
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        startDrawable,
        topDrawable,
        endDrawable,
        bottomDrawable
    )
}

fun EditText.disableCopyCut(){

    // Returning false from `onCreateActionMode` stops the selection toolbar from opening, which
    // removes its copy, cut and paste actions.
    customSelectionActionModeCallback = object : ActionMode.Callback{
        override fun onActionItemClicked(p0: ActionMode?, p1: MenuItem?): Boolean {
            return false
        }

        override fun onCreateActionMode(p0: ActionMode?, p1: Menu?): Boolean {
            return false
        }

        override fun onDestroyActionMode(p0: ActionMode?) {
        }

        override fun onPrepareActionMode(p0: ActionMode?, p1: Menu?): Boolean {
            return false
        }
    }
}

fun View.animateHeightFromTo(initialHeight: Int, finalHeight: Int,duration:Long = 1000, endListener: AnimatorListenerAdapter? = null) {
    val slideAnimator = ValueAnimator
        .ofInt(initialHeight, finalHeight)
        .setDuration(duration)
    // On each frame the height is written into the layout params, and the params are reassigned to
    // request a new layout. A frame at 0 sets the view to GONE, so animating from 200 to 0 leaves
    // the view GONE when it ends.
    slideAnimator.addUpdateListener {
        val value = it.animatedValue as Int
        val layoutParams = this.layoutParams
        layoutParams.height = value
        this.layoutParams = layoutParams
        this.visibility = if (value != 0) View.VISIBLE else View.GONE
    }
    if (endListener != null){
        slideAnimator.addListener(endListener)
    }
    slideAnimator.start()
}
