/*
 * Shows a list of SelectItemData in a bottom sheet and hands the tapped item back to the caller.
 * The companion show builds the fragment's arguments (items, title, optional description,
 * preselected title and a random request key), shows the fragment and registers a fragment result
 * listener under that key. onViewCreated reads those arguments, sizes the list, fills
 * SelectorBottomAdapter and wires the listeners. Tapping an item posts a fragment result with that
 * item under the same key and dismisses the sheet, while Cancel dismisses with no result.
 * createDialog keeps the sheet expanded and stops it from being dragged.
 */
package bet.core_ui.dialogs.selectItemDialog.bottom

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import bet.core.dpToPx
import bet.core.visibleOrGone
import bet.core_models.selectItem.SelectItemData
import bet.core_ui.R
import bet.core_ui.databinding.BottomSelectorDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.UUID

class BottomSelectorDialog : BottomSheetDialogFragment() {

    /**
     * View Binding
     * */
    private var binding: BottomSelectorDialogBinding? = null

    /**
     * Adapter for the list of items
     * */
    private val adapter = SelectorBottomAdapter()

    /**
     * Realize the interface method
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, which runs before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    /**
     * Realize the interface method
     * */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog()
    }

    /**
     * Realize the interface method
     * */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = BottomSelectorDialogBinding.inflate(inflater, container, false).also {
        // Kept so that onViewCreated and initListeners can reach the views.
        binding = it
    }.root

    /**
     * Realize the interface method
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments give an empty list, which makes the list height 0. An empty
        // selectedItem marks no row.
        val data =
            arguments?.getParcelableArrayList<SelectItemData>(DATE_BUNDLE_ARRAY)?.toList()
                ?: emptyList()
        val selectedItem = arguments?.getString(DATE_BUNDLE_SELECT_ITEM) ?: ""

        binding?.rvItems?.apply {
            // The list height comes from the item count, not from the list content; see
            // calculateDialogHeight.
            layoutParams = layoutParams.also { params ->
                params.height = calculateDialogHeight(data.size)
            }
        }
        arguments?.getString(DATE_BUNDLE_TITLE)?.let {
            binding?.tvDialogTitle?.text = it
        }
        binding?.rvItems?.adapter = adapter
        val description = arguments?.getString(DATE_BUNDLE_DESCRIPTION)
        // A null description, the default in show, passes false to visibleOrGone; any string, even
        // an empty one, passes true and sets the text.
        if (description == null) binding?.tvDescription?.visibleOrGone(false)
        else binding?.tvDescription?.apply {
            visibleOrGone(true)
            text = description
        }
        // The callback gets the index of the row whose title matches selectedItem and scrolls to
        // it, so a preselected row further down is brought into view. It is not called when no row
        // matches.
        adapter.setData(data, selectedItem) {
            binding?.rvItems?.scrollToPosition(it)
        }

        initListeners()
    }

    /**
     * Create Dialog
     * */
    private fun createDialog(): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        // The sheet view is looked up from the shown dialog, so the behaviour is set up inside the
        // show listener.
        dialog.setOnShowListener {
            val dialogBs = it as BottomSheetDialog
            val bottomSheet =
                dialogBs.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Removes the sheet container's own background, so only the inflated layout's
            // background is drawn.
            bottomSheet?.background = null
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            // If a dragging state is reported anyway, the sheet is forced back to
                            // expanded and dragging is switched off again, so it cannot be pulled
                            // down or swiped away.
                            BottomSheetBehavior.STATE_DRAGGING -> {
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                                behavior.isDraggable = false
                            }
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }
        return dialog
    }

    /**
     * Set click listeners for the cancel button and the items
     * */
    private fun initListeners() = with(binding) {
        // Cancel dismisses without posting a result, so the caller's result callback is not
        // invoked.
        this?.btnCancel?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The adapter's position argument is ignored and only the item is returned. The request
        // key is the UUID from show, which ties this result to the listener registered there.
        adapter.actionItem = { item, _ ->
            val requestKey = arguments?.getString(KEY_REQUEST, "")
            this@BottomSelectorDialog.setFragmentResult(
                requestKey ?: "",
                bundleOf(RESULT_BUNDLE_ITEM to item)
            )
            dismissAllowingStateLoss()
        }
    }

    /**
     * Calculate a new height depending on the number of items
     * */
    private fun calculateDialogHeight(itemCount: Int): Int {
        // The height is 48dp per row, capped at 60% of the screen height. For example, if
        // 48.dpToPx gives 144 px on a 2000 px screen, the cap is 1200: 5 rows give 720 and are
        // kept, while 10 rows give 1440 and are cut to 1200, so the list scrolls.
        val maxSize = (Resources.getSystem().displayMetrics.heightPixels * 0.6f).toInt()
        val calculatedSize = 48.dpToPx(context) * itemCount
        return if (calculatedSize <= maxSize) calculatedSize else maxSize
    }

    companion object {

        /**
         * Argument and result keys shared by show, onViewCreated and initListeners; the values
         * only need to stay distinct from one another.
         */
        private const val DATE_BUNDLE_ARRAY = "date_bundle_array"
        private const val DATE_BUNDLE_TITLE = "date_bundle_title"
        private const val DATE_BUNDLE_DESCRIPTION = "date_bundle_description"
        private const val DATE_BUNDLE_SELECT_ITEM = "date_bundle_select_item"
        private const val RESULT_BUNDLE_ITEM = "date_bundle_item"
        private const val KEY_REQUEST = "key_request"

        /**
         * Show Bottom Dialog
         * Wrapper for outside class
         * */
        fun show(
            fm: FragmentManager,
            owner: LifecycleOwner,
            data: List<SelectItemData>,
            title: String,
            description: String? = null,
            selectItemTitle: String? = "",
            result: (resultItem: SelectItemData) -> Unit
        ) {
            // A fresh key for each call keeps the results of separate dialogs on the same
            // FragmentManager apart.
            val requestKey = UUID.randomUUID().toString()
            val bottomSheetDatePicker = BottomSelectorDialog()
            // A null selectItemTitle becomes an empty string, which matches no row.
            bottomSheetDatePicker.arguments = bundleOf(
                DATE_BUNDLE_ARRAY to ArrayList(data),
                KEY_REQUEST to requestKey,
                DATE_BUNDLE_TITLE to title,
                DATE_BUNDLE_SELECT_ITEM to selectItemTitle.orEmpty(),
                DATE_BUNDLE_DESCRIPTION to description
            )
            bottomSheetDatePicker.show(fm, bottomSheetDatePicker::class.simpleName)
            // The listener is bound to owner's lifecycle. Results are delivered once owner is at
            // least started, and the listener is removed when owner is destroyed.
            fm.setFragmentResultListener(requestKey, owner) { key, bundle ->
                if (key == requestKey) result(bundle.getParcelable(RESULT_BUNDLE_ITEM)!!)
            }
        }
    }

}
