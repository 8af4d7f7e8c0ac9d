/*
 * Shows a two-tab switcher between promotions and the user's bonuses, starting on the promotions
 * tab. Taps and setSelection both go through selectPromotions or selectMyBonuses. Each clears both
 * tab backgrounds, records currentSection, notifies onItemSelected and then gives the chosen tab
 * the highlighted background, so exactly one tab is highlighted after any switch. setBonusCount
 * only changes the bonuses tab label and never touches the selection.
 */
package bet.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import bet.R
import bet.data.enums.profile.EPromotionTabSelection
import bet.databinding.ViewPromotionsTabSelectionBinding

class PromotionTabSelectionView : FrameLayout {

    /**
     * Called with the new section on every switch, including switches made through setSelection.
     * If it is left unset, switches still update the highlight.
     */
    var onItemSelected: ((section: EPromotionTabSelection) -> Unit)? = null

    constructor(context: Context) : super(context) { initComponents(context, null) }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) { initComponents(context, attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initComponents(context, attrs) }

    private var viewBinding: ViewPromotionsTabSelectionBinding? = null

    /**
     * The click handlers read this to ignore taps on the tab that is already active.
     */
    private var currentSection = EPromotionTabSelection.PROMOTIONS_TAB

    /**
     * Maps the integer through EPromotionTabSelection.fromInt, and values matching neither tab
     * fall into the empty branch and change nothing. Unlike a tap, this does not skip the tab that
     * is already active, so it invokes onItemSelected again.
     */
    fun setSelection(item: Int) {
        when (EPromotionTabSelection.fromInt(item)) {
            EPromotionTabSelection.PROMOTIONS_TAB -> selectPromotions()
            EPromotionTabSelection.MY_BONUSES_TAB -> selectMyBonuses()
            else -> {}
        }
    }

    /**
     * A count of 0 shows the plain label. Any other count, for example 3, is passed as the text
     * "3" into the prefixed format string.
     */
    fun setBonusCount(count: Int) {
        val tvBonusesSection = viewBinding?.tvBonusesSection
        if (count == 0) {
            tvBonusesSection?.text = context.getString(R.string.casino_my_bonuses)
        } else {
            tvBonusesSection?.text = String.format(context.getString(R.string.casino_my_bonuses_prefix), count.toString())
        }
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        viewBinding = ViewPromotionsTabSelectionBinding.inflate(LayoutInflater.from(context),
            this, true)

        viewBinding?.tvPromotionsSection?.setOnClickListener {
            if (currentSection == EPromotionTabSelection.PROMOTIONS_TAB) return@setOnClickListener
            selectPromotions()
        }
        viewBinding?.tvBonusesSection?.setOnClickListener {
            if (currentSection == EPromotionTabSelection.MY_BONUSES_TAB) return@setOnClickListener
            selectMyBonuses()
        }
    }

    private fun selectPromotions() {
        // Clearing first means that switching from one tab to the other never leaves both
        // highlighted.
        clearAllSelection()
        currentSection = EPromotionTabSelection.PROMOTIONS_TAB
        // Listeners run before the new background is set, so while they run the view shows no
        // highlighted tab.
        onItemSelected?.invoke(currentSection)
        viewBinding?.tvPromotionsSection
            ?.background = ContextCompat.getDrawable(
            context, R.drawable.bg_filter_type_select_corners)
    }

    private fun selectMyBonuses() {
        clearAllSelection()
        currentSection = EPromotionTabSelection.MY_BONUSES_TAB
        onItemSelected?.invoke(currentSection)
        viewBinding?.tvBonusesSection
            ?.background = ContextCompat.getDrawable(
            context, R.drawable.bg_filter_type_select_corners)
    }

    private fun clearAllSelection() {
        viewBinding?.tvPromotionsSection?.background = null
        viewBinding?.tvBonusesSection?.background = null
    }
}
