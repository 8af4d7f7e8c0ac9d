/*
 * Shows a full-screen dialog that can't be cancelled, asking the user to accept updated terms or
 * log out, and reports the choice to the caller through the fragment result API. show reuses or
 * creates the dialog under its class-name tag, then registers a listener on the same
 * FragmentManager under the dialog's stored key, calling resultSuccess for a true flag and
 * resultError for false. Inside the dialog, states from the view model decide which views are
 * visible. Log out posts false at once; Accept asks the view model and waits for a state before
 * posting anything.
 */
package bet.ui.dialogs.terms_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import bet.R
import bet.core.collectState
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.core_ui.dialogs.ActionDialog
import bet.data.enums.ELimitType
import bet.databinding.DialogFullTermsAndConditionsBinding
import bet.ui.state.TermsAndConditionsState
import java.util.UUID
import org.koin.android.viewmodel.ext.android.viewModel

class TermsAndConditionsDialog : DialogFragment() {

    companion object {

        /**
         * Argument name under which each dialog keeps its own result key.
         */
        private const val DIALOG_BTN_KEY = "dialog_btn_key"
        /**
         * Boolean in the result bundle: true means the terms were accepted, false means log out.
         */
        private const val DIALOG_BTN_RESULT = "result_btn"

        fun show(fm: FragmentManager,
                 owner: LifecycleOwner,
                 resultError: (() -> Unit)? = null,
                 resultSuccess: (() -> Unit)? = null) {

            // The flag that asks for the dialog is a state, handed again each time the activity
            // starts again: a dialog already shown is kept (with its own key) rather than a second
            // one stacked over it, which would stay on screen after the first was accepted.
            val shown = fm.findFragmentByTag(TermsAndConditionsDialog::class.simpleName) as? TermsAndConditionsDialog
            // A fresh key per dialog keeps the result listener tied to that one dialog instance.
            val key = shown?.arguments?.getString(DIALOG_BTN_KEY) ?: UUID.randomUUID().toString()

            if (shown == null) TermsAndConditionsDialog().apply {
                // Back press and outside taps can't close it, so it only closes through a button
                // or an accepted state, each of which posts a result first.
                isCancelable = false
                arguments = bundleOf(DIALOG_BTN_KEY to key)
            }.also {
                it.show(fm, TermsAndConditionsDialog::class.simpleName)
            }

            // Runs on every call, including when the dialog is already shown, so a recreated owner
            // gets a listener again; a newer listener for the same key replaces the older one.
            fm.setFragmentResultListener(key, owner) { _, bundle ->
                if (bundle.getBoolean(DIALOG_BTN_RESULT)) resultSuccess?.invoke()
                else resultError?.invoke()
            }
        }

    }


    private val termsViewModel by viewModel<TermsAndConditionsViewModel>()

    /**
     * Set in onCreateView; every access uses safe calls, so a callback that fires without a view
     * does nothing.
     */
    private var binding: DialogFullTermsAndConditionsBinding? = null

    override fun getTheme() = R.style.FullScreenUpdateDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFullTermsAndConditionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnLogOut?.setOnClickListener {
            // Both buttons are disabled before the result is posted, so a second tap can't send a
            // second result.
            binding?.btnLogOut?.isEnabled = false
            binding?.btnAccept?.isEnabled = false

            setFragmentResult(arguments?.getString(DIALOG_BTN_KEY) ?: "", bundleOf(DIALOG_BTN_RESULT to false))

            // Allowing state loss lets the dialog close even if the host's state is already saved.
            dismissAllowingStateLoss()
        }

        binding?.ivHeader?.loadGlide(R.drawable.header_terms_and_condition)


        binding?.btnAccept?.setOnClickListener {
            // Buttons stay disabled until the view model emits a state; a Data state turns them
            // back on.
            binding?.btnLogOut?.isEnabled = false
            binding?.btnAccept?.isEnabled = false

            termsViewModel.acceptedTerms()
        }


