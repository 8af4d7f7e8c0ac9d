/*
 * Shows the user's bonus programs in a list and lets the user activate them, open their details or
 * follow a card's route. On view creation the fragment sets up the list and pull-to-refresh,
 * subscribes to the activity-scoped view model's state, and then requests the bonuses. Each state
 * shows or hides the progress view, the empty placeholder and the list. A non-empty Data state
 * builds a new adapter. After that adapter is set, a promotion id passed in the arguments is used
 * once to open its bottom sheet and scroll to it, and hasActiveBonus is recomputed for that sheet.
 */
package ui.fragments.profile.promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingMainFragment
import bet.R
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core_models.promotions.NewsContentData
import bet.core_ui.dialogs.ActionDialog
import bet.data.wrappers.BonusItem
import bet.data.wrappers.EBonusType
import bet.databinding.FragmentPromotionsDataBinding
import bet.ui.adapters.profile.bonuses.BonusAdapter
import bet.ui.dialogs.BottomSheetBonusDialog
import bet.ui.state.ProfileBonusState
import bet.viewmodel.profile.ProfileBonusViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

class PromotionsDataFragment : BaseBindingMainFragment<FragmentPromotionsDataBinding>() {

    companion object {
        const val PROMOTION_DETAIL_ROUTE = "PROMOTION_DETAIL_ROUTE"
        private const val TAG = "ProfilePromotionsFragment"
    }

