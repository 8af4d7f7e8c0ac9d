/*
 * Shows one non-cancelable, full-width loading dialog and closes it when a given fragment's view
 * goes away or after a delay, whichever comes first. Callers use the companion's show and
 * hideLoadingDialog, which find the dialog by its class simple name used as tag. show puts the
 * parent fragment id and delay into the arguments, and onViewCreated reads them back to start both
 * the observer and the timer.
 */
package bet.core_ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import bet.core_ui.databinding.DialogLoadingBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingDialog : DialogFragment() {

    private var binding: DialogLoadingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLoadingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        arguments?.let {
            // A null fragmentId from show is stored as a null entry, which getInt reads back as
            // its default 0.
            val parentFragmentId = it.getInt(PARENT_FRAGMENT_ID)
            // Only this dialog's FragmentManager is searched; if no fragment matches, no observer
            // is added and only the timer closes the dialog.
            val parentFragment = parentFragmentManager.findFragmentById(parentFragmentId)
            // Close together with the parent fragment's view
            parentFragment?.viewLifecycleOwnerLiveData?.observe(viewLifecycleOwner) { parentViewLifecycleOwner: LifecycleOwner? ->
                if (isAdded && (parentViewLifecycleOwner == null ||
                        parentViewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED)
                ) {
                    dismissAllowingStateLoss()
                }
            }
        }

        arguments?.let {
            // The delay counts from view creation, so a recreated view restarts the full wait; the
            // coroutine is cancelled if the fragment is destroyed first.
            val delayTime = it.getLong(HIDE_AFTER)
            lifecycleScope.launch {
                delay(delayTime)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // DialogFragment shows its window in super.onStart, so the full-width layout is applied
        // again once the window is up.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        private const val PARENT_FRAGMENT_ID = "PARENT_FRAGMENT_ID"

        private const val HIDE_AFTER = "HIDE_AFTER"

        fun show(
            fm: FragmentManager,
            fragmentId: Int?,
            hideAfter: Long = 5000L,
        ): DialogFragment? {
            // An existing dialog under the shared tag, or a manager whose state is already saved,
            // makes show return null without adding anything.
            val fragment =
                fm.fragments.firstOrNull { it.tag == LoadingDialog::class.simpleName } as? LoadingDialog
            if (fragment == null && !fm.isStateSaved) {
                val loadingDialog = LoadingDialog()
                loadingDialog.arguments = bundleOf(
                    PARENT_FRAGMENT_ID to fragmentId,
                    HIDE_AFTER to hideAfter,
                )
                loadingDialog.isCancelable = false // not dismissed by back press
                loadingDialog.show(fm, LoadingDialog::class.simpleName)
                return loadingDialog
            }
            return null
        }

        fun hideLoadingDialog(
            fm: FragmentManager,
        ) {
            // When no fragment has the tag, the first fragment in fm is checked instead, and it is
            // dismissed only if it is itself a LoadingDialog.
            val fragment: Fragment = fm.findFragmentByTag(LoadingDialog::class.simpleName)
                ?: fm.fragments.getOrNull(0)
                ?: return
            if (fragment is LoadingDialog) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
