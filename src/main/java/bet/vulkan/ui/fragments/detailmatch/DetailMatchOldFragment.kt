/*
 * Shows one match's detail screen. The view model is built from the MATCH_ID and MATCH_EVENT
 * arguments, and its state flow drives either a loading overlay, an error block or a full bind of
 * header, scores, markets, filters, odds and the stream panel. Each Data state runs bindData
 * again, which refills the three adapters, rebinds click listeners to that state and picks a
 * MotionLayout transition from whether media and markets exist. Taps on odds, filters, favourites,
 * reload, swipe refresh and stream toggles go back to the view model, whose next state closes the
 * loop.
 */
package bet.vulkan.ui.fragments.detailmatch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import bet.core.collectState
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.core.navigation.MessageRoute
import bet.core_ui.dialogs.ActionDialog
import bet.core_models.auth.EUserState
import bet.R
import bet.core_ui.base.BaseBindingFragment
import bet.core_models.enums.ESportEventStatus
import bet.data.model.mathes.GGDefaultMatchData
import bet.source.auth.AuthStateManager
import bet.vulkan.databinding.FragmentGgDetailSportOldBinding
import bet.ui.activity.MainActivity
import bet.ui.adapters.MarketAdapter
import bet.vulkan.ui.adapters.DetailScoreOldAdapter
import bet.ui.adapters.FilterMarketAdapter
import bet.ui.adapters.decoration.FilterMarketDecorator
import bet.ui.adapters.decoration.MarketDecorator
import bet.core.utils.formatTimeForBanner
import bet.vulkan.ui.state.DetailMatchOldState
import bet.utils.setFilter
import bet.core_models.OddFormat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import bet.ui.fragments.detailmatch.EStreamType

@Deprecated("Old design")
class DetailMatchOldFragment : BaseBindingFragment<FragmentGgDetailSportOldBinding>() {

    /**
     * MATCH_EVENT is an ordinal into ESportEventStatus.values(). A missing argument falls back to
     * 0, and an index outside the enum throws when the view model is first used.
     */
    private val viewModel: DetailMatchOldViewModel by viewModel {
        parametersOf(
            requireArguments().getString("MATCH_ID"),
            ESportEventStatus.values()[requireArguments().getInt("MATCH_EVENT", 0)]
        )
    }

    /**
     * One score adapter is shared by both collapsed headers; each of setCollapseNoLiveData and
     * setCollapseData attaches it to its own RecyclerView.
     */
    private val scoreAdapter = DetailScoreOldAdapter()
    private val marketAdapter = MarketAdapter()
    private val filterAdapter = FilterMarketAdapter()
    /**
     * The MotionLayout progress is saved in onStop and applied again in onViewCreated. The value
     * is held on the fragment, so it outlives the view and a recreated view opens at the same
     * expansion.
     */
    private var expandProgress: Float = 0.0f
    /**
     * Set when a swipe refresh starts and cleared by the next Data state, so the spinner stays
     * visible until fresh data has been bound.
     */
    private var isRefreshingNow = false


