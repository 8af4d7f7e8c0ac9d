/*
 * Lets the user pick a KYC verification route and hosts the route they choose.
 * SelectVerificationTypeViewModel's state decides what is shown: the choice panel, a progress bar,
 * the child-flow container or a message card. One-off effects either add a child fragment
 * (KycDiiaFragment or KycVerificationFragment) into fragmentContainer, or open a link in a custom
 * tab, falling back to DefaultWebViewDialog when no browser package is known. The `fragment` field
 * records the child currently hosted; onViewCreated, openAlternativeVerification, the message
 * state and onBackPressed all read or clear it. A custom-tabs service is bound in onViewCreated so
 * that startCustomTab can prefetch through sessionTab once the connection arrives.
 */
package bet.ui.fragments.profile.kyc

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import base.BaseBindingMainFragment
import bet.R
import bet.core.ELanguages
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.data.enums.profile.kyc.EDiiaIcons
import bet.databinding.FragmentKycSelectVerificationTypeBinding
import bet.payment.getPackageBrowserName
import bet.payment.ui.DefaultWebViewDialog
import bet.ui.dialogs.BottomDiiaDialog
import bet.ui.state.SelectVerificationTypeEffect
import bet.ui.state.SelectVerificationTypeState
import bet.utils.getPackageInfoCompat
import bet.viewmodel.profile.SelectVerificationTypeViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.fragments.profile.kyc.KycVerificationFragment

class KycSelectVerificationTypeFragment : BaseBindingMainFragment<FragmentKycSelectVerificationTypeBinding>() {


    /**
     * The lambda runs on first access, which happens in onViewCreated after the arguments bundle
     * is rebuilt. FROM_SIGN_UP is kept in that bundle, so the view model still gets it, defaulting
     * to false when it is absent.
     */
    private val viewModel: SelectVerificationTypeViewModel by viewModel {
        parametersOf(
            arguments?.getBoolean(FROM_SIGN_UP)
                ?: false
        )
    }

    /**
     * Set in onViewCreated from getPackageBrowserName; when it is null, links are opened in
     * DefaultWebViewDialog instead of a custom tab.
     */
    private var packageBrowser: String? = null

    /**
     * Updated from viewModel.appLanguage and passed to the bottom dialog; ENGLISH is used until
     * the first emission arrives.
     */
    private var language: ELanguages = ELanguages.ENGLISH

    /**
     * Child flow currently added to fragmentContainer, or null while the choice panel is shown. As
     * a fragment field it outlives the view, which is how onViewCreated detects a flow that was
     * open before the view was recreated.
     */
    private var fragment: Fragment? = null

