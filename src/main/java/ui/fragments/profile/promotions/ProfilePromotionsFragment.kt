/*
 * Shows the promotions screen: a promo code input above a pager whose pages are chosen through a
 * tab view. The tab view is visible only when the casino flag from the arguments is true. The
 * pager cannot be swiped, so pages change only through selectPage. onViewCreated starts collecting
 * the shared view model's state first, then wires the views, then puts any bonus code passed in
 * the arguments into the input. Activation results set the input's error or ok state, open an
 * email-confirmation dialog, or reload the bonus list, and the reloaded list sets the count shown
 * on the tabs.
 */
package ui.fragments.profile.promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import base.BaseBindingMainFragment

import bet.R
import bet.core.collectState
import bet.core.visibleOrGone
import bet.core.navigation.MessageRoute
import bet.core_ui.dialogs.ActionDialog
import bet.data.enums.profile.EPromotionTabSelection
import bet.data.enums.profile.EPromotionTabSelection.MY_BONUSES_TAB
import bet.data.enums.profile.EPromotionTabSelection.PROMOTIONS_TAB
import bet.databinding.FragmentProfilePromotionsBinding
import bet.ui.state.BonusActivateState
import bet.ui.state.MyBonusState
import bet.viewmodel.profile.ProfileBonusViewModel

import org.koin.android.viewmodel.ext.android.sharedViewModel

class ProfilePromotionsFragment :
    BaseBindingMainFragment<FragmentProfilePromotionsBinding>() {

    companion object {
        private const val TAG = "ProfilePromotionsFragment"

        const val PROMOTION_DETAIL_ROUTE = "PROMOTION_DETAIL_ROUTE"
        /**
         * Read once by parseArguments and removed after use, so a later onViewCreated with the
         * same arguments does not refill the input.
         */
        const val PROMOTION_BONUS_CODE = "PROMOTION_BONUS_CODE"
        const val IS_CASINO_PUSH_ARG = "PROMOTIONS_IS_FROM_CASINO_PUSH"
    }

    /**
     * Koin's sharedViewModel gives the instance scoped to the host activity, not one owned by this
     * fragment.
     */
    private val viewModel by sharedViewModel<ProfileBonusViewModel>()

    private var hasActiveBonus = false

    /**
     * False when there are no arguments or the key is absent, because getBoolean defaults to
     * false.
     */
    private val isCasinoPromotions by lazy {
        arguments?.getBoolean(IS_CASINO_PUSH_ARG)
            ?: false
    }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentProfilePromotionsBinding =
        FragmentProfilePromotionsBinding.inflate(
            inflater,
            container,
            attachToParent
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors are registered before the views are wired, so no state emitted during setup
        // is missed.
        bindObserver()

        setUpBindings()
        parseArguments()
    }

    private fun setUpBindings() {
        val pagerAdapter =
            ScreenSlidePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        binding?.cvPromoCodeInput?.setIsCasino(isCasinoPromotions)
        // The input view calls back here when the user submits a code.
        binding?.cvPromoCodeInput?.activateBonusCode = ::activateBonusCode
        binding?.tabSelectionView?.visibleOrGone(isCasinoPromotions)
        binding?.viewPager?.let { viewPager ->
            viewPager.adapter = pagerAdapter
            // With swiping off, the page and the visibility of the code input can only change
            // together in selectPage.
            viewPager.isUserInputEnabled = false
        }

        binding?.tabSelectionView?.onItemSelected = { promotionTab ->
            selectPage(promotionTab)
        }

        binding?.cvPromoCodeInput?.setIsCasino(isCasinoPromotions)
    }

    private fun parseArguments() {
        // The key check plus the null check skip a key that is present but holds no string.
        if (arguments?.containsKey(PROMOTION_BONUS_CODE) == true) {
            val code = arguments?.getString(PROMOTION_BONUS_CODE)
            if (code != null) {
                arguments?.remove(PROMOTION_BONUS_CODE)
                binding?.cvPromoCodeInput?.setCode(code)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Sync the tab selection with the page currently shown
        binding?.tabSelectionView?.setSelection(binding?.viewPager?.currentItem ?: 0)
    }

    /**
     * For example, MY_BONUSES_TAB hides the code input and jumps to that tab's position without
     * animation. setOk then clears any error left from an earlier activation.
     */
    private fun selectPage(selection: EPromotionTabSelection) {
        val isShowEnterCv = selection == EPromotionTabSelection.PROMOTIONS_TAB
        binding?.cvPromoCodeInput?.visibility = if (isShowEnterCv) View.VISIBLE else View.GONE

        binding?.viewPager?.setCurrentItem(selection.position, false)
        binding?.cvPromoCodeInput?.setOk()
    }

    private fun activateBonusCode(promoCode: String) {
        viewModel.activateBonusCode(promoCode)
    }

    private fun bindObserver() {

        // Other activation states, such as loading, are ignored here.
        viewModel.stateActivateCode.collectState(this) {
            when (it) {
                is BonusActivateState.Error -> {
                    binding?.cvPromoCodeInput?.setError(it.message.getErrorMessage(requireContext()))
                }

                is BonusActivateState.SuccessActivate -> {
                    binding?.cvPromoCodeInput?.setOk()
                    // Reloads quietly, with the same casino flag, so the tab count picks up the
                    // newly activated bonus.
                    viewModel.getBonusList(
                        showLoading = false,
                        isCasino = isCasinoPromotions
                    )
                }

                is BonusActivateState.ErrorEmailVerification -> {
                    showEmailVerificationDialog()
                }

                else -> {}
            }
        }

        viewModel.bonusState.collectState(this) { state ->
            when (state) {
                is MyBonusState.BonusDataState -> {
                    // The tab count adds regular bonuses and free spins. For example, 3 bonuses
                    // and 2 free spins show 5, and 3 bonuses with null free spins show 3.
                    binding?.tabSelectionView?.setBonusCount(state.bonuses.size + (state.freeSpins?.size ?: 0))
                }

                else -> Unit
            }
        }
    }

    /**
     * Confirming the dialog navigates to the personal info route so the user can confirm their
     * email.
     */
    private fun showEmailVerificationDialog() {
        ActionDialog.show(
            requireActivity().supportFragmentManager,
            this,
            message = getString(R.string.error_promo_code_email_not_confirmed),
            confirmBtnName = getString(R.string.profile__bonuses_confirm_email),
            cancelBtnName = getString(R.string.g_g_common__cancel),
        ) { destinationTo(MessageRoute.RoutePersonalInfo()) }
    }

    private inner class ScreenSlidePagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * One page per enum value, and the page index equals the tab's position.
         */
        override fun getItemCount(): Int = EPromotionTabSelection.values().size

        override fun createFragment(position: Int): Fragment {
            // The when covers both enum values. Each page gets the host's arguments bundle, so it
            // sees the same casino flag and code keys.
            return when (EPromotionTabSelection.fromInt(position)) {
                PROMOTIONS_TAB -> PromotionsDataFragment().apply { arguments = this@ProfilePromotionsFragment.arguments }
                MY_BONUSES_TAB -> PromotionsActiveFragment().apply { arguments = this@ProfilePromotionsFragment.arguments }
            }
        }
    }
}
