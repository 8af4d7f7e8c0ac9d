/*
 * Shows a bottom sheet with a title, a stack of message rows, an OK button and a Cancel button,
 * and reports the user's choice through the FragmentManager fragment result API. The companion's
 * show puts a fresh random request key into the arguments, shows the dialog and registers a
 * listener under that key, while the dialog's clicks post results under the same key read back
 * from its arguments. The listener turns each result into success, cancel or onInformIconClicked,
 * deferred until the owner is resumed. createDialog keeps the sheet expanded and not draggable.
 */
package bet.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import bet.R
import bet.core.dpToPx
import bet.databinding.BottomActionDialogBinding
import bet.databinding.LayoutCommissionMessageBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.UUID

class BottomActionDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; every use goes through safe calls, so each step is skipped while it is
     * null.
     */
    private var binding: BottomActionDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomActionDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnCancel?.setOnClickListener {
            // Posts false without RESULT_INFORM_CLICKED, which the listener in show maps to
            // cancel; dismissAllowingStateLoss dismisses even after the host's state is saved.
            setFragmentResult(arguments?.getString(KEY_REQUEST) ?: "", bundleOf(RESULT_BUNDLE_ITEM to false))
            dismissAllowingStateLoss()
        }

        binding?.btnOk?.setOnClickListener {
            setFragmentResult(arguments?.getString(KEY_REQUEST) ?: "", bundleOf(RESULT_BUNDLE_ITEM to true))
            dismissAllowingStateLoss()
        }

        val informIcon = ImageSpan(requireContext(), R.drawable.ic_info)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // This result carries no RESULT_BUNDLE_ITEM, so the listener runs only
                // onInformIconClicked; the dialog stays open.
                setFragmentResult(arguments?.getString(KEY_REQUEST) ?: "", bundleOf(RESULT_INFORM_CLICKED to true))
            }
        }
        // Nullable Boolean: null when there are no arguments, which the == true check below treats
        // like false.
        val isInform = arguments?.getBoolean(ADD_INFORM_ICON)
        val bundle = arguments
        // Reversing puts the last message at index 0 so the mapIndexed check can find it, and the
        // list is reversed back before display; for ["a","b","c"] the spans land on "c", shown
        // last.
        val message = bundle?.getStringArrayList(DATE_BUNDLE_MESSAGE)?.reversed()
        // The inform icon is attached to the last character of the last message
        val list = if (bundle != null && message != null) {
            message.mapIndexed { index, text ->
                SpannableString(text)
                    .apply {
                        // lastIndex is length minus one, so both spans cover exactly the final
                        // character; the image span draws the icon in its place and the clickable
                        // span makes that same spot tappable.
                        if (index == 0 && isInform == true) {
                            setSpan(
                                informIcon,
                                this.lastIndex,
                                this.lastIndex + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                clickableSpan,
                                this.lastIndex,
                                this.lastIndex + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
            }
        } else null
        // Clears any existing children so rows are built only from the current message list.
        binding?.llMessages?.removeAllViews()
        list?.reversed()?.forEachIndexed { index, spannableString ->
            val messageView = LayoutCommissionMessageBinding.inflate(LayoutInflater.from(requireContext()), binding?.llMessages, false)
            messageView.tvMessage.text = spannableString
            // Without a LinkMovementMethod, taps would not reach the ClickableSpan.
            messageView.tvMessage.movementMethod = LinkMovementMethod.getInstance()
            // With more than two messages the rows alternate: even rows show the icon and odd rows
            // hide it and get 14dp of left padding. With four messages rows 0 and 2 get the icon
            // and rows 1 and 3 are indented; with two, neither change applies.
            messageView.ivIcon.isVisible = list.size > 2 && index % 2 == 0
            if (list.size > 2 && index % 2 != 0) {
                messageView.tvMessage.setPadding(14.dpToPx(requireContext()), 0, 0, 0)
            }
            // A single message gets all its padding removed.
            if (list.size <= 1) {
                messageView.tvMessage.setPadding(0, 0, 0, 0)
            }
            this.binding?.llMessages?.addView(messageView.root)
        }
        binding?.tvTitle?.text = arguments?.getString(DATE_BUNDLE_TITLE)
        // Only the link handling is set here; this view gets no text in this method.
        binding?.tvMessage?.movementMethod = LinkMovementMethod.getInstance()
        binding?.btnOk?.text = arguments?.getString(OK_BTN_TEXT)
    }

    private fun createDialog(): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setOnShowListener {

            // Runs once the dialog is shown, when the sheet container exists; the !! below throws
            // if it is not found.
            val d = it as BottomSheetDialog
            val bottomSheet =
                d.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
            bottomSheet?.background = null
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Dragging is also reset to false in the callback below after any drag begins.
            behavior.isDraggable = false

            // Keeps the sheet expanded whenever the user tries to drag it
            val callback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // Only the dragging state is handled; every other state change passes
                        // through unchanged.
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            behavior.isDraggable = false
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

            }
            behavior.addBottomSheetCallback(callback)
        }
        return dialog
    }

    companion object {
        /**
         * These keys are shared by the arguments written in show, the results the dialog posts and
         * the listener that reads them.
         */
        private const val KEY_REQUEST = "key_request"
        private const val RESULT_BUNDLE_ITEM = "date_bundle_item"
        private const val DATE_BUNDLE_TITLE = "date_bundle_title"
        private const val DATE_BUNDLE_MESSAGE = "date_bundle_message"
        private const val OK_BTN_TEXT = "date_bundle_description"
        private const val ADD_INFORM_ICON = "add_inform_icon"
        private const val RESULT_INFORM_CLICKED = "result_inform_clicked"

        fun show(
            fm: FragmentManager,
            owner: LifecycleOwner,
            title: String,
            messages: ArrayList<String>? = null,
            okBtn: String? = "",
            success: () -> Unit,
            onInformIconClicked: (() -> Unit)? = null,
            cancel: (() -> Unit)? = null,
        ) {
            // A new key per call gives each dialog its own result channel, so listeners of other
            // dialogs never see its results.
            val key = UUID.randomUUID().toString()

            val dialog = BottomActionDialog().apply {
                arguments = bundleOf(
                    KEY_REQUEST to key,
                    DATE_BUNDLE_TITLE to title,
                    DATE_BUNDLE_MESSAGE to messages,
                    OK_BTN_TEXT to okBtn,
                    ADD_INFORM_ICON to (onInformIconClicked != null)
                )
            }
            // Blocks dismissal by back press or an outside tap, so only the two buttons close the
            // dialog.
            dialog.setCancelable(false)
            dialog.show(fm, BottomActionDialog::class.simpleName)
            // The listener is tied to the owner's lifecycle, and the requestKey check repeats the
            // key filter already applied at registration.
            fm.setFragmentResultListener(key, owner) { requestKey, bundle ->
                if (requestKey == key) {
                    if (bundle.getBoolean(RESULT_BUNDLE_ITEM)) {
                        // launchWhenResumed suspends until the owner is resumed, so callbacks
                        // never run while it is stopped.
                        owner.lifecycleScope.launchWhenResumed {
                            success.invoke()
                        }
                    } else if (!bundle.getBoolean(RESULT_INFORM_CLICKED)) {
                        owner.lifecycleScope.launchWhenResumed {
                            cancel?.invoke()
                        }
                    }
                    // A separate if rather than another else branch: an inform result has no
                    // RESULT_BUNDLE_ITEM, and its flag makes the cancel branch skip, so only this
                    // branch runs.
                    if (bundle.getBoolean(RESULT_INFORM_CLICKED)) {
                        owner.lifecycleScope.launchWhenResumed {
                            onInformIconClicked?.invoke()
                        }
                    }
                }
            }
        }
    }
}
