/*
 * Shows the user's active bonuses and free spins in a list, backed by a view model shared with the
 * host activity. When the view is created, it sets up the list and pull-to-refresh, starts
 * collecting bonus state, then asks the view model to refresh. Every refresh, whether initial or
 * pulled, passes the casino flag read from the arguments. Each emitted state switches between the
 * progress, list and empty views. Each data state also rebuilds the adapter, whose activation and
 * free-spin callbacks lead back to the view model or to navigation.
 */
package ui.fragments.profile.promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingMainFragment
import bet.R
import bet.core.collectState
import bet.core.visibleOrGone
import bet.core.navigation.MessageRoute
import bet.databinding.FragmentPromotionsActiveBinding
import bet.domains.mappers.toBonusBalanceData
import bet.ui.adapters.profile.bonuses.CasinoBonusAdapter
import bet.ui.state.MyBonusState
import bet.viewmodel.profile.ProfileBonusViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class PromotionsActiveFragment : BaseBindingMainFragment<FragmentPromotionsActiveBinding>() {

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its bonus
     * state.
     */
    private val viewModel: ProfileBonusViewModel by viewModel(
        owner = {
            ViewModelOwner.from(requireActivity())
        })

    /**
     * Read once, on first use; missing arguments or a missing key give false.
     */
    private val isCasinoPromotions: Boolean by lazy {
        arguments?.getBoolean(
            "PROMOTIONS_IS_FROM_CASINO_PUSH"
        )
            ?: false
    }

    /**
     * The attachToParent argument is ignored and the view is never attached here.
     */
    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentPromotionsActiveBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ): Unit = super.onViewCreated(view, savedInstanceState).also {
        initViews()
        setUpObservers()
        viewModel.refreshBonusData(true, isCasinoPromotions)
    }

    override fun onDestroyView() {
        // Detaching the adapter lets go of its click lambdas, which capture this fragment, once
        // the view is gone.
        binding?.rvBonuses?.adapter = null
        super.onDestroyView()
    }

    private fun initViews() {
        binding?.run {
            rvBonuses.layoutManager = LinearLayoutManager(requireContext())
            swipeRefresh.setOnRefreshListener { viewModel.refreshBonusData(true, isCasinoPromotions) }
        }
    }

    private fun setUpObservers() {
        // Every emission ends the pull-to-refresh spinner before the state is handled.
        viewModel.bonusState.collectState(this) { bonusState ->
            binding?.swipeRefresh?.isRefreshing = false
            when (bonusState) {
                MyBonusState.Loading -> {
                    // Loading shows only the progress view.
                    binding?.progress?.root.visibleOrGone(true)
                    binding?.rvBonuses.visibleOrGone(false)
                    binding?.layoutEmpty?.root.visibleOrGone(false)
                }

                is MyBonusState.BonusDataState -> {
                    // The list stays visible even when the empty layout is shown. For example, no
                    // bonuses with freeSpins null or empty shows the empty layout, while one free
                    // spin hides it.
                    binding?.progress?.root.visibleOrGone(false)
                    binding?.rvBonuses.visibleOrGone(true)
                    // Empty state only when there are neither bonuses nor free spins
                    binding?.layoutEmpty?.root.visibleOrGone(bonusState.bonuses.isEmpty() && (bonusState.freeSpins?.isEmpty() != false))
                    // A new adapter is built for every data state rather than updating the current
                    // one.
                    binding?.rvBonuses?.adapter = CasinoBonusAdapter(
                        data = bonusState.bonuses.map { balance->
                            balance.bonusBalanceFragment.toBonusBalanceData(bonusState.bonusNamesMap, requireContext().getString(R.string.profile__bonus)) },
                        onActivateClick = { data, active ->
                            viewModel.setBonusActive(
                                data,
                                active,
                                isCasinoPromotions
                            )
                        },
                        freeSpinData = bonusState.freeSpins,
                        onFreeSpinClick = {
                            with(it.games.first()) {
                                // Opens the pre-game screen for the free spin's first game and
                                // asks it to start at once.
                                destinationTo(
                                    MessageRoute.PreGameRoute(
                                        gameId = id,
                                        gameName = title,
                                        startGameImmediately = true,
                                    )
                                )
                            }
                        }
                    )
                }

                is MyBonusState.Error -> {
                    // Shows the error's toString text, then hides all three views until the next
                    // refresh.
                    Toast.makeText(
                        requireContext(),
                        bonusState.error.toString(),
                        Toast.LENGTH_LONG
                    ).show()
                    binding?.progress?.root.visibleOrGone(false)
                    binding?.rvBonuses.visibleOrGone(false)
                    binding?.layoutEmpty?.root.visibleOrGone(false)
                }
            }
        }
    }
}
