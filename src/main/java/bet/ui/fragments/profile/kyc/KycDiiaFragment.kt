/*
 * Runs identity verification through the Diia app and shows the progress of each step on screen.
 * Verification starts on view creation, but only when the view model is still in its base state.
 * Each state the view model emits sets the loader, the error text and the status, and hides or
 * shows the retry buttons or the done screen. A state with a link opens that link in an external
 * app and switches the view model to loading. The view model's timer is stopped on pause, on
 * sharing, on done and through stopTimer; onResume is forwarded to the view model.
 */
package bet.ui.fragments.profile.kyc

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import base.BaseBindingMainFragment
import bet.R
import bet.core.collectState
import bet.data.enums.profile.kyc.EDiiaIcons
import bet.databinding.FragmentKycDiiaBinding
import bet.ui.state.DiiaVerificationState
import bet.utils.hide
import bet.utils.show
import bet.viewmodel.profile.DiiaVerificationViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class KycDiiaFragment : BaseBindingMainFragment<FragmentKycDiiaBinding>() {

    private val viewModel: DiiaVerificationViewModel by viewModel()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentKycDiiaBinding =
        FragmentKycDiiaBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated() {
        super.onViewCreated()

        // A view recreated while the view model holds a later state keeps that state instead of
        // starting over.
        if (viewModel.state.value is DiiaVerificationState.Base) viewModel.startDiiaVerification()

        binding?.apply {
            // The buttons stay hidden until a Retry state shows them again.
            groupBottomButtons.hide()

            btnStartDiiaVerification.setOnClickListener {
                viewModel.startDiiaVerification()
                groupBottomButtons.hide()
            }
        }
        subscribeOnState()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
    override fun onPause() {
        super.onPause()
        viewModel.stopTimer()
    }

    /**
     * Lets the host stop the timer without this fragment being paused.
     */
    fun stopTimer() {
        viewModel.stopTimer()
    }

    private fun subscribeOnState() {
        viewModel.state.collectState(this) { state ->
            binding?.apply {
                // The loader and message visibility are set for every state, before the per-state
                // branch runs.
                loader.isVisible = state is DiiaVerificationState.Loading
                tvMessage.isVisible = state is DiiaVerificationState.Error
                when (state) {
                    is DiiaVerificationState.Authorization -> {
                        // A null link changes neither the status text nor the screen, and no app
                        // is opened.
                        state.link?.let { link ->
                            Log.d("Diia logs", "Authorization link - $link")
                            tvStatus.setText(R.string.profile__kyc_diia_user_authorization)
                            openDiiaApp(link)
                        }
                    }
                    is DiiaVerificationState.Sharing -> {
                        state.link?.let { link ->
                            viewModel.stopTimer()
                            Log.d("Diia logs", "Sharing link - $link")
                            tvStatus.setText(R.string.profile__kyc_diia_documents_sharing)
                            openDiiaApp(link)
                        }
                    }
                    is DiiaVerificationState.Retry -> {
                        groupBottomButtons.show()
                        tvStartVerification.setText(R.string.profile__kyc_diia_retry_btn)
                    }
                    is DiiaVerificationState.Done -> {
                        viewModel.stopTimer()
                        clDiiaMain.hide()
                        clDiiaDone.show()
                    }
                    else -> groupBottomButtons.hide()
                }
                // Any state other than Error sets the text to null, which clears an earlier error
                // message.
                tvMessage.text = (state as? DiiaVerificationState.Error)?.error?.getErrorMessage(
                    requireContext()
                )
            }
        }
        // Both logo views get the same drawable, chosen from the emitted language.
        viewModel.appLanguage.collectState(this) { language ->
            binding?.apply {
                diiaLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        EDiiaIcons.getDiiaIconFromLanguage(language).iconsRes
                    )
                )
                ivDiiaLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        EDiiaIcons.getDiiaIconFromLanguage(language).iconsRes
                    )
                )
            }
        }
        // Requested only after both collectors are registered.
        viewModel.getAppLanguage()
    }
    private fun openDiiaApp(link: String) {
        // The loading state is set before the app is left, so the loader shows until the view
        // model emits another state.
        viewModel.setLoadingStatusState()
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(link)))
    }

}
