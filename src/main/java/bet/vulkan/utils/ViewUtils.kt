/*
 * View and text-field extensions: click and visibility helpers that accept null views, text
 * watchers that normalise decimal input and cap it at a maximum, decimal parsing and formatting
 * that read a comma as a decimal point, and span and drawable helpers for TextViews. Each watcher
 * helper adds a new listener per call, so calling one twice on a field stacks listeners.
 * removeEndZeroDecimal relies on removeEndZero, and roundToTwo is shared by the limiter and
 * setDoubleRemoveZero.
 */
package bet.vulkan.utils

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.textfield.TextInputLayout

import java.math.RoundingMode
import java.text.DecimalFormat

import utils.VerticalImageSpan
import utils.errors.Errorri
import utils.odd_convertor.roundToTwo

/**
 * The argument is evaluated once, when this is called, and each click only returns that same
 * value.
 */
internal fun View?.onClick(any: Any){
    val action = { any }
    this?.setOnClickListener{
        action.invoke()
    }
}

internal fun View?.onClick(action: (view: View) -> Any){
    this?.setOnClickListener{
        action.invoke(it)
    }
}

internal fun View?.onClick(action: () -> Any){
    this?.setOnClickListener{
        action.invoke()
    }
}

internal fun View?.show() {
    this?.visibility = View.VISIBLE
}

internal fun View?.hide() {
    // GONE rather than INVISIBLE, so the view also gives up its layout space.
    this?.visibility = View.GONE
}

internal fun ViewGroup.inflateXml(res: Int) {
    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(res, this)
}

internal fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}

internal fun EditText?.removeEndZeroDecimal(afterTextChanged: ((String) -> Unit)? = null) {
    this?.let {
        // temp holds the last normalised text, so the watcher can tell its own setText apart from
        // user edits and avoid looping.
        var temp: String? = null
        it.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Hidden fields are skipped, so neither normalisation nor the callback runs while
                // the field is not visible.
                if (it.visibility != View.VISIBLE) return
                if (!text.isNullOrEmpty()) {
                    val inputText = text.toString()
                    val newText = text.toString().removeEndZero()
                    // Proceeds unless the text is already normalised and equals the last value;
                    // input 1.50 with temp 1.5 proceeds.
                    if (temp != newText || temp != inputText) {
                        temp = newText
                        // While focused, only the callback gets the normalised value and the typed
                        // text stays as is; once unfocused, the text is rewritten, which calls
                        // this watcher again.
                        if(!it.hasFocus()){
                            if(newText == inputText){
                                afterTextChanged?.invoke(newText)
                            } else {
                                // Clearing temp lets that re-entrant call pass the check above and
                                // deliver newText to the callback.
                                temp = null
                                it.setText(newText)
                            }
                        } else {
                            afterTextChanged?.invoke(newText)
                        }
                    }
                } else {
                    // Empty text resets temp and reports an empty string.
                    temp = null
                    afterTextChanged?.invoke("")
                }
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
        })
    }
}

internal fun EditText?.addMaxLimiter(maxValue: () -> Double?) {
    this?.let { it.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            val max = maxValue.invoke()
            // A null or zero maximum turns the limit off; text that does not parse is left alone.
            if(!text.isNullOrEmpty() && max != null && max != 0.0) {
                // "12,5" parses as 12.5.
                val amount = text.toString().replace(",",".").toDoubleOrNull() ?: return
                if(amount > max) {
                    val maxString = max.roundToTwo()
                    // setText calls this watcher again with the capped text, and the cursor is
                    // then moved to the end.
                    it.setText(maxString)
                    it.setSelection(maxString.length)
                }
            }
        }
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
    })
    }
}

internal fun String?.asSafeDouble(): Double{
    // Null or unparsable input yields 0.0; "3,25" gives 3.25.
    return this?.replace(",",".")?.toDoubleOrNull() ?: 0.0
}

internal fun TextView?.setDoubleRemoveZero(value: Double) {
    val text = value.roundToTwo()
    // Assigns only when the text differs, so no needless text-change callbacks fire.
    if (this?.text.toString() != text) {
        this?.text = text
    }
}

/**
 * Truncates to at most two decimals and drops trailing zeros: "1,509" becomes 1.5 and "2.00"
 * becomes 2.
 */
internal fun String.removeEndZero(): String {
    return try {
        val decimalFormat = DecimalFormat("#.##")
        decimalFormat.roundingMode = RoundingMode.DOWN
        replace(",", ".").toDoubleOrNull()?.let {
            // The format uses the default locale's separator, so a comma in the result is turned
            // back into a point.
            decimalFormat.format(it)?.replace(",",".")
        } ?: replace(",", ".")
    } catch (e:Exception){
        replace(",", ".")
    }
}

internal fun TextInputLayout.setError(errorData: Errorri?){
    // A null error clears the layout's error text; otherwise the error's string resource is shown.
    error = errorData?.let { resources.getString(it.resource) }
}

internal fun Window.keyboardListener(action: (Boolean) -> Unit) {
    // isShow keeps the last reported state, so action fires only on a change, not on every insets
    // pass.
    var isShow = false
    // Replaces any insets listener already set on the root view.
    ViewCompat.setOnApplyWindowInsetsListener(this.decorView.rootView) { _, insets ->
        val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        if(isShow != imeVisible){
            isShow = imeVisible
            action.invoke(imeVisible)
        }
        // Insets are returned unconsumed so dispatch continues as before.
        insets
    }
}

fun TextView.addImage(atText: String, imgSrc: Int, imgWidth: Int, imgHeight: Int) {
    val ssBuilder = SpannableStringBuilder(text)
    // Leaves the text unchanged if the drawable cannot be loaded.
    val drawable = ContextCompat.getDrawable(context, imgSrc) ?: return
    drawable.mutate()
    drawable.setBounds(0, 0, imgWidth, imgHeight)
    // Only the first occurrence of atText is covered by the image.
    val align = ssBuilder.indexOf(atText)
    ssBuilder.setSpan(
        VerticalImageSpan(drawable),
        align,
        align + atText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(ssBuilder, TextView.BufferType.SPANNABLE)
}

fun AppCompatTextView.setDrawableIds(
    @DrawableRes start: Int? = null,
    @DrawableRes top: Int? = null,
    @DrawableRes end: Int? = null,
    @DrawableRes bottom: Int? = null
) {
    // A null id becomes 0, which Android treats as no drawable on that side; drawables keep their
    // intrinsic size and follow start/end for right-to-left layouts.
    setCompoundDrawablesRelativeWithIntrinsicBounds(start ?: 0, top ?: 0, end ?: 0, bottom ?: 0)
}
