/*
 * Shows a modal confirm/cancel dialog and hands the user's choice back to the caller as a
 * callback. The companion `show` stores the texts and a random request key in the fragment
 * arguments. It also registers a fragment-result listener under that key on the same
 * FragmentManager. Each button posts a boolean result under the key and dismisses the dialog. The
 * listener then runs `resultOk` or `resultCancel` once the owner is resumed.
 */
package bet.core_ui.dialogs

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import bet.core.visibleOrGone
import bet.core_ui.R
import bet.core_ui.databinding.DialogActionBinding
import java.util.UUID

class ActionDialog : DialogFragment() {
    private var binding: DialogActionBinding? = null

    companion object {
        private const val REQUEST_KEY = "request_key"

        private const val DIALOG_MESSAGE = "dialog_message"
        private const val DIALOG_TITLE = "dialog_title"

        private const val DIALOG_CONFIRM_BTN = "confirm_btn"
        private const val DIALOG_CANCEL_BTN = "cancel_btn"

        private const val DIALOG_BTN_RESULT = "result_btn"

        fun show(
            fm: FragmentManager,
            owner: LifecycleOwner,
            message: CharSequence,
            confirmBtnName: CharSequence? = null,
            cancelBtnName: CharSequence? = null,
            title: CharSequence? = null,
            tag: String? = ActionDialog::class.simpleName,
            resultCancel: (() -> Unit)? = null,
            resultOk: (() -> Unit)? = null
        ) {
            // If the owner is not resumed, nothing is shown and neither callback ever runs.
            if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                return
            }
            // A fresh key per call keeps results of separate dialogs from reaching each other's
            // listeners.
            val requestKey = UUID.randomUUID().toString()
            ActionDialog().apply {
                // Back press and outside taps cannot dismiss the dialog, so a result only comes
                // from one of the two buttons.
                isCancelable = false

                // Null texts are stored as keys with null values; `onViewCreated` hides the
                // matching view for each of them.
                arguments = bundleOf(
                    REQUEST_KEY to requestKey,
                    DIALOG_MESSAGE to message,
                    DIALOG_CONFIRM_BTN to confirmBtnName,
                    DIALOG_CANCEL_BTN to cancelBtnName,
                    DIALOG_TITLE to title
                )
                show(fm, tag)
            }
            // The listener is bound to `owner`'s lifecycle, so results are delivered only while
            // the owner is at least started.
            fm.setFragmentResultListener(
                requestKey,
                owner
            ) { _, bundle ->
                val resultBtn = bundle.getBoolean(DIALOG_BTN_RESULT)
                // A bundle without the flag reads as false and is handled as cancel.
                if (resultBtn) {
                    // `launchWhenResumed` postpones the callback until the owner is resumed again.
                    owner.lifecycleScope.launchWhenResumed {
                        resultOk?.invoke()
                    }
                } else {
                    owner.lifecycleScope.launchWhenResumed {
                        resultCancel?.invoke()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme and only drops the title bar.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DialogActionBinding.inflate(inflater, container, false)
        .also {
            // The binding is kept so `onViewCreated` can fill and wire the views.
            binding = it
        }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretches the dialog window to full width while its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (arguments.isValueNotNull(DIALOG_CONFIRM_BTN)) {
            arguments?.getCharSequence(DIALOG_CONFIRM_BTN)?.let {
                binding?.tvOk?.text = it
            }
        } else {
            binding?.tvOk?.visibleOrGone(false)
        }
        if (arguments.isValueNotNull(DIALOG_CANCEL_BTN)) {
            arguments?.getCharSequence(DIALOG_CANCEL_BTN, getString(R.string.g_g_common__cancel))?.let {
                binding?.tvCancel?.text = it
            }
        } else {
            binding?.tvCancel?.visibleOrGone(false)
        }
        if (arguments.isValueNotNull(DIALOG_TITLE)) {
            arguments?.getCharSequence(DIALOG_TITLE)?.let {
                binding?.tvTitle?.text = it
            }
        } else {
            binding?.tvTitle?.visibleOrGone(false)
        }
        // Link handling is enabled only when the message contains "@", "https" or "http".
        arguments?.getCharSequence(DIALOG_MESSAGE)?.let { text ->
            binding?.tvMessage?.text = text
            // Make links in the message clickable
            if (text.contains("@") || text.contains("https") || text.contains("http")) {
                binding?.tvMessage?.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        binding?.tvCancel?.setOnClickListener {
            // The key read back here is the same one `show` registered the listener under.
            setFragmentResult(arguments?.getString(REQUEST_KEY).orEmpty(), bundleOf(DIALOG_BTN_RESULT to false))
            dismissAllowingStateLoss()
        }

        binding?.tvOk?.setOnClickListener {
            setFragmentResult(arguments?.getString(REQUEST_KEY).orEmpty(), bundleOf(DIALOG_BTN_RESULT to true))
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns true only when the bundle exists, has the key, and the stored value is non-null, so
     * a null bundle gives false.
     */
    private fun Bundle?.isValueNotNull(key: String): Boolean {
        return this?.containsKey(key) == true
                && this.get(key) != null
    }
}