    companion object {
        val TAG = DetailMatchOldFragment::class.simpleName
    }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentGgDetailSportOldBinding {
        // The binding is always inflated unattached; the attachToParent argument is not used.
        return FragmentGgDetailSportOldBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        initListeners()
        initObservers()

        // Restores the saved expansion, which is 0 on first creation.
        binding?.motionParent?.progress = expandProgress
        binding?.rvMarkets?.addItemDecoration(MarketDecorator())
        binding?.rvMarkets?.adapter = marketAdapter
        // Item animations are turned off for the markets list, so each setData redraws rows in
        // place.
        binding?.rvMarkets?.itemAnimator = null
        binding?.rvMarketsFilter?.addItemDecoration(FilterMarketDecorator())
        binding?.rvMarketsFilter?.adapter = filterAdapter
        binding?.btnReload?.setOnClickListener {
            viewModel.refreshData()
        }


        // The filter adapter reports a click together with a flag. When the flag is set the
        // markets list only jumps to the top; otherwise the filter is sent to the view model,
        // which should emit a new market list.
        filterAdapter.clickFilter = { filterModel, isScroll ->
            if (isScroll) {
                binding?.rvMarkets?.scrollToPosition(0)
            } else {
                viewModel.selectFilter(filterModel)
            }
        }

        // Reloads the match and asks the host activity, when it is a MainActivity, to refresh
        // coupon data.
        binding?.swipeRefresh?.setOnRefreshListener {
            viewModel.refreshData()

            (requireActivity() as? MainActivity)?.refreshAllCouponData()
            isRefreshingNow = true
        }

        marketAdapter.scrollTopAction {
            binding?.rvMarkets?.scrollToPosition(0)
        }

    }

    override fun onStop() {
        super.onStop()
        // Falls back to 0 when the view is already gone.
        expandProgress = binding?.motionParent?.progress ?: 0.0f
    }