    /**
     * clientTab and sessionTab are filled by the service connection callbacks and cleared on
     * disconnect; the lazy connection keeps one connection object for every bind.
     */
    private var clientTab: CustomTabsClient? = null
    private var sessionTab: CustomTabsSession? = null
    private val connection by lazy { createCustomTabService() }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentKycSelectVerificationTypeBinding {
        return FragmentKycSelectVerificationTypeBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated() {
        super.onViewCreated()

        // Must be read here, before the next lines replace arguments with a bundle that lacks this
        // key.
        val fromTab = arguments?.getBoolean(CALLBACK_FROM_TAB) ?: false

        packageBrowser = getPackageBrowserName(requireContext())
        // The tab flag is dropped from arguments after it is read, so a later onViewCreated (for example
        // after returning from the back stack) treats the visit as not coming from a custom tab.
        // onResume reads the cleared bundle too, so it gets false unless arguments are set again.
        arguments = bundleOf(FROM_SIGN_UP to (arguments?.getBoolean(FROM_SIGN_UP) ?: false))

        binding?.let {
            // A child still referenced from an earlier view means a flow was open, so the
            // container is restored and the view model is told verification is open. Coming back
            // from a custom tab, or having no child, reloads the status instead, passing the tab
            // flag.
            if (fragment != null && !fromTab) {
                it.fragmentContainer.isVisible = true
                it.clSelectVerificationType.isVisible = false
                viewModel.verificationOpen()
            } else {
                viewModel.getVerificationStatus(fromTab)
            }

            it.btnStartDiia.setOnClickListener {
                showBottomSheetDialog(language)
            }

            it.btnStartAlternativeKyc.setOnClickListener {
                viewModel.startManualKycaidVerification()
            }
        }

        // Binding is attempted only when a browser package was found; bindCustomTabService itself
        // skips the call if a client is already connected.
        packageBrowser?.let {
            context?.bindCustomTabService(it)
        }

        subscribeOnState()
        handleEffect()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated has replaced arguments with a bundle without the tab flag, so on the first
        // resume this always passes false.
        viewModel.onResume(arguments?.getBoolean(CALLBACK_FROM_TAB) ?: false)
    }

    private fun subscribeOnState() {
        // Each emission redraws the visibility flags from the state type. Loading shows only the
        // progress bar; Data shows the panel or the container depending on verificationOpen;
        // VerificationMessage shows only the message card; Error hides all four and shows a
        // dialog.
        viewModel.state.collectState(this) {
            binding?.apply {
                val state = it as? SelectVerificationTypeState.Data
                progressBar.isVisible = it is SelectVerificationTypeState.Loading
                clSelectVerificationType.isVisible = state?.verificationOpen == false
                fragmentContainer.isVisible = state?.verificationOpen == true
                clVerificationMessage.isVisible = it is SelectVerificationTypeState.VerificationMessage
                state?.let {

                    // A disabled bank-ID option stays on screen but is greyed out and made inert.
                    // The button's visibility is controlled separately by
                    // bankIdVerificationVisible.
                    binding?.tvBankIdDisable?.isVisible = it.bankIdVerificationEnable.not()

                    btnStartBankId.setBackgroundResource(if (it.bankIdVerificationEnable) R.color.surface_middle else R.color.grey_900)
                    val selectColor = if (it.bankIdVerificationEnable) R.color.white else R.color.grey_700
                    binding?.ivBankIdIcon?.backgroundTintList =
                        AppCompatResources.getColorStateList(requireContext(), selectColor)
                    binding?.tvBankId?.setTextColor(ContextCompat.getColor(requireContext(), selectColor))

                    // The listener is reinstalled on every Data emission and captures that
                    // emission's enable flag, so a tap follows the latest state.
                    binding?.btnStartBankId?.setOnClickListener { _ ->
                        if (!it.bankIdVerificationEnable) {
                            return@setOnClickListener
                        }
                        viewModel.startBankIdVerification()
                    }

                    binding?.btnStartBankId?.isVisible = it.bankIdVerificationVisible
                    binding?.btnStartDiia?.isVisible = it.diiaVerificationVisible
                    binding?.btnStartAlternativeKyc?.isVisible = it.alternativeVerificationVisible

                } ?: kotlin.run {

                    if (it is SelectVerificationTypeState.Error) {
                        AlertDialog.Builder(requireContext())
                            .setTitle(getString(R.string.core__failure))
                            .setMessage(it.error.getErrorMessage(requireContext()))
                            .setPositiveButton(getString(R.string.g_g_common__ok)) { dialog, _ ->
                                dialog.dismiss()
                                // Confirming the error dialog leaves this screen entirely through
                                // closeCurrentFragment.
                                closeCurrentFragment()
                            }
                            .create()
                            .show()
                    } else if (it is SelectVerificationTypeState.VerificationMessage) {

                        // A message state replaces any open child flow. The reference is cleared
                        // and the child removed so that onViewCreated and
                        // openAlternativeVerification do not treat the flow as still open.
                        if (fragment != null) {
                            fragment?.let { child -> childFragmentManager.beginTransaction().remove(child).commit() }
                            fragment = null
                        }

                        binding?.apply {
                            flVerificationMessageIcon.setBackgroundResource(it.backgroundId)
                            // With no iconId the image is cleared, so an icon from an earlier
                            // message is not left on the card.
                            it.iconId?.let { iconId ->
                                ivVerificationMessageIcon.setImageResource(iconId)
                            } ?: ivVerificationMessageIcon.setImageDrawable(null)

                            tvVerificationMessageTitle.setText(it.titleId)
                            tvVerificationMessageDescription.setText(it.descriptionId)

                            binding?.btnVerificationStateActon?.isVisible =
                                it.buttonSupportIsVisible
                            binding?.btnVerificationGoToDeposit?.isVisible =
                                it.buttonDepositIsVisible

                            // Both message buttons check the captured state's visibility flag
                            // again before navigating.
                            btnVerificationStateActon.setOnClickListener { _ ->
                                if (!it.buttonSupportIsVisible) return@setOnClickListener

                                destinationTo(MessageRoute.SupportChat)
                            }

                            btnVerificationGoToDeposit.setOnClickListener { _ ->
                                if (!it.buttonDepositIsVisible) return@setOnClickListener

                                destinationTo(MessageRoute.ActionOpenDeposit())
                            }
                        }
                    }
                }
            }
        }

        // Each language emission swaps the icon drawable to the one EDiiaIcons maps to that
        // language.
        viewModel.appLanguage.collectState(this) {
            language = it
            binding?.ivDiiaIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    EDiiaIcons.getDiiaIconFromLanguage(it).iconsRes
                )
            )
        }

