/*
 * A frame layout that inflates one profile menu row and, when the menuItemText XML attribute is
 * given, sets that string resource as the row title.
 */
package bet.vulkan.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import bet.vulkan.R
import bet.vulkan.databinding.ViewProfileMenuItemBinding

class ProfileMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: ViewProfileMenuItemBinding? = null

    init {
        initComponents(context, attrs)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        binding = ViewProfileMenuItemBinding.inflate(LayoutInflater.from(context), this, true)
        // Without attributes the title keeps whatever text the inflated layout gives it.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ProfileMenuItem)
            if (typedArray.hasValue(R.styleable.ProfileMenuItem_menuItemText)) {
                // The attribute must reference a string resource; the fallback 0 is not a valid id
                // for setText.
                val resId = typedArray.getResourceId(R.styleable.ProfileMenuItem_menuItemText, 0)
                binding?.tvTitle?.setText(resId)
            }
            typedArray.recycle()
        }

    }
}