    /**
     * The view model is owned by the activity, so it is shared with the activity's other fragments
     * and outlives this fragment's view. It is lazily created without synchronization.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ProfileBonusViewModel>(
            owner = { ViewModelOwner.from(requireActivity()) }
        )
    }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPromotionsDataBinding =
        FragmentPromotionsDataBinding.inflate(inflater, container, attachToParent)

    /**
     * When there are no arguments or the key is missing, the value is false. It is read once and
     * reused for the first load and for every refresh.
     */
    private val isCasinoPromotions: Boolean by lazy {
        arguments?.getBoolean("PROMOTIONS_IS_FROM_CASINO_PUSH") ?: false
    }
    /**
     * True when the latest Data list holds an ACTIVE item. showBottomSheetDialog passes it to the
     * sheet.
     */
    private var hasActiveBonus = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBindings()
        bindObserver()
        // This runs on every view creation, so coming back to the fragment reloads the list.
        viewModel.getBonusList(true, isCasinoPromotions)
    }

    override fun onDestroyView() {
        // Detaching the adapter drops its callbacks, which capture this fragment, once the view is
        // gone.
        binding?.rvBonusList?.adapter = null
        super.onDestroyView()
    }

    private fun setUpBindings() {
        binding?.rvBonusList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.swipeRefresh?.setOnRefreshListener {
            viewModel.getBonusList(true, isCasinoPromotions)
        }
    }

    private fun bindObserver() {
        viewModel.stateObserver.collectState(this) { state ->
            val isEmpty = (state as? ProfileBonusState.Data)?.data?.isEmpty() == true
            // Any state stops the swipe refresh spinner.
            binding?.swipeRefresh?.isRefreshing = false
            binding?.progress?.root?.isVisible = state is ProfileBonusState.Loading
            // isEmpty is true only for a Data state with an empty list. Loading and Error keep the
            // placeholder hidden and the list visible.
            binding?.inclCasinoNoBonuses?.root?.isVisible = isEmpty
            binding?.rvBonusList?.isVisible = !isEmpty
            when {
                // Clearing the adapter here means each reload rebuilds the adapter in
                // displayBonuses.
                state == ProfileBonusState.Loading -> {
                    binding?.rvBonusList?.adapter = null
                }

                state is ProfileBonusState.Data -> {
                    // An empty list builds no adapter, and the placeholder shown above covers that
                    // case.
                    if (state.data.isNotEmpty()) displayBonuses(state)
                }

                state is ProfileBonusState.Error -> {
                }
            }
        }
    }

    private fun displayBonuses(data: ProfileBonusState.Data) {
        // On a card tap, an item with a null or empty news id and no content opens the bonus
        // sheet. Otherwise the tap opens news details with whichever of the two values is present.
        binding?.rvBonusList?.adapter = BonusAdapter(
            data = data.data,
            isCasino = data.isCasino,
            activeCardAction = { messageRoute -> navigateFromActiveCard(messageRoute) },
            openDeposit = { navigateToDeposit() },
            availableCardAction = { bonus, showWarningDialog -> onActivateButtonClick(bonus, showWarningDialog) },
            onCardClick = {
                val newsId = it.newsId
                val newsContent = it.content
                if (newsId.isNullOrEmpty() && newsContent == null) {
                    showBottomSheetDialog(it, data.isCasino)
                } else {
                    navigateToNewsDetails(newsId = newsId, newsContent = newsContent)
                }
            }
        )

        // This is set before parseArguments, so a sheet opened from the arguments gets the current
        // value.
        hasActiveBonus = data.data.any { it.type == EBonusType.ACTIVE }
        // This must run after the adapter is set, because parseArguments casts the adapter to
        // BonusAdapter.
        parseArguments(data.data, data.isCasino)
    }

    private fun parseArguments(data: List<BonusItem>, isCasino: Boolean) {
        // Проверяем есть ли аргументы с переданным id promotions для его отображения
        if (arguments?.containsKey(PROMOTION_DETAIL_ROUTE) == true) {
            // The id is removed before it is used, so later Data states, such as those from a
            // refresh, do not reopen the sheet or scroll again.
            arguments?.getString(PROMOTION_DETAIL_ROUTE)?.let { id ->
                arguments?.remove(PROMOTION_DETAIL_ROUTE)
                // The sheet opens only if the view model finds a program for the id. The scroll
                // happens in either case.
                viewModel.getProgramById(id, data)?.let { program ->
                    showBottomSheetDialog(program, isCasino)
                }
                binding?.rvBonusList?.layoutManager?.scrollToPosition(
                    (binding?.rvBonusList?.adapter as BonusAdapter).getPositionsFromId(id)
                )
            }
        }
    }

    private fun navigateFromActiveCard(messageRoute: MessageRoute) {
        // A deposit route opens the deposit screen, and every other route goes through
        // destinationTo.
        when (messageRoute) {
            is MessageRoute.ActionOpenDeposit -> navigateToDeposit()
            else -> destinationTo(messageRoute)
        }
    }

    private fun onActivateButtonClick(bonus: BonusItem, showMessage: Boolean) {
        // When showMessage is true, activation waits for the user to confirm the warning dialog.
        // When it is false, activation happens at once.
        if (showMessage) {
            ActionDialog.show(
                fm = requireActivity().supportFragmentManager,
                owner = this,
                title = getString(R.string.profile__bonuses_attention),
                message = getString(R.string.profile__bonus_activation_warning),
                confirmBtnName = getString(R.string.profile__activate),
                cancelBtnName = getString(R.string.g_g_common__cancel)
            ) {
                activateBonusProgram(bonus)
            }
        } else {
            activateBonusProgram(bonus)
        }
    }

    private fun activateBonusProgram(bonus: BonusItem) {
        viewModel.activateBonusProgram(bonus)
    }

    private fun navigateToNewsDetails(
        newsId: String? = null,
        newsContent: NewsContentData? = null
    ) {
        destinationTo(
            MessageRoute.PromotionsToNewsDetailRoute(
                newsId = newsId,
                newsContent = newsContent
            )
        )
    }

    private fun showBottomSheetDialog(item: BonusItem, isCasino: Boolean) {
        // If a fragment tagged with the dialog's simple class name is already in the parent
        // manager, nothing is shown, so repeated triggers do not stack sheets.
        if (parentFragmentManager.findFragmentByTag(
                BottomSheetBonusDialog::class.simpleName
            ) != null
        ) {
            return
        }

        BottomSheetBonusDialog.show(
            parentFragmentManager,
            item,
            onAction = { messageRoute -> navigateFromActiveCard(messageRoute) },
            hasActiveBonus = hasActiveBonus,
            isCasino = isCasino
        )
    }
}
