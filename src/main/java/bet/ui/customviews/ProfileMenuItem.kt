/*
 * Displays a single menu-item title, taken either from the optional menuItemText XML attribute or
 * from setText at runtime.
 */
package bet.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import bet.R
import bet.databinding.ViewProfileMenuItemBinding

class ProfileMenuItem : FrameLayout {

    private var binding: ViewProfileMenuItemBinding? = null

    constructor(context: Context) : super(context) {
        initComponents(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponents(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initComponents(context, attrs)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        binding = ViewProfileMenuItemBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ProfileMenuItem)
            // The hasValue check keeps an absent attribute from reaching setText with the 0
            // fallback id.
            if (array.hasValue(R.styleable.ProfileMenuItem_menuItemText)) {
                val textId = array.getResourceId(R.styleable.ProfileMenuItem_menuItemText, 0)
                binding?.tvTitle?.setText(textId)
            }
            // The TypedArray is recycled once read, as the framework requires.
            array.recycle()
        }
    }

    fun setText(text: String) {
        // Upper-cases only the first character: "settings" becomes "Settings", and an empty string
        // stays empty.
        binding?.tvTitle?.text = text.capitalize()
    }
}
