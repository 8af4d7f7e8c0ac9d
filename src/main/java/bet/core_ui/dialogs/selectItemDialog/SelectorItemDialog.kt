/*
 * Shows a full-width, non-cancelable dialog that lists selectable items, optionally with a search
 * box, and returns the tapped item to the caller. The companion `show` packs the items, title,
 * preselected key and search flag into the arguments, together with a random request key. It then
 * registers a fragment-result listener on that key. Once the view exists, the items go to the view
 * model, and its filtered list is collected into the adapter. Tapping an item publishes it under
 * the same key and dismisses the dialog.
 */
package bet.core_ui.dialogs.selectItemDialog

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import bet.core.collectState
import bet.core.dpToPx
import bet.core.visibleOrGone
import bet.core_models.selectItem.SelectItemData
import bet.core_ui.databinding.DialogItemSelectorBinding
import java.util.UUID
import org.koin.android.viewmodel.ext.android.viewModel

class SelectorItemDialog : DialogFragment() {

    private val viewModel: SelectorItemViewModel by viewModel()

    /**
     * Null until onCreateView runs, so every access goes through a safe call.
     */
    private var binding: DialogItemSelectorBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogItemSelectorBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Missing arguments give an empty list, which also makes the list's computed height zero.
        val dateList = arguments?.getParcelableArrayList<SelectItemData>(DATE_BUNDLE_ARRAY)?.toList() ?: listOf()

        binding?.apply {
            groupSearch.visibleOrGone(arguments?.getBoolean(IS_ADD_SEARCH) == true)
            rvSelector.updateLayoutParams<ViewGroup.LayoutParams> {
                height = calculateDialogHeight(
                    itemsCount = dateList.size
                )
            }
        }

        // An absent preselection reaches the view model as an empty string rather than null.
        viewModel.bindData(
            data = dateList,
            key = arguments?.getString(DATE_BUNDLE_SELECT_ITEM).orEmpty()
        )

        arguments?.getString(DATE_BUNDLE_TITLE)?.let {
            binding?.tvTitle?.text = it
        }
        binding?.rvSelector?.adapter = adapter

        setListeners()
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the same full-width, wrap-content size each time the dialog starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Created together with the fragment, so it exists before setListeners assigns its click
     * callback.
     */
    private val adapter = SelectorItemAdapter()

    private fun setListeners() {
        binding?.tvCancel?.setOnClickListener { dismissAllowingStateLoss() }

        // The dialog's setFragmentResult goes through its parent fragment manager, which is the fm
        // passed to show, so the listener registered there under this key receives the item.
        adapter.actionItem = { item, _ ->
            val resultKey = requireArguments().getString(KEY_REQUEST, "")
            setFragmentResult(
                resultKey,
                bundleOf(
                    DATE_BUNDLE_ITEM to item
                )
            )
            dismissAllowingStateLoss()
        }

        viewModel.resultList.collectState(this) {
            adapter.setData(it)
        }
        binding?.etSearch?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit re-filters using the whole current text, not only the changed
                // characters.
                viewModel.filterItem(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        })
    }

    /**
     * Gives each row 48dp and caps the total at 60% of the physical screen height. Example at
     * density 2: 5 items give 96 × 5 = 480px, which is under a 2000px screen's cap of 1200, so the
     * result is 480. Thirty items give 2880px, which is capped to 1200.
     */
    private fun calculateDialogHeight(itemsCount: Int): Int{
        val maxHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.6f).toInt()
        val minHeight = 48.dpToPx(context) * itemsCount
        return if (minHeight <= maxHeight){
            minHeight
        }else{
            maxHeight
        }
    }

    companion object {

        private const val DATE_BUNDLE_ARRAY = "date_bundle_array"
        private const val KEY_REQUEST = "key_request"
        private const val DATE_BUNDLE_TITLE = "date_bundle_title"
        private const val DATE_BUNDLE_ITEM = "date_bundle_item"
        private const val DATE_BUNDLE_SELECT_ITEM = "date_bundle_select_item"
        private const val IS_ADD_SEARCH = "IS_ADD_SEARCH"

        fun show(
            fm: FragmentManager,
            owner: LifecycleOwner,
            data: List<SelectItemData>,
            title: String,
            selectItemTitle: String? = "",
            isAddedSearch: Boolean = false,
            result: (item: SelectItemData?) -> Unit
        ) {
            // A fresh key for each call keeps the listeners of separate dialogs from receiving
            // each other's results.
            val key = UUID.randomUUID().toString()
            SelectorItemDialog().apply {
                isCancelable = false
                arguments = bundleOf(
                    DATE_BUNDLE_ARRAY to ArrayList(data),
                    KEY_REQUEST to key,
                    DATE_BUNDLE_TITLE to title,
                    DATE_BUNDLE_SELECT_ITEM to selectItemTitle.orEmpty(),
                    IS_ADD_SEARCH to isAddedSearch
                )
            }.show(fm, SelectorItemDialog::class.simpleName)

            // FragmentManager delivers the result only while owner is at least started.
            fm.setFragmentResultListener(key, owner) { requestKey, bundle ->
                if (requestKey == key) {
                    // Yields null if the bundle holds no item under that key.
                    result.invoke(bundle.getParcelable(DATE_BUNDLE_ITEM))
                }
            }
        }
    }
}
