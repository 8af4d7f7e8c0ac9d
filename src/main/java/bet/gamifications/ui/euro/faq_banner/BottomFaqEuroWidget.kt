/*
 * Shows a full-height bottom sheet with Euro FAQ content: a title, a horizontal prize list,
 * how-to-play texts, a collapsible terms section and optional important-note texts. onCreateView
 * inflates the binding. onViewCreated then wires the clicks, forces the sheet expanded to the
 * screen height, clears the sheet container's background and starts observing the view model.
 * Content arrives only through the view model's state flow, and each Data state rewrites every
 * text and replaces the prize adapter. Steps that touch views go through the nullable binding and
 * are skipped while it is null.
 */
package bet.gamifications.ui.euro.faq_banner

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

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import bet.core.collectState
import bet.core.visibleOrGone
import bet.gamifications.state.faq_banner.EuroFaqBannerState
import bet.gamifications.ui.adapters.EuroFaqRewardListAdapter
import bet.gemifications.databinding.FragmentBottomFaqEuroWidgetBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class BottomFaqEuroWidget : BottomSheetDialogFragment() {

    companion object {
        private const val EXPANDED_ARROW_ROTATION = 180f
        private const val COLLAPSED_ARROW_ROTATION = 0f

        /**
         * The sheet is cancelable, so a back press or an outside tap can dismiss it. It is added
         * under the class's simple name as its tag.
         */
        fun show(fm: FragmentManager) {
            BottomFaqEuroWidget().apply {
                isCancelable = true
            }.show(fm, BottomFaqEuroWidget::class.simpleName)
        }
    }

    /**
     * Set in onCreateView and always read through safe calls, so view work before inflation is
     * skipped rather than crashing.
     */
    private var binding: FragmentBottomFaqEuroWidgetBinding? = null
    private val viewModel: BottomFaqEuroWidgetViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBottomFaqEuroWidgetBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnClose?.setOnClickListener {
            dismiss()
        }
        binding?.rvPrizeList?.layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )

        binding?.tvTermsAndConditions?.setOnClickListener {
            changeTermsConditionsVisibility()
        }

        setupFullHeight(view)
        roundCorners()
        setUpObservers()
    }

    private fun changeTermsConditionsVisibility() {
        binding?.let { binding ->
            val shouldExpand =
                binding.tvTermsAndConditionsText.visibility != View.VISIBLE
            binding.tvTermsAndConditionsText.visibleOrGone(shouldExpand)

            // The arrow follows the visibility read back after the toggle, so it matches what is
            // actually shown. For example, a text that was VISIBLE ends with rotation 0.
            binding.ivIconExpand.rotation =
                if (binding.tvTermsAndConditionsText.visibility == View.VISIBLE) {
                    EXPANDED_ARROW_ROTATION
                } else {
                    COLLAPSED_ARROW_ROTATION
                }

        }
    }

    private fun setUpObservers() {
        viewModel.faqDataState.collectState(this) { state ->
            when (state) {
                // Loading and Error change nothing, so the views keep their layout defaults or the
                // last Data shown.
                EuroFaqBannerState.Loading -> {}
                is EuroFaqBannerState.Data -> {
                    binding?.let { binding ->
                        binding.tvTitle.text = state.data.title
                        // A new adapter is built for every Data emission, so the list always shows
                        // the latest prizeList.
                        binding.rvPrizeList.adapter =
                            EuroFaqRewardListAdapter(state.data.prizeList)

                        binding.tvHowToPlayRules1.text = state.data.howToPlay
                        binding.tvHowToPlayRules2.text = state.data.ratingDescription
                        binding.tvGetStageBonus.text = state.data.bonusDescription
                        binding.tvTermsAndConditionsText.text = state.data.rulesAndConditions

                        // The note title and the note text are hidden independently when their
                        // string is empty. An empty title with a non-empty note shows only the
                        // note.
                        binding.tvImportantNoteTitle.visibleOrGone(state.data.importantNoteTitle.isNotEmpty())
                        binding.tvImportantNoteTitle.text = state.data.importantNoteTitle

                        binding.tvImportantNoteData.visibleOrGone(state.data.importantNoteData.isNotEmpty())
                        binding.tvImportantNoteData.text = state.data.importantNoteData
                    }
                }
                is EuroFaqBannerState.Error -> {
                }
            }
        }
    }

    private fun setupFullHeight(view: View) {
        val parentView = view.parent
        // The parent must be the sheet container that carries a BottomSheetBehavior;
        // BottomSheetBehavior.from throws otherwise.
        val bottomSheetBehavior = BottomSheetBehavior.from(parentView as View)
        // An already expanded sheet returns here, which also skips the height setup below.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            return
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, dragging down hides the sheet instead of stopping at a collapsed
        // height.
        bottomSheetBehavior.skipCollapsed = true


        val requireActivity = requireActivity()
        // The same height is used both as the sheet's minimum height and as the inner layout's
        // fixed height, so the content fills the usable screen.
        val windowHeight = getScreenHeight(requireActivity)
        binding?.bottomSheetDialog?.minimumHeight = windowHeight
        val layoutParams = binding?.constraintLayout?.layoutParams
        if (layoutParams != null) {
            layoutParams.height = windowHeight
        }
    }

    /**
     * Set rounded corners on BottomSheetDialog of fragment
     */
    private fun roundCorners() {
        (view?.parent as? View)?.run {
            // The container's tint and colour are cleared so it draws nothing behind the layout,
            // and the corners come from the layout's own background.
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun getScreenHeight(activity: Activity): Int {
        // On API 30+ the system bar insets are removed from the window bounds. For example, 2400 −
        // 80 top − 48 bottom gives 2272.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            // Older versions return the display height in pixels with no inset subtraction.
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }
}
