/*
 * Shows a full-screen, non-cancelable prompt with the new version name and release notes, and
 * reports the user's choice through the fragment result API: UPDATE_REQUEST_KEY carries
 * UPDATE_ACTION 1 for update and 0 for cancel. Instances are made by showDialog, which packs the
 * version, level and notes into arguments that onViewCreated reads back. While the view exists it
 * collects ApkUpdater.updateState. A download start swaps the buttons for progress, an error
 * toasts and dismisses, and no-updates or install start dismisses. Callers drive updateProgress
 * and noInternetMessage through the binding, which is held until onDestroy.
 */
package bet.apk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import bet.apk.models.EUpdateType
import bet.updater.R
import bet.updater.databinding.UpdateProgressLayoutBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DialogUpdate : DialogFragment() {

    /**
     * Every access goes through ?., so calls that arrive after onDestroy has cleared it do
     * nothing.
     */
    private var binding: UpdateProgressLayoutBinding? = null

    companion object {

        val TAG: String? = DialogUpdate::class.simpleName

        private const val NEW_VERSION = "NEW_VERSION"
        private const val UPDATE_LEVEL = "UPDATE_LEVEL"
        private const val WHATS_NEW = "WHATS_NEW"

        const val UPDATE_REQUEST_KEY = "UPDATE_REQUEST_KEY"

        const val UPDATE_ACTION = "UPDATE_ACTION"

        fun showDialog(fm: FragmentManager, newVersion: String, updateLevel: EUpdateType, whatsNew: String) {
            val update = DialogUpdate()
            // With this off, back presses and outside touches cannot close the dialog, so only the
            // buttons or a state change can close it.
            update.isCancelable = false
            update.arguments = bundleOf(
                NEW_VERSION to newVersion,
                UPDATE_LEVEL to updateLevel.ordinal,
                WHATS_NEW to whatsNew
            )

            // show throws IllegalStateException, for example once the manager has saved its state;
            // the exception is swallowed and the dialog is then not shown.
            try {
                update.show(fm, TAG)
            } catch (e: IllegalStateException) {
            }
        }
    }

    override fun getTheme(): Int = R.style.FullScreenUpdateDialog


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UpdateProgressLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val newVersion = arguments?.getString(NEW_VERSION) ?: ""
        // Without arguments the -1 fallback is used; either way the code is resolved by
        // getUpdateLevelByCode, which yields UNKNOWN for unmatched codes.
        val updateLevel = getUpdateLevelByCode(arguments?.getInt(UPDATE_LEVEL) ?: -1)
        val whatsNew = arguments?.getString(WHATS_NEW)

        binding?.updateMessage?.text = getString(R.string.updater_message_update_new_version, newVersion)
        // For a REQUIRED update only the update button remains, so the user cannot decline.
        binding?.btnCancel?.visibility = if (updateLevel == EUpdateType.REQUIRED) View.GONE else View.VISIBLE
        binding?.tvWhatsNew?.text = whatsNew
        // Clicks only publish a result to the listener on the parent manager; the dialog stays
        // open until a state from updateState closes it.
        binding?.btnUpdate?.setOnClickListener { setFragmentResult(UPDATE_REQUEST_KEY, bundleOf(UPDATE_ACTION to 1)) }
        binding?.btnCancel?.setOnClickListener { setFragmentResult(UPDATE_REQUEST_KEY, bundleOf(UPDATE_ACTION to 0)) }

        subscribeUpdateState()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is started, so the full-screen size is applied
        // here rather than in onCreateView.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    fun updateProgress(progress: Int) {
        // %% is a literal percent sign, so 42 becomes "42 %".
        binding?.tvProgress?.text = String.format("%s %%", progress.toString())
        binding?.pbProgress?.progress = progress
    }

    fun noInternetMessage() {
        // Clears the bar and hides the progress group, then relabels the buttons as retry and next
        // time so the user can choose again.
        updateProgress(0)
        binding?.groupProgress?.visibility = View.GONE
        binding?.updateMessage?.text = getString(R.string.message_error_download)
        binding?.btnUpdate?.apply {
            visibility = View.VISIBLE
            text = getString(R.string.updater_repeat)
        }
        binding?.btnCancel?.apply {
            visibility = View.VISIBLE
            text = getString(R.string.updater_next_time)
        }
    }

    private fun subscribeUpdateState() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // never touches a dead binding.
        ApkUpdater.updateState
                .onEach { state ->
                    when (state) {
                        is ApkUpdateState.ErrorUpdate -> {
                            Toast.makeText(
                                    requireContext(),
                                    "Error ${state.message}",
                                    Toast.LENGTH_SHORT
                            ).show()
                            // Allowing state loss lets the dismiss succeed even if the state
                            // arrives after the fragment saved its state.
                            dismissAllowingStateLoss()
                        }
                        is ApkUpdateState.StartDownloadApk -> {
                            // INVISIBLE keeps the buttons' layout space while disabling blocks
                            // repeated taps during the download.
                            binding?.btnUpdate?.apply {
                                visibility = View.INVISIBLE
                                isEnabled = false
                                text = getString(R.string.updater_update)
                            }
                            binding?.btnCancel?.apply {
                                visibility = View.INVISIBLE
                                isEnabled = false
                                text = getString(R.string.updater_next_time)
                            }
                            binding?.groupProgress?.visibility = View.VISIBLE
                        }
                        // Nothing is left to show once there is no update or the installer has
                        // taken over.
                        ApkUpdateState.NoUpdates,
                        is ApkUpdateState.StartInstallApk -> {
                            dismissAllowingStateLoss()
                        }
                        is ApkUpdateState.NewVersionApk,
                        is ApkUpdateState.StartCheckUpdate,
                        -> Unit
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
