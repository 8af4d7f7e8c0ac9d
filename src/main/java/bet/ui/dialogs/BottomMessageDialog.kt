/*
 * Shows a bottom sheet with an icon, a message and one button, and reports the button press back
 * to the caller. show packs the inputs into arguments and registers a fragment-result listener
 * under a fresh key; onViewCreated reads the arguments, and a click publishes an empty result
 * under that key and dismisses the sheet, so the listener runs the callback.
 */
package bet.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import bet.R
import bet.core.loadGlide
import bet.databinding.BottomDialogMessageBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.UUID

class BottomMessageDialog : BottomSheetDialogFragment() {

    private var binding: BottomDialogMessageBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it sits in onCreate rather than in
        // view setup.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomDialogMessageBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.ivCheck?.loadGlide(arguments?.getInt(DIALOG_ICON))
        binding?.tvMessage?.text = arguments?.getString(DIALOG_MESSAGE)
        binding?.btnChange?.text = arguments?.getString(DIALOG_BTN)

        // The result goes to the FragmentManager the sheet was shown on, where show registered its
        // listener; a missing key falls back to an empty string.
        binding?.btnChange?.setOnClickListener {
            val requestKey = arguments?.getString(REQUEST_KEY) ?: ""
            setFragmentResult(requestKey, bundleOf())
            dismissAllowingStateLoss()
        }
    }

    companion object {

        private const val REQUEST_KEY = "request_key"
        private const val DIALOG_MESSAGE = "dialog_message"
        private const val DIALOG_BTN = "dialog_btn"
        private const val DIALOG_ICON = "dialog_icon"

        fun show(
            fm: FragmentManager,
            owner: LifecycleOwner,
            message: String,
            btnName: String,
            @DrawableRes drawable: Int = R.drawable.ic_double_mark,
            result: () -> Unit
        ) {
            // A new UUID per call keeps each sheet's result apart from others on the same
            // FragmentManager.
            val requestKey = UUID.randomUUID().toString()
            BottomMessageDialog().apply {
                // Back presses and outside taps don't dismiss it, so the callback can only come
                // from the button.
                isCancelable = false
                arguments = bundleOf(
                    REQUEST_KEY to requestKey,
                    DIALOG_MESSAGE to message,
                    DIALOG_BTN to btnName,
                    DIALOG_ICON to drawable
                )
            }.show(fm, BottomMessageDialog::class.simpleName)
            fm.setFragmentResultListener(requestKey, owner) { key, _ ->
                if (key == requestKey) {
                    // The listener is bound to owner, and the callback waits further until owner
                    // is resumed.
                    owner.lifecycleScope.launchWhenResumed { result() }
                }
            }
        }
    }
}
