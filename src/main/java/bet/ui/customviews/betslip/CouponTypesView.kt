/*
 * Acts as a three-tab bet-type selector (single, combo, system) built on an inflated
 * ViewCouponTypeBinding. A tab is shown as selected by clearing all three backgrounds and then
 * giving that tab the selected background; text colour reflects only whether the tab is enabled.
 * The owner sets currentType to move the highlight without a callback. A tab click highlights that
 * tab and reports its type through changeTypeAction, but does not assign currentType.
 */
package bet.ui.customviews.betslip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import bet.R
import bet.data.enums.EBetType
import bet.databinding.ViewCouponTypeBinding

class CouponTypesView : FrameLayout {

    /**
     * Called only from tab clicks, never from the currentType setter.
     */
    var changeTypeAction: ((EBetType) -> Unit)? = null

    /**
     * An equal value returns before any restyling; EBetType values other than the three tabs are
     * stored but leave the highlight as it is.
     */
    var currentType = EBetType.EXPRESS
        set(value) {
            if (field == value) return
            field = value
            when (value) {
                EBetType.ORDINAR -> selectOrdinar()
                EBetType.EXPRESS -> selectExpress()
                EBetType.SYSTEM -> selectSystem()
                else -> Unit
            }
        }

    /**
     * Assigned in every constructor, so it is non-null once the view exists.
     */
    private var viewBinding: ViewCouponTypeBinding? = null

    constructor(context: Context) : super(context) {
        initComponents(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponents(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initComponents(context, attrs)
    }

    /**
     * Each listener ignores a click on the tab matching currentType. Because a click does not
     * update currentType, clicking a newly highlighted tab again reports it again until the owner
     * assigns the type.
     */
    private fun initComponents(context: Context, attributeSet: AttributeSet?) {
        viewBinding = ViewCouponTypeBinding.inflate(LayoutInflater.from(context), this, true)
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

    /**
     * Returns early when the state already matches; otherwise it recolours the tab. Android does
     * not deliver touch clicks to a disabled view, so a disabled tab also stops reporting.
     */
    fun enableSingle(isEnable: Boolean) {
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
        clearAllSelection()
        viewBinding?.tvSingleType?.background = ContextCompat.getDrawable(context, R.drawable.bg_filter_type_select_corners)
    }

    private fun selectExpress() {
        clearAllSelection()
        viewBinding?.tvComboType?.background = ContextCompat.getDrawable(context, R.drawable.bg_filter_type_select_corners)
    }

    private fun selectSystem() {
        clearAllSelection()
        viewBinding?.tvSystemType?.background = ContextCompat.getDrawable(context, R.drawable.bg_filter_type_select_corners)
    }

    /**
     * Re-reads the three labels from string resources through the view's current context.
     */
    fun updateTitles() {
        viewBinding?.tvSingleType?.text = context.getString(R.string.bets_history__ordinar)
        viewBinding?.tvComboType?.text = context.getString(R.string.bets_history__express)
        viewBinding?.tvSystemType?.text = context.getString(R.string.bets_history__system)
    }

    /**
     * Drops every highlight and resets each tab's colour from its own enabled state, so a select
     * call leaves exactly one tab with the selected background.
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
     * Enabled tabs use the primary text colour and disabled ones grey; a null view changes
     * nothing.
     */
    private fun setColorText(view: TextView?) {
        if (view?.isEnabled == true) {
            view.setTextColor(ContextCompat.getColor(context, R.color.color_primary_text))
        } else {
            view?.setTextColor(ContextCompat.getColor(context, R.color.grey_700))
        }
    }
}