        // Each state sets the visibility of every section it touches; the log out button stays
        // visible whatever the state.
        termsViewModel.getStateTerms().collectState(this) {
            if (it == TermsAndConditionsState.Loading) {
                binding?.motionLayout?.visibleOrGone(false)
                binding?.pbProgress?.visibleOrGone(true)
                binding?.tvError?.visibleOrGone(false)
                binding?.btnAccept?.visibleOrGone(false)
            } else if (it is TermsAndConditionsState.Data) {
                binding?.btnLogOut?.isEnabled = true
                binding?.btnAccept?.isEnabled = true

                binding?.motionLayout?.visibleOrGone(true)
                binding?.pbProgress?.visibleOrGone(false)
                binding?.tvError?.visibleOrGone(false)
                binding?.btnAccept?.visibleOrGone(true)

                // The header text is chosen by the limit type: TERMS gets the terms text, any
                // other type the rules text.
                binding?.tvTermsHeader?.text = if(it.type == ELimitType.TERMS) getString(R.string.profile_terms_update) else getString(R.string.profile_rules_update)
                binding?.tvTermsHeaderDescription?.text =  getString(R.string.profile_terms_description, getVersions(it)).format()


                binding?.tvDetail?.text = getTextLogs(it)
            } else if (it is TermsAndConditionsState.Error) {
                binding?.motionLayout?.visibleOrGone(false)
                binding?.pbProgress?.visibleOrGone(false)
                binding?.tvError?.visibleOrGone(true)
                binding?.btnAccept?.visibleOrGone(false)

                binding?.tvError?.text = it.error
            } else if (it is TermsAndConditionsState.SuccessAccepted) {
                // Posts true, then closes; AlreadyAccept below takes the same path, so the caller
                // sees success either way.
                setFragmentResult(arguments?.getString(DIALOG_BTN_KEY) ?: "", bundleOf(DIALOG_BTN_RESULT to true))

                dismissAllowingStateLoss()
            } else if (it is TermsAndConditionsState.ErrorAccepted) {
                // The error appears in a separate dialog while this one stays open.
                ActionDialog.show(
                    parentFragmentManager, viewLifecycleOwner,
                    it.error,
                    getString(R.string.g_g_common__ok)
                )
            } else if(it == TermsAndConditionsState.AlreadyAccept) {
                setFragmentResult(arguments?.getString(DIALOG_BTN_KEY) ?: "", bundleOf(DIALOG_BTN_RESULT to true))

                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Joins the non-empty logs of each entry with line separators, adding a separator between
     * entries only once text exists. Example: entries [a, "", b] and [c] give a, b and c on three
     * lines.
     */
    private fun getTextLogs(termsList: TermsAndConditionsState.Data): String {
        return StringBuilder().run {
            for (i in 0 until termsList.data.size) {
                val logs = termsList.data[i].logs.filter { it.isNotEmpty() }
                logs.forEachIndexed { index, s ->
                    append(s)

                    if (index != logs.size - 1) {
                        append(System.lineSeparator())
                    }
                }

                if (i != termsList.data.size - 1) {
                    if (isNotEmpty()) {
                        append(System.lineSeparator())
                    }
                }
            }

            toString()
        }
    }

    /**
     * Joins non-empty versions across all entries with ", ". Example: entries ["1", ""] and ["2",
     * "3"] give "1, 2, 3".
     */
    private fun getVersions(termsList: TermsAndConditionsState.Data): String {
        return StringBuilder().run {
            for (i in 0 until termsList.data.size) {
                val versions = termsList.data[i].versions.filter { it.isNotEmpty() }
                versions.forEachIndexed { index, s ->
                    append(s)

                    // Separator after every version except the very last one
                    if (i != termsList.data.size - 1 || index != versions.size - 1) {
                        append(", ")
                    }
                }
            }

            toString()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window is stretched to fill the screen in both directions here, because the
            // dialog's window exists by onStart.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
