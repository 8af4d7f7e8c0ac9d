/*
 * Shows quest FAQ content in a bottom sheet that fills the screen: a title, rules, terms and
 * conditions that expand on tap, reward names laid out two per row, and a block of reward
 * descriptions. onCreateView creates the binding, and onViewCreated wires the close and toggle
 * clicks, expands and sizes the sheet, clears the container background, then starts collecting the
 * view model's state. Each Data emission clears the reward rows and builds them again. Callers
 * open the sheet through the companion's show.
 */
package bet.gamifications.ui.quest.faq_banner

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import bet.core.collectState
import bet.core.visibleOrGone
import bet.gemifications.databinding.FragmentBottomFaqQuestWidgetBinding
import bet.gemifications.databinding.ItemQuestRewardsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BottomFaqQuestWidget : BottomSheetDialogFragment() {

    /**
     * Resolved lazily through Koin and scoped to this fragment.
     */
    private val viewModel by viewModel<BottomFaqQuestWidgetViewModel>()

    /**
     * Set in onCreateView. Later uses go through safe calls, so work is skipped when the binding
     * is null.
     */
    private var binding: FragmentBottomFaqQuestWidgetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomFaqQuestWidgetBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnClose?.setOnClickListener { dismiss() }
        binding?.tvTermsAndConditions?.setOnClickListener {
            changeTermsConditionsVisibility()
        }
        setupFullHeight(view)
        roundCorners()
        setUpObservers()
    }

    /**
     * The rotation reads visibility after the toggle, so the arrow matches the new state: 180
     * degrees when the terms text is shown and 0 when it is hidden.
     */
    private fun changeTermsConditionsVisibility() {
        binding?.apply {
            tvTermsAndConditionsText.visibleOrGone(!tvTermsAndConditionsText.isVisible)
            ivIconExpand.rotation = if (tvTermsAndConditionsText.isVisible) {
                EXPANDED_ARROW_ROTATION
            } else {
                COLLAPSED_ARROW_ROTATION
            }
        }
    }

    private fun setUpObservers() {
        viewModel
            .faqDataState
            .collectState(this) {
                // Only Data touches the views. Loading and Error leave whatever is already on
                // screen.
                when (it) {
                    is QuestFaqBannerState.Data -> {
                        binding?.apply {
                            tvTitle.text = it.data.title
                            tvRules.text = it.data.rules
                            tvTermsAndConditionsText.text = it.data.rulesAndConditions
                            // Counts the rows needed for two rewards per row, rounding up. For
                            // example, 5 rewards give 5 / 2 + 1 = 3 rows, 4 rewards give 2 rows,
                            // and an empty list gives 0.
                            val pairRewardsCount =
                                if (it.data.rewards.size % 2 > 0) {
                                    it.data.rewards.size.div(2).plus(1)
                                } else {
                                    it.data.rewards
                                        .size
                                        .div(2)
                                }
                            // Clears rows from an earlier emission, so a repeated Data state does
                            // not stack duplicate rows.
                            llRewards.removeAllViews()
                            for (i in 0 until pairRewardsCount) {
                                // Row i holds the rewards at indices 2i and 2i + 1, and the i == 0
                                // branches give the same 0 and 1. With 5 rewards, row 2 asks for
                                // indices 4 and 5.
                                val firstElementIndex =
                                    if (i == 0) 0
                                    else
                                        i.times(2)
                                val secondElementIndex =
                                    if (i == 0) 1
                                    else
                                        i.times(2).plus(1)
                                // Passing true attaches each inflated row to llRewards right away,
                                // in loop order.
                                val bindingItem = ItemQuestRewardsBinding.inflate(
                                    LayoutInflater.from(requireContext()),
                                    llRewards,
                                    true
                                )
                                // getOrNull returns null past the end of the list. With an odd
                                // count, the last row gets only its first cell.
                                val firstRewardText =
                                    it.data.rewards.getOrNull(firstElementIndex)?.name
                                val secondRewardText =
                                    it.data.rewards.getOrNull(secondElementIndex)?.name
                                // A missing reward hides its cell with GONE instead of leaving an
                                // empty slot.
                                bindingItem.tvReward1.visibility =
                                    if (firstRewardText == null) {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }
                                bindingItem.tvReward2.visibility =
                                    if (secondRewardText == null) {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }
                                bindingItem.tvReward1.text =
                                    firstRewardText
                                bindingItem.tvReward2.text =
                                    secondRewardText
                            }
                            // Joins the reward descriptions with a newline between entries and
                            // none at the end. An empty reward list gives an empty text.
                            val descriptions = StringBuilder("")
                            it.data.rewards.forEachIndexed { index, data ->
                                if (index > 0) descriptions.append("\n")
                                descriptions.append(data.description)
                            }
                            tvRewardsDescription.text = descriptions.toString()
                        }
                    }
                    is QuestFaqBannerState.Error -> {
                    }
                    QuestFaqBannerState.Loading -> {
                    }
                }
            }
    }

    /**
     * Returns at once if the sheet is already expanded, and that also skips the height sizing
     * below. Otherwise it expands the sheet, sets skipCollapsed, and makes the inner root and
     * layout as tall as the usable screen.
     */
    private fun setupFullHeight(view: View) {
        // Casts the fragment view's parent to the sheet container that BottomSheetBehavior.from
        // needs. The cast throws if the parent is null.
        val bottomSheet = view.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) return
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        val activity = requireActivity()
        val screenHeight = activity.getScreenHeight()

        binding?.bottomSheetDialog?.minimumHeight = screenHeight
        binding
            ?.constraintLayout
            ?.layoutParams
            ?.height = screenHeight
    }

    /**
     * Makes the sheet container transparent, with a clear tint and a transparent colour, so its
     * own background does not draw behind the fragment's layout.
     */
    private fun roundCorners() {
        val view = view
        val parent = view?.parent
        val asView = parent as? View
        asView?.backgroundTintMode = PorterDuff.Mode.CLEAR
        asView?.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        asView?.setBackgroundColor(Color.TRANSPARENT)
    }

    @Suppress("DEPRECATION")
    private fun Activity.getScreenHeight(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics

            val insets = windowMetrics
                .windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
            val insetsHeight = insets.top + insets.bottom
            val bounds = windowMetrics.bounds
            bounds.height() - insetsHeight
        } else {

            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    companion object {

        private const val COLLAPSED_ARROW_ROTATION = 0f
        private const val EXPANDED_ARROW_ROTATION = 180f

        /**
         * Creates a new instance on every call and tags it with the class's simple name. Being
         * cancelable lets a back press or an outside tap dismiss it.
         */
        fun show(fm: FragmentManager) {
            val widget = BottomFaqQuestWidget().apply {
                isCancelable = true
            }
            widget.show(fm, BottomFaqQuestWidget::class.simpleName)
        }
    }
}
