/*
 * Lays out a row of text chips, one per suggested amount or the MAX option, and reports a tapped
 * chip's item to a single registered listener. initSuggesting rebuilds the row only when
 * suggestingIsChange finds a difference in count, shown amount or selection. Each chip's tag keeps
 * its selection flag for that comparison. Enabling or disabling the view passes down to every
 * chip, and taps on a disabled view are ignored.
 */
package bet.ui.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import bet.R
import bet.core.dpToPx
import bet.core_models.bets.ESaggestingItem
import bet.core_models.bets.SuggestingItem
import bet.utils.removeEndZero

class SuggesterView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    private var onSelectListener: ((SuggestingItem) -> Unit)? = null

    override fun setEnabled(enabled: Boolean) {
        // Returning early on an unchanged state avoids touching every child again.
        if (isEnabled == enabled) return
        super.setEnabled(enabled)
        children.forEach { it.isEnabled = enabled }
    }

    fun initSuggesting(items: List<SuggestingItem>, currencyCode: String? = null) {
        if (!suggestingIsChange(items)) return
        removeAllViews()
        items.forEachIndexed { position, item ->
            val textView = createTextView(items, position)
            if (item.type == ESaggestingItem.MAX) {
                textView.text = context.getString(item.type.title)
            } else {
                // Example: with currency code "USD", the chip shows the formatted value followed
                // by a space and "USD"; without a code it shows just the value.
                textView.text = currencyCode?.let { "${item.value.toString().removeEndZero()} $it" } ?: item.value.toString().removeEndZero()
            }
            addView(textView)
        }
    }

    private fun suggestingIsChange(items: List<SuggestingItem>): Boolean {
        if (items.size != childCount) return true
        for (position in items.indices) {
            // Children that are not TextViews are skipped rather than counted as changes.
            val view = getChildAt(position) as? TextView ?: continue
            items.getOrNull(position)?.let { item ->
                val text = if (item.type == ESaggestingItem.MAX) {
                    context.getString(item.type.title)
                } else {
                    item.value.toString().removeEndZero()
                }
                // Compare only the amount, without the currency suffix
                val viewText = view.text.indexOf(" ").takeIf { it > 0 }?.let { view.text.subSequence(0, it) } ?: view.text
                // A selection change alone also forces a rebuild, because the tag, not the
                // background, records the chip's selected state.
                if ("$viewText" != text || view.tag as? Boolean != item.isSelected) {
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun createTextView(items: List<SuggestingItem>, position: Int): TextView {
        return TextView(context).apply {
            // Every chip has a fixed 32dp height and a layout weight of 1; all but the last get a
            // 4dp right margin as spacing.
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 32.dpToPx(context), 1f)
            if (position != items.size - 1) {
                layoutParams.setMargins(0, 0, 4.dpToPx(context), 0)
            }
            this.layoutParams = layoutParams
            this.gravity = Gravity.CENTER
            this.textSize = 12f
            this.setTypeface(ResourcesCompat.getFont(context, R.font.default_font_family), Typeface.BOLD)
            val item = items[position]
            if (item.isSelected) {
                tag = true
                setBackgroundResource(R.drawable.bg_sugesting_select)
            } else {
                tag = false
                setBackgroundResource(R.drawable.bg_sugesting_not_select)
            }
            setOnClickListener {
                // Reads the parent's enabled state at tap time and calls whatever listener is
                // registered then, so neither has to be known when the chip is built.
                if (this@SuggesterView.isEnabled) {
                    onSelectListener?.invoke(item)
                }
            }
        }
    }

    fun setOnSelectListener(listener: (SuggestingItem) -> Unit) {
        onSelectListener = listener
    }

    private fun clearSelection() = children.toList().forEach { it.background = ContextCompat.getDrawable(context, R.drawable.bg_sugesting_not_select) }
}