    private fun initObservers() {
        // Loading keeps whatever data is on screen and shows the overlay above it. The overlay is
        // hidden either by bindData or by the Error branch.
        collectState(viewModel.stateFlow, this) { state ->
            when (state) {
                is DetailMatchOldState.Loading -> {
                    binding?.llError?.visibleOrGone(false)
                    binding?.matchLoading?.root?.visibleOrGone(true)
                }

                is DetailMatchOldState.Data -> {
                    binding?.llError?.visibleOrGone(false)
                    bindData(state)
                }

                is DetailMatchOldState.Error -> {
                    binding?.matchLoading?.root?.visibleOrGone(false)
                    binding?.llError?.visibleOrGone(true)
                    // The error message is resolved against the current context and may be null,
                    // which leaves the text empty.
                    binding?.tvErrorText?.text = state.message?.getString(requireContext())
                }
            }
        }

        // Each new auth state replaces the favorite click listener, so the lambda always checks
        // the latest state without reading AuthStateManager at click time.
        AuthStateManager.authState.map { it.currentState }.onEach { state ->
            binding?.ivFavorite?.setOnClickListener {
                // A logged-in user toggles according to ivFavorite.isSelected, which setFavorite
                // keeps in step with the match's isFavorite flag.
                if (state != EUserState.NO_AUTH) {
                    if (binding?.ivFavorite?.isSelected == true) {
                        viewModel.removeFromFavorite()
                    } else {
                        viewModel.addToFavorite()
                    }
                } else {
                    destinationTo(MessageRoute.LoginScreen)
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Fills the expanded odds row. With two odds the tie cell is hidden and the "vs" title is
     * shown. With three odds, index 1 is the tie and index 2 is the second side. Any other count
     * leaves the row as it was.
     */
    private fun setExpandOddData(matchData: GGDefaultMatchData, oddFormat: OddFormat) {

        with(binding?.parentExpandCof) {


            if (matchData.odds.size == 2) {
                this?.betFirstCof?.setOdd(matchData.odds.getOrNull(0), oddFormat, true)
                this?.betSecondCof?.setOdd(matchData.odds.getOrNull(1), oddFormat, true)

                this?.parentTieCof?.visibleOrGone(false)
                this?.betTieCof?.visibleOrGone(false)
                this?.vsTitle?.visibleOrGone(true)

                // Whatever the addClick lambda binds to this is handed to actionOdd together with
                // the match, and a null value is ignored.
                this?.betFirstCof?.addClick { val odd = this
                    odd?.let {
                        viewModel.actionOdd(matchData, odd)
                    }
                }
                this?.betSecondCof?.addClick { val odd = this
                    odd?.let {
                        viewModel.actionOdd(matchData, odd)
                    }
                }

            } else  if (matchData.odds.size == 3) {
                this?.parentTieCof?.visibleOrGone(true)
                this?.betTieCof?.visibleOrGone(true)
                this?.vsTitle?.visibleOrGone(false)


                this?.betFirstCof?.setOdd(matchData.odds.getOrNull(0), oddFormat, true)
                this?.betTieCof?.setOdd(matchData.odds.getOrNull(1), oddFormat, true)
                this?.betSecondCof?.setOdd(matchData.odds.getOrNull(2), oddFormat, true)

                this?.betFirstCof?.addClick { val odd = this
                    odd?.let {
                        viewModel.actionOdd(matchData, odd)
                    }
                }

                this?.betSecondCof?.addClick { val odd = this
                    odd?.let {
                        viewModel.actionOdd(matchData, odd)
                    }
                }

                this?.betTieCof?.addClick { val odd = this
                    odd?.let {
                        viewModel.actionOdd(matchData, odd)
                    }
                }
            }
        }
    }

    /**
     * isSelected doubles as the favourite flag read by the click listener set in initObservers.
     */
    private fun setFavorite(isStrarSet: Boolean) {
        binding?.ivFavorite?.setFilter(
            if (isStrarSet) (R.color.color_gg_main_orange) else R.color.color_gg_star,
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        binding?.ivFavorite?.isSelected = isStrarSet
    }

    private fun openTournament(slug: String) {
        // The status is read again from the arguments rather than from the current state, so a
        // match that ends while the screen is open still opens its tournament.
        val stat = ESportEventStatus.values()[requireArguments().getInt("MATCH_EVENT", 0)]
        if (stat == ESportEventStatus.ENDED) {
            // Not available for end evenet
            return
        }
        (requireActivity() as? MainActivity)?.destinationTo(
            MessageRoute.RouteTournament(
                slug
            )
        )
    }

    /**
     * Runs on every Data state. Every listener set here is replaced, so each click closure sees
     * only this state's match and markets.
     */
    private fun bindData(state: DetailMatchOldState.Data) {
        binding?.matchLoading?.root?.visibleOrGone(false)
        initViewData(state.data)
        scoreAdapter.setData(state.score)
        marketAdapter.setData(state.markets, state.oddFormat, state.scrollKey)
        filterAdapter.setData(state.filters)
        setFavorite(state.data.isFavorite)
        setExpandOddData(state.data, state.oddFormat)
        binding?.rvMarkets?.toggleSliding(state.isHaveOdd)

        // A null odd from the market adapter is ignored.
        marketAdapter.setClickOdd { clickedOdd ->
            clickedOdd?.let {
                viewModel.actionOdd(state.data, clickedOdd)
            }
        }
        // A guest is shown a confirm dialog. Confirming records the market through
        // addToFavoriteMarketAfterLogin and then opens login. A logged-in user toggles the market
        // right away, keyed by the match's sportId.
        marketAdapter.setClickFavorite {
            if (it.authState == EUserState.NO_AUTH) {
                ActionDialog.show(
                    fm = parentFragmentManager,
                    owner = viewLifecycleOwner,
                    message = getString(bet.vulkan.R.string.login_to_continue),
                    confirmBtnName = getString(bet.vulkan.R.string.profile__login),
                    cancelBtnName = getString(bet.vulkan.R.string.g_g_common__cancel),
                    title = getString(bet.vulkan.R.string.g_g_common__attention),
                    resultOk = {
                        viewModel.addToFavoriteMarketAfterLogin(it)
                        destinationTo(MessageRoute.LoginScreen)
                    }
                )
            } else {
                viewModel.marketFavoriteClicked(state.data.matchData.sportId, it)
            }
        }
        binding?.ivStream?.visibleOrGone(state.streamType != EStreamType.NONE)
        binding?.ivBetRadar?.visibleOrGone(state.streamType != EStreamType.NONE)
        // The collapse-only transition is used when the match has neither streamData nor
        // betRadarId, or when it is a result or has no markets. Only a match with media and
        // markets gets the expand transition, the filled expanded and collapsed headers, and
        // initStream.
        when {
            state.data.streamData == null && state.data.betRadarId == null -> {
                binding?.stream?.visibleOrGone(false)
                binding?.motionParent?.setTransition(R.id.detail_swipe_transition_collapse)
                setCollapseNoLiveData(state.data)
            }

            state.data.isResultMatch || state.markets.isEmpty() -> {
                binding?.stream?.visibleOrGone(false)
                binding?.motionParent?.setTransition(R.id.detail_swipe_transition_collapse)
                setCollapseNoLiveData(state.data)
            }

            else -> {
                binding?.stream?.visibleOrGone(true)
                binding?.motionParent?.setTransition(R.id.detail_swipe_transition)
                setExpandData(state.data, state)
                setCollapseData(state.data)
                initStream(state)
            }
        }
        // With no markets the list, filters and swipe refresh are hidden, and the end message is
        // shown in their place.
        binding?.swipeRefresh?.visibleOrGone(state.markets.isNotEmpty())
        binding?.rvMarketsFilter?.visibleOrGone(state.markets.isNotEmpty())
        binding?.tvEndMessage?.visibleOrGone(state.markets.isEmpty())

        // Both transitions are disabled when there are no markets, and progress is forced to 0
        // below, so the header stays in its start state.
        binding?.motionParent?.enableTransition(
            R.id.detail_swipe_transition,
            state.markets.isNotEmpty()
        )
        binding?.motionParent?.enableTransition(
            R.id.detail_swipe_transition_collapse,
            state.markets.isNotEmpty()
        )

        if (state.markets.isEmpty()) {
            binding?.motionParent?.progress = 0.0f
        }

        if (isRefreshingNow) {
            binding?.swipeRefresh?.isRefreshing = false
            isRefreshingNow = false
        }
    }

    private fun initViewData(matchData: GGDefaultMatchData) {
        // The visibility check avoids hiding and showing motionParent again on every Data state.
        if (binding?.motionParent?.isVisible != true) {
            binding?.motionParent?.visibleOrGone(true)
        }
        with(binding) {
            this?.tvTitle?.text = matchData.data.title
            this?.ivTournamentLogo?.loadGlide(matchData.data.tournamentEntity?.logoUrl)
            this?.tournamentName?.text = matchData.data.tournamentEntity?.tournamentName
            // The slug comes from matchData.matchData, while the title and logo come from
            // matchData.data. A null slug makes the click do nothing.
            this?.tournamentsDetail?.setOnClickListener {
                matchData.matchData.tournamentEntity?.slug?.let {
                    openTournament(it)
                }
            }
        }
    }

    private fun setCollapseNoLiveData(matchData: GGDefaultMatchData) {
        with(binding?.parentCollapseNoLive) {
            this?.tvFirstRival?.text = matchData.data.firstParticipantName
            this?.tvSecondRival?.text = matchData.data.secondParticipantName

            this?.ivFirstRival?.loadGlide(matchData.data.firstParticipantLogo)
            this?.ivSecondRival?.loadGlide(matchData.data.secondParticipantLogo)

            val date = matchData.data.matchStartTime
            // The start time is formatted against the fragment's context.
            this?.tvTime?.text = date.formatTimeForBanner(requireContext())

            this?.rvScore?.adapter = scoreAdapter
        }
    }

    private fun setCollapseData(matchData: GGDefaultMatchData) {
        with(binding?.parentCollapseCof) {
            this?.tvFirstRival?.text = matchData.data.firstParticipantName
            this?.tvSecondRival?.text = matchData.data.secondParticipantName

            this?.rvScore?.adapter = scoreAdapter
        }
    }

    private fun setExpandData(matchData: GGDefaultMatchData, state: DetailMatchOldState.Data) {
        with(binding?.parentExpandCof) {
            this?.tvFirstRival?.text = matchData.data.firstParticipantName
            this?.tvSecondRival?.text = matchData.data.secondParticipantName

            this?.ivFirstRival?.loadGlide(matchData.data.firstParticipantLogo)
            this?.ivSecondRival?.loadGlide(matchData.data.secondParticipantLogo)

            this?.tvScoreFirst?.text = matchData.data.firstParticipantScore
            this?.tvScoreSecond?.text = matchData.data.secondParticipantScore

            this?.tvLiveStatus?.visibleOrGone(matchData.data.isLive)

            // The live round label is built from the last score entry. With no scores the method
            // returns early and tvLiveRound keeps its previous text.
            val round = state.score.lastOrNull()
            round ?: return

            this?.tvLiveRound?.text = round.type.short + round.numberScore
        }
    }

    private fun initListeners() {
        binding?.ivBackArrow?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * This is only reached when at least one of streamData and betRadarId is set. With only
     * betRadarId, the radar view is loaded and only its toggle is clickable. With only streamData,
     * the stream is loaded and only the stream toggle is clickable.
     */
    private fun initStream(matchData: DetailMatchOldState.Data) {
        if (matchData.data.streamData == null || matchData.data.betRadarId == null) {
            if (matchData.data.betRadarId != null) {
                setStreamType(R.color.color_gg_main_orange, R.color.color_gray_disable)
                binding?.ivBetRadar?.setOnClickListener {
                    viewModel.selectStreamType(EStreamType.BET_RADAR)
                }
                binding?.ivStream?.setOnClickListener(null)
                binding?.stream?.loadBetRadar(
                    matchData.data.betRadarId,
                    matchData.language
                )
                return
            }

            setStreamType(R.color.color_gray_disable, R.color.color_gg_main_orange)
            binding?.ivBetRadar?.setOnClickListener(null)
            binding?.ivStream?.setOnClickListener {
                viewModel.selectStreamType(EStreamType.STREAM)
            }
            binding?.stream?.loadStream(matchData.data.streamData)
            return
        }

        // With both sources present, the selected source is tinted orange and the other light
        // gray. For example, BET_RADAR gives orange to ivBetRadar and gray to ivStream, and any
        // other type gives the opposite. bindStream then loads the matching source.
        val mainCol = if (matchData.streamType == EStreamType.BET_RADAR) {
            R.color.color_gg_main_orange
        } else {
            R.color.color_gray_light
        }
        val secondCol = if (matchData.streamType != EStreamType.BET_RADAR) {
            R.color.color_gg_main_orange
        } else {
            R.color.color_gray_light
        }
        setStreamType(mainCol, secondCol)

        binding?.ivBetRadar?.setOnClickListener {
            viewModel.selectStreamType(EStreamType.BET_RADAR)
        }

        binding?.ivStream?.setOnClickListener {
            viewModel.selectStreamType(EStreamType.STREAM)
        }
        bindStream(matchData)
    }

    /**
     * The first colour always tints ivBetRadar and the second always tints ivStream, whatever the
     * parameter names say.
     */
    private fun setStreamType(ggMainOrange: Int, colorGrayDisable: Int) {
        binding?.ivBetRadar?.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                ggMainOrange
            ), android.graphics.PorterDuff.Mode.SRC_IN
        )


        binding?.ivStream?.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                colorGrayDisable
            ), android.graphics.PorterDuff.Mode.SRC_IN
        )
    }

    private fun bindStream(matchData: DetailMatchOldState.Data) {
        // A streamType other than STREAM or BET_RADAR loads nothing.
        if (matchData.streamType == EStreamType.STREAM) {
            binding?.stream?.loadStream(matchData.data.streamData)
        } else if (matchData.streamType == EStreamType.BET_RADAR) {
            binding?.stream?.loadBetRadar(
                matchData.data.betRadarId,
                matchData.language
            )
        }
    }
}
