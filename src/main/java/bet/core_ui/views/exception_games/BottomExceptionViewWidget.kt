/*
 * Shows a full-height bottom sheet listing game entries parsed from the comma-separated string the
 * view model exposes as state. For each collected state value, entries are parsed, kept only if
 * their name starts with a letter or digit, and sorted by name. They are then shown in two lists:
 * a seven-column grid of starting characters and a vertical entry list. Tapping a character
 * smooth-scrolls the entry list so that character's position snaps to the top. The binding exists
 * only between onCreateView and onDestroyView, so every read of it uses a safe call.
 */
package bet.core_ui.views.exception_games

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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import bet.core.collectState
import bet.core_models.exception_games.ExceptionGameEntry
import bet.core_ui.adapters.exception_games.ExceptionGamesEntriesAdapter
import bet.core_ui.adapters.exception_games.ExceptionGamesTabAdapter
import bet.core_ui.databinding.LayoutExceptionGamesWidgetBinding
import bet.core_ui.utils.getFirstChars
import bet.core_ui.utils.toExceptionGameData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomExceptionViewWidget : BottomSheetDialogFragment() {
    companion object {
        /**
         * Creates a cancelable instance and shows it, using the class's simple name as the
         * fragment tag.
         */
        fun show(fm: FragmentManager) {
            BottomExceptionViewWidget().apply {
                isCancelable = true
            }.show(fm, BottomExceptionViewWidget::class.simpleName)
        }
    }

    private var binding: LayoutExceptionGamesWidgetBinding? = null
    private val exceptionViewModel: ExceptionGamesViewModel by lazy {
        ViewModelProvider(this)[ExceptionGamesViewModel::class.java]
    }

    /**
     * Created once and reused for every tab tap. SNAP_TO_START puts the target item at the list's
     * top instead of scrolling the shortest distance.
     */
    private val smoothScroller: RecyclerView.SmoothScroller by lazy {
        object: LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attaching because the dialog adds the returned root to its own sheet
        // container.
        return LayoutExceptionGamesWidgetBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnClose?.setOnClickListener {
            dismiss()
        }
        setupFullHeight(view)
        roundCorners()

        collectState(exceptionViewModel.state, this) { data ->
            val entries = data.split(",").map { it.toExceptionGameData() }
                .filter { it.gameName.firstOrNull()?.isLetterOrDigit() == true }
                .sortedBy { it.gameName }
            // sortedBy compares strings by character code, so digits come before letters and "Zed"
            // sorts before "apple".
            val startingChars = entries.getFirstChars()
            setUpRecyclerViews(startingChars, entries)
        }
    }

    private fun setupFullHeight(view: View) {
        // The fragment's root sits inside the sheet container that carries the
        // BottomSheetBehavior. This cast requires the view to be attached already.
        val bottomSheet = view.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // If the sheet is already expanded, this returns before the height changes below are
        // applied.
        if(behavior.state == BottomSheetBehavior.STATE_EXPANDED) return
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, dragging the sheet down hides it instead of stopping at a collapsed
        // height.
        behavior.skipCollapsed = true
        val windowHeight = getScreenHeight(requireActivity())
        // The sheet and both layouts are sized to the usable screen height, so the expanded sheet
        // fills the window.
        binding?.bottomSheetDialog?.minimumHeight = windowHeight
        binding?.constraintLayout?.layoutParams?.height = windowHeight
        binding?.constraintLayout2?.layoutParams?.height = windowHeight
    }

    // Makes the sheet container transparent so the layout's own rounded background shows
    private fun roundCorners() {
        (view?.parent as? View)?.apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * On API 30 and later, system-bar insets are subtracted from the window bounds: a 2400 px
     * height with 80 px top and 48 px bottom gives 2272. Older versions return the display's
     * heightPixels.
     */
    private fun getScreenHeight(activity: Activity): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = activity.windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        windowMetrics.bounds.height() - insets.top - insets.bottom
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }

    private fun setUpRecyclerViews(startingCharacters: List<String>, exceptionGames: List<ExceptionGameEntry>) {
        binding?.let {
            it.rvTabs.layoutManager = GridLayoutManager(requireContext(), 7)
            // Tab taps are routed to onCategoryItemClicked with the tapped character.
            it.rvTabs.adapter = ExceptionGamesTabAdapter(startingCharacters, ::onCategoryItemClicked)

            it.rvGameslist.layoutManager = LinearLayoutManager(requireContext())
            // The entries adapter receives the same character list as the tab grid.
            it.rvGameslist.adapter = ExceptionGamesEntriesAdapter(startingCharacters, exceptionGames)
        }
    }

    private fun onCategoryItemClicked(categoryName: String) {
        // The cast assumes setUpRecyclerViews has already installed the entries adapter. The
        // target is reset before each scroll starts because the scroller is shared.
        smoothScroller.targetPosition = (binding?.rvGameslist?.adapter as ExceptionGamesEntriesAdapter)
            .getCategoryPosition(categoryName)
        binding?.rvGameslist?.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment itself may live on.
        binding = null
    }
}
