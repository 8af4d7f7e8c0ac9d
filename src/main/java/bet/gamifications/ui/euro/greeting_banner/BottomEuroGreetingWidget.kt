/*
 * Shows a full-height bottom sheet greeting banner whose image, title and description come from a
 * Koin-provided view model's state flow. Callers open it through the companion's show, which
 * stores the action callback statically before showing the dialog. After inflation, onViewCreated
 * wires the three click targets, expands the sheet to screen height, clears the container
 * background and only then starts observing state, which fills the views when data arrives.
 */
package bet.gamifications.ui.euro.greeting_banner

import android.annotation.SuppressLint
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
import bet.core.collectState
import bet.core.loadGlide
import bet.gamifications.state.greeting_banner.EuroGreetingBannerState
import bet.gemifications.R
import bet.gemifications.databinding.WidgetBottomEuroGreetingBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class BottomEuroGreetingWidget : BottomSheetDialogFragment() {

    companion object {
        /**
         * Held in the companion rather than per instance, so every shown widget invokes whichever
         * lambda the latest show call stored; it stays null until show runs.
         */
        private var onActionButtonClick: (() -> Unit)? = null

        fun show(fm: FragmentManager, onAction: () -> Unit) {
            val faqProgramWidget = BottomEuroGreetingWidget().apply {
                isCancelable = true
            }
            // Set before the dialog is shown, so the participate button never sees a callback from
            // an earlier call once this widget is up.
            onActionButtonClick = onAction
            faqProgramWidget.show(fm, BottomEuroGreetingWidget::class.simpleName)
        }
    }

    private var binding: WidgetBottomEuroGreetingBinding? = null

    private val viewModel: BottomEuroGreetingWidgetViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = WidgetBottomEuroGreetingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            btnClose.setOnClickListener {
                dismiss()
            }
            // A tap on the sheet's root layout closes it as well, just like the close button.
            bottomSheetDialog.setOnClickListener {
                dismiss()
            }
            btnParticipate.setOnClickListener {
                // Dismisses first, then runs the stored callback, so the caller's action starts
                // after the sheet has been asked to close.
                dismiss()
                onActionButtonClick?.invoke()
            }
        }

        // Both helpers treat view.parent as the bottom sheet container that BottomSheetBehavior is
        // attached to.
        setupFullHeight(view)
        roundCorners()

        setUpObservers()
    }

    private fun setUpObservers() {
        // Loading and Error leave the views as they are; only Data fills them, and every binding
        // access is null-safe, so a null binding skips the update.
        viewModel.faqDataState.collectState(this) { state ->
            when (state) {
                EuroGreetingBannerState.Loading -> {

                }

                is EuroGreetingBannerState.Data -> with(binding) {
                    // The state's image path is turned into a full URL first, and the drawable
                    // resource is passed to loadGlide alongside it.
                    this?.ivMascotIcon?.loadGlide(state.data.imageUrl.imageUrlForGlide(), R.drawable.img_albert_temp)
                    this?.tvGreetingTitle?.text = state.data.headlineText
                    this?.tvGreetingDescription?.text = state.data.descriptionText
                }

                is EuroGreetingBannerState.Error -> {

                }
            }
        }
    }

    /**
     * Prefixes a fixed host onto the path, so the server value must begin with a slash to form a
     * valid URL.
     */
    private fun String.imageUrlForGlide(): String {
        return "https://sportsbook.example${this}"
    }

    private fun setupFullHeight(view: View) {
        val parentView = view.parent as View
        val behavior = BottomSheetBehavior.from(parentView)
        when {
            // If the sheet is already expanded, returns before setting skipCollapsed or any
            // height.
            behavior.state == BottomSheetBehavior.STATE_EXPANDED -> return
        }
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With collapsing skipped, dragging the sheet down hides it instead of stopping at the
        // peek height.
        behavior.skipCollapsed = true
        val activity = requireActivity()
        val screenHeight = getScreenHeight(activity)
        // The sheet root's minimum height and the inner layout's height are both set to the screen
        // height, so the content fills the screen.
        binding?.bottomSheetDialog?.minimumHeight = screenHeight
        binding?.constraintLayout?.layoutParams?.height = screenHeight
    }

    @SuppressLint("NewApi")
    private fun roundCorners() {
        // Safe cast: when the view or its parent is missing, nothing is changed; otherwise
        // clearing tint and background leaves only the inflated layout's own background visible.
        val bottomSheet = view?.parent as? View
        bottomSheet?.run {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun getScreenHeight(activity: Activity): Int {
        // From API 30, subtracts the top and bottom system bar insets from the window bounds, e.g.
        // 2400 px bounds with 80 px top and 120 px bottom insets give 2200; older versions use the
        // default display's height in pixels.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = activity.windowManager.currentWindowMetrics
            val insets = metrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            metrics.bounds.height() - insets.top - insets.bottom
        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay
                .getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
