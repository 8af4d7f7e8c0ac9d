/*
 * Shows three tappable text tabs tied to EBetType.ORDINAR, EXPRESS and SYSTEM. It marks one tab as
 * selected with a highlight background and colors each label by whether it is enabled. A tab is
 * selected in one of two ways: code outside the view assigns currentType, or the user taps a tab,
 * which highlights it and reports its type through changeTypeAction. Both ways go through
 * clearAllSelection first, so at most one tab keeps a highlight. The enable functions change a
 * tab's enabled flag, and setColorText reads that flag whenever labels are recolored.
 */
package bet.vulkan.ui.customviews.betslip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import bet.vulkan.R
import bet.vulkan.data.enums.EBetType
import bet.vulkan.databinding.ViewCouponTypeBinding

class CouponTypesView : FrameLayout {

    /**
     * Changing this value only redraws the highlight and never calls changeTypeAction, so an
     * outside assignment does not echo back to the listener. Assigning the value already held does
     * nothing. The initial EXPRESS is not drawn at construction.
     */
    var currentType: EBetType = EBetType.EXPRESS
        set(value) {
            if (field != value) {
                field = value
                // Any EBetType value other than these three is stored but leaves the current
                // highlight unchanged.
                when (value) {
                    EBetType.ORDINAR -> selectOrdinar()
                    EBetType.EXPRESS -> selectExpress()
                    EBetType.SYSTEM -> selectSystem()
                    else -> { /* Do nothing */
                    }
                }
            }
        }
    /**
     * Receives the type of a tapped tab. When it is null, a tap only updates the highlight.
     */
    var changeTypeAction: ((EBetType) -> Unit)? = null

    private var viewBinding: ViewCouponTypeBinding? = null

    constructor(context: Context) : super(context) {
        initComponents(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponents(context, attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        initComponents(context, attrs)
    }

    /**
     * All three constructors end here, so the layout is inflated and attached as a child before
     * any other member uses viewBinding. attrs is not read.
     */
    private fun initComponents(context: Context, attrs: AttributeSet?) {
        viewBinding = ViewCouponTypeBinding.inflate(LayoutInflater.from(context), this, true)
        // A tap on the tab that matches currentType is ignored. Otherwise the tab is highlighted
        // and reported, but currentType itself is not assigned here.
        viewBinding?.tvSingleType?.setOnClickListener {
            if (currentType == EBetType.ORDINAR) return@setOnClickListener
            selectOrdinar()
            changeTypeAction?.invoke(EBetType.ORDINAR)
        }
        viewBinding?.tvComboType?.setOnClickListener {
            if (currentType == EBetType.EXPRESS) return@setOnClickListener
            selectExpress()
            changeTypeAction?.invoke(EBetType.EXPRESS)
        }
        viewBinding?.tvSystemType?.setOnClickListener {
            if (currentType == EBetType.SYSTEM) return@setOnClickListener
            selectSystem()
            changeTypeAction?.invoke(EBetType.SYSTEM)
        }
    }

    fun enableSingle(isEnable: Boolean) {
        // Returns early when the flag already has the requested value, so repeated calls do not
        // recolor. Otherwise the label gets the primary or grey color for its new state.
        if (viewBinding?.tvSingleType?.isEnabled == isEnable) return
        viewBinding?.tvSingleType?.isEnabled = isEnable
        setColorText(viewBinding?.tvSingleType)
    }

    fun enableExpress(isEnable: Boolean) {
        if (viewBinding?.tvComboType?.isEnabled == isEnable) return
        viewBinding?.tvComboType?.isEnabled = isEnable
        setColorText(viewBinding?.tvComboType)
    }

    fun enableSystem(isEnable: Boolean) {
        if (viewBinding?.tvSystemType?.isEnabled == isEnable) return
        viewBinding?.tvSystemType?.isEnabled = isEnable
        setColorText(viewBinding?.tvSystemType)
    }

    private fun selectOrdinar() {
        // Clearing first removes the background from all three tabs, so the new highlight is the
        // only one.
        clearAllSelection()
        viewBinding?.tvSingleType?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_filter_type_select_corners)
    }

    private fun selectExpress() {
        clearAllSelection()
        viewBinding?.tvComboType?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_filter_type_select_corners)
    }

    private fun selectSystem() {
        clearAllSelection()
        viewBinding?.tvSystemType?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_filter_type_select_corners)
    }

    /**
     * Updating titles of ordinar, express and system
     */
    fun updateTitles() {
        viewBinding?.tvSingleType?.text = context.getString(R.string.bets_history__ordinar)
        viewBinding?.tvComboType?.text = context.getString(R.string.bets_history__express)
        viewBinding?.tvSystemType?.text = context.getString(R.string.bets_history__system)
    }

    /**
     * Recolors every label as well as dropping the backgrounds, so each tab shows the color for
     * its current enabled state.
     */
    private fun clearAllSelection() {
        viewBinding?.tvSingleType?.background = null
        viewBinding?.tvComboType?.background = null
        viewBinding?.tvSystemType?.background = null
        setColorText(viewBinding?.tvSingleType)
        setColorText(viewBinding?.tvComboType)
        setColorText(viewBinding?.tvSystemType)
    }

    /**
     * Enabled labels get color_primary_text and disabled ones grey_700. A null view falls to the
     * else branch, where the ?. call skips it.
     */
    private fun setColorText(view: TextView?) {
        if (view?.isEnabled == true) {
            view.setTextColor(ContextCompat.getColor(context, R.color.color_primary_text))
        } else {
            view?.setTextColor(ContextCompat.getColor(context, R.color.grey_700))
        }
    }
}