        // Called after the collector above is registered, to load the current app language.
        viewModel.getAppLanguage()

    }


    private fun handleEffect() {
        viewModel.effect.collectState(this) {

            when (it) {
                SelectVerificationTypeEffect.StartDiia -> {

                    // The reference is replaced with a new KycDiiaFragment before it is added. The
                    // container itself is made visible by state, not here.
                    fragment = KycDiiaFragment()
                    val ft = childFragmentManager.beginTransaction()
                    // Reordering is allowed so the fragment manager may optimise the add within
                    // this transaction.
                    ft.setReorderingAllowed(true)
                    fragment?.let {
                        ft.add(R.id.fragmentContainer, it)
                    }
                    ft.commit()
                }

                SelectVerificationTypeEffect.StartManual -> openAlternativeVerification()
                is SelectVerificationTypeEffect.StartManualKycaid -> {

                    // Both link effects take the same path: a custom tab pinned to the found
                    // browser package, or the in-app web view dialog when none was found.
                    packageBrowser?.let { browser ->
                        startCustomTab(it.link, browser)
                    } ?: startWebView(it.link)
                }

                is SelectVerificationTypeEffect.StartBankId -> {

                    packageBrowser?.let { browser ->
                        startCustomTab(it.link, browser)
                    } ?: startWebView(it.link)
                }

                is SelectVerificationTypeEffect.ErrorMessage -> {
                    // Errors delivered as effects only show a short toast, unlike the Error state,
                    // which closes the screen.
                    Toast.makeText(
                        requireContext(),
                        it.error.getErrorMessage(requireContext()),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> Unit
            }
        }
    }

    private fun openAlternativeVerification() {
        binding?.let {
            it.clSelectVerificationType.isVisible = false
            // The panel is hidden even when a child already exists; the early return only prevents
            // a second child being added.
            if (fragment != null) return

            fragment = KycVerificationFragment()
            val ft = childFragmentManager.beginTransaction()
            ft.setReorderingAllowed(true)
            fragment?.let {
                ft.add(R.id.fragmentContainer, it)
            }
            it.fragmentContainer.isVisible = true
            ft.commit()
        }
    }

    private fun startWebView(link: String) {
        DefaultWebViewDialog.showDialog(parentFragmentManager, link)
    }

    private fun startCustomTab(link: String, packageBrowser: String) {

        // Returns silently when the fragment is detached and has no context.
        val context = context ?: return

        // Prefetch only happens once the service has connected; before that sessionTab is null and
        // the hint is skipped.
        sessionTab?.mayLaunchUrl(Uri.parse(link), null, null)

        val customTabsIntent = CustomTabsIntent.Builder()
            .setUrlBarHidingEnabled(true)
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(context, R.color.surface_middle))
                    .build()
            )
            .setColorSchemeParams(
                CustomTabsIntent.COLOR_SCHEME_DARK,
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(context, R.color.surface_middle))
                    .build()
            )
            .build()
        // Pinning the package makes the link open in the browser that offered the custom-tabs
        // service rather than in the system default handler.
        customTabsIntent.intent.setPackage(packageBrowser)
        customTabsIntent.launchUrl(context, Uri.parse(link))
    }

    private fun createCustomTabService(): CustomTabsServiceConnection =
        object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                name: ComponentName,
                client: CustomTabsClient
            ) {
                clientTab = client
                // Warms up the browser process right away so the first launch is quicker; the
                // session is created only after the client arrives.
                clientTab?.warmup(0L)
                sessionTab = clientTab?.newSession(CustomTabsCallback())
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                // Clearing clientTab lets a later bindCustomTabService call connect again.
                clientTab = null
                sessionTab = null
            }
        }

    private fun Context.bindCustomTabService(packageBrowser: String) {
        // Skips binding while a client from an earlier bind is still connected.
        if (clientTab != null) return

        CustomTabsClient.bindCustomTabsService(this, packageBrowser, connection)
    }

    private fun showBottomSheetDialog(language: ELanguages) {
        val mainActivity = activity ?: return
        BottomDiiaDialog.show(mainActivity.supportFragmentManager, language, mainActivity,
            {
                // The dialog's action is ignored if this fragment's view is gone. Otherwise the
                // view model opens the flow when the app under DIIA_PACKAGE is installed, or the
                // store page is opened when it is not.
                binding?.let {
                    if (checkDiiaApp()) {
                        viewModel.openDiiaVerification()
                    } else {
                        startActivity(
                            Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse("https://play.google.com/store/apps/details?id=ua.gov.diia.app"))
                        )
                    }
                }
            }
        )
    }

    private fun checkDiiaApp(): Boolean {

        val mainActivity = activity ?: return false

        Log.d("Diia logs", "mainActivity info - $mainActivity")

        // The app counts as installed when a package-info lookup for DIIA_PACKAGE succeeds.
        // NameNotFoundException yields false, and so does having no activity.
        return try {

            val packageManager: PackageManager = mainActivity.packageManager

            val info =
                packageManager.getPackageInfoCompat(DIIA_PACKAGE, 0)

            Log.d("Diia logs", "Diia app info - $info")

            true
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d("Diia logs", "Diia app info error - $e")
            false
        }
    }
    /**
     * Returns true when it consumed the back press by closing the hosted flow. It returns false,
     * leaving the back press to the caller, when there is no view or the container is hidden.
     */
    fun onBackPressed():Boolean {
        val binding = binding ?: return false

        if (binding.fragmentContainer.isVisible.not()) return false

        val currentFragment: Fragment? = childFragmentManager.findFragmentById(binding.fragmentContainer.id)

        currentFragment?.let {
            if (it is KycDiiaFragment) {
                // The Diia child's timer is stopped before the child is removed.
                it.stopTimer()
            }
            val trasaction = childFragmentManager.beginTransaction()
            trasaction.remove(it)
            trasaction.commit()

            // The commit above is asynchronous, so the container's views are cleared at once so
            // the panel does not show over them.
            binding.fragmentContainer.removeAllViews()
        }

        // Resets the view model, shows the choice panel again and drops the reference, so the next
        // selection adds a fresh child.
        viewModel.resetState()
        binding.fragmentContainer.isVisible = false
        binding.clSelectVerificationType.isVisible = true
        fragment = null
        return true
    }

    companion object {
        private const val CALLBACK_FROM_TAB = "CALLBACK_FROM_TAB"
        private const val FROM_SIGN_UP = "FROM_SIGN_UP"
        private const val DIIA_PACKAGE = "ua.gov.diia.app"
        private const val GOOGLE_PLAY_PREFIX = "https://play.google.com/store/apps/details?id="
        /**
         * Both flags go into arguments. CALLBACK_FROM_TAB is read once in onViewCreated and then
         * removed, while FROM_SIGN_UP is kept for the view model.
         */
        fun create(callbackFromTab: Boolean, fromSignUp: Boolean): KycSelectVerificationTypeFragment =
            KycSelectVerificationTypeFragment().apply {
                arguments = bundleOf(
                    CALLBACK_FROM_TAB to callbackFromTab,
                    FROM_SIGN_UP to fromSignUp
                )
            }
    }
}
