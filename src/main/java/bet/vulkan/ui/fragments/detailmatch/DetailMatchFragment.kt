/*
 * Renders the detail screen for one match from a view model built from the fragment arguments
 * (match id and event status ordinal). Each Data emission from the view model's state flow redraws
 * the whole screen through bindData: header, team logos, map pips, markets, filters, tabs and
 * stream panel. Loading and Error states only switch placeholders. A separate auth-state flow
 * rewires the favorite button and toolbar. The motion layout's collapse progress is saved in
 * onStop and restored in onViewCreated. A live Counter-Strike round timer is driven by one
 * CountDownTimer that is restarted only when the timer value changes.
 */
package bet.vulkan.ui.fragments.detailmatch

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import bet.analytics.handlers.AnalyticEventHandler
import bet.core.collectState
import bet.core.loadGlide
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.core_ui.dialogs.ActionDialog
import bet.graphql.web.auth.data.EUserState
import bet.payment.enums.EPaymentType
import bet.payment.ui.PaymentDialog
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.data.enums.EGGSportType
import bet.vulkan.data.enums.ELiveMapStatusType
import bet.vulkan.data.enums.EMatchDetailTopType
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.data.model.mathes.GGPrematchData
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.databinding.FragmentGgDetailSportBinding
import bet.vulkan.databinding.ItemDetailScoreMapBinding
import bet.vulkan.ui.activity.MainActivity
import bet.vulkan.ui.adapter.MarketAdapter
import bet.vulkan.ui.adapters.DetailScoreAdapter
import bet.vulkan.ui.adapters.FilterMarketAdapter
import bet.vulkan.ui.adapters.decoration.FilterMarketDecorator
import bet.vulkan.ui.adapters.decoration.MarketDecorator
import bet.vulkan.ui.extensions.formatTimeForMatchDate
import bet.vulkan.ui.extensions.formatTimeForMatchTime
import bet.vulkan.ui.state.DetailMatchState
import bet.vulkan.ui.state.UserBalanceState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DetailMatchFragment : BaseBindingFragment<FragmentGgDetailSportBinding>() {

	/**
	 * The single running round countdown; initTimer cancels it before creating a replacement, so
	 * only one ticks at a time.
	 */
	private var timer: CountDownTimer? = null
	/**
	 * Timer value in milliseconds of the last started countdown; an equal value in a later
	 * emission skips the restart, so the displayed time keeps ticking instead of jumping back.
	 */
	private var oldTimer: Int = 0
	/**
	 * Set by the swipe gesture and cleared by the next Data or Error state, so the spinner is
	 * stopped only for a refresh the user started.
	 */
	private var isRefreshingNow = false
	/**
	 * MATCH_EVENT is stored as an ordinal and defaults to 0, the first ESportEventStatus constant;
	 * it must be a valid index into values() or the lookup throws.
	 */
	private val viewModel by viewModel<DetailMatchViewModel> {
		parametersOf(
			requireArguments().getString(MATCH_ID),
			requireArguments().getInt(MATCH_EVENT, 0).let { ESportEventStatus.values()[it] }
		)
	}

	/**
	 * attachToParent is ignored; the binding is always inflated unattached.
	 */
	override fun getBinging(
		inflater: LayoutInflater,
		container: ViewGroup?,
		attachToParent: Boolean
	) = FragmentGgDetailSportBinding.inflate(inflater, container, false)

	private val scoreAdapter = DetailScoreAdapter()
	private val marketAdapter = MarketAdapter()
	private val filterAdapter = FilterMarketAdapter()
	/**
	 * Collapse progress of motionParent, kept on the fragment instance so a recreated view reopens
	 * with the same header state.
	 */
	private var expandProgress = 0F


	/**
	 * Listeners and observers are attached before the saved progress is restored.
	 */
	override fun onViewCreated() {
		super.onViewCreated()
		initListeners()
		initObservers()
		getBinding()?.motionParent?.setProgress(expandProgress)
		// Any progress above 0 gives the toolbar an opaque dark background; the toolbar is
		// transparent only when the header is fully expanded.
		getBinding()?.motionParent?.setOnTransitionChangeListener { p ->
			getBinding()?.toolBar?.run {
				setBackgroundColor(
					if (p > 0f) ContextCompat.getColor(requireContext(), R.color.surface_dark)
					else ContextCompat.getColor(requireContext(), R.color.color_transparent)
				)
			}
		}
		getBinding()?.run {
			rvMarkets.addItemDecoration(MarketDecorator())
			rvMarkets.adapter = marketAdapter
			// Removes item change animations when the market list is re-set on each Data state.
			rvMarkets.itemAnimator = null
			rvMarketsFilter.addItemDecoration(FilterMarketDecorator())
			rvMarketsFilter.adapter = filterAdapter
			btnReload.setOnClickListener {
				viewModel.refreshData()
			}
			rvDetailScore.adapter = scoreAdapter
		}
		// A click on the already active filter (refreshAction true) only scrolls markets to the
		// top; any other click asks the view model to select the filter, which arrives back as a
		// new state.
		filterAdapter.setClickFilter { filter, refreshAction ->
			if (refreshAction) {
				getBinding()?.rvMarkets?.scrollToPosition(0)
			} else {
				viewModel.selectFilter(filter)
			}
		}
		// Refreshes both the match and the activity's coupon data; the flag lets bindData or the
		// Error branch stop the spinner when the result arrives.
		getBinding()?.swipeRefresh?.setOnRefreshListener {
			viewModel.refreshData()
			(requireActivity() as? MainActivity)?.refreshAllCouponData()
			isRefreshingNow = true
		}
		marketAdapter.scrollTopAction {
			getBinding()?.rvMarkets?.scrollToPosition(0)
		}
	}

	override fun onStop() {
		super.onStop()
		expandProgress = getBinding()?.motionParent?.progress ?: 0F
	}

	private fun initObservers() {
		viewModel.stateFlow.collectState(this) { state ->
			when (state) {
				is DetailMatchState.Loading ->
					getBinding()?.run {
						llError.visibility = GONE
						matchLoading.root.visibility = VISIBLE
						motionParent.visibility = GONE
					}
				is DetailMatchState.Data ->
					getBinding()?.run {
						llError.visibility = GONE
						matchLoading.root.visibility = GONE
						motionParent.visibility = VISIBLE
					}.also {
						// also runs even when the binding is null; bindData uses safe calls
						// throughout.
						bindData(state)
					}
				is DetailMatchState.Error -> {
					// Error leaves motionParent visibility unchanged and resets the refresh flag.
					visibleOrGone(getBinding()?.matchLoading?.root, false)
					visibleOrGone(getBinding()?.llError, true)
					getBinding()?.tvErrorText?.text = state.message?.getString(requireContext())
					getBinding()?.swipeRefresh?.isRefreshing = false
					isRefreshingNow = false
				}
			}
		}
		// Each auth emission replaces the favorite click listener, so it always captures the
		// latest auth state.
		AuthService.authState
			.map { it.state }
			.onEach { authState ->
				getBinding()?.toolBar?.isAuth(authState != EUserState.NO_AUTH)
				getBinding()?.toolBar?.setSearchIsVisible(false)
				getBinding()?.ivFavorite?.setOnClickListener {
					if (authState != EUserState.NO_AUTH) {
						// isSelected is kept in sync by setFavorite and decides whether a click
						// removes or adds the match.
						if (getBinding()?.ivFavorite?.isSelected == true) {
							viewModel.removeFromFavorite()
						} else {
							viewModel.addToFavorite()
						}
					} else {
						destinationTo(MessageRoute.LoginScreen)
					}
				}
			}.launchIn(lifecycleScope)

		viewModel.kycVerificationState.collectState(this) {
			getBinding()?.toolBar?.setVerificationMessage(it) { route -> destinationTo(route) }
		}
	}

	/**
	 * Drives both the icon and isSelected, which the favorite click handler reads.
	 */
	private fun setFavorite(isFavorite: Boolean) {
		val drawable =
			if (isFavorite) R.drawable.ic_star_selected else R.drawable.ic_action_favorites_border_white
		getBinding()?.ivFavorite?.setImageResource(drawable)
		getBinding()?.ivFavorite?.isSelected = isFavorite
	}

	private fun openTournament(slugId: String) {
		// Navigation to the tournament is suppressed when the argument status is ENDED; other
		// statuses go through MainActivity.
		if (requireArguments().getInt(MATCH_EVENT, 0)
				.let { ESportEventStatus.values()[it] } == ESportEventStatus.ENDED) return
		(requireActivity() as? MainActivity)?.destinationTo(MessageRoute.RouteTournament(slugId))
	}

	/**
	 * Rebuilds the screen from one Data state. applyTopDataType runs before initStream, which
	 * overrides the tab strip visibility. Odd and favorite click handlers are re-registered on
	 * every call, so they capture this state's match data.
	 */
	private fun bindData(state: DetailMatchState.Data) {
		applyTopDataType(state.tabDataTab)
		visibleOrGone(getBinding()?.matchLoading?.root, false)
		initViewData(state)
		scoreAdapter.setData(state.score)
		marketAdapter.setData(state.markets, state.oddFormat, state.scrollKey)
		filterAdapter.setData(state.filters)
		setFavorite(state.data.isFavorite())
		bindActionImage(state)
		getBinding()?.rvMarkets?.toggleSliding(state.isHaveOdd)
		marketAdapter.setClickOdd { odd ->
			odd?.let {
				viewModel.actionOdd(state.data, it)
			}
		}
		marketAdapter.setClickFavorite {
			// An unauthenticated user gets a confirm dialog whose positive action opens the login
			// screen; an authenticated user's click goes to the view model with the sport id.
			if (it.authState == EUserState.NO_AUTH) {
				ActionDialog.show(
					parentFragmentManager,
					viewLifecycleOwner,
					getString(R.string.login_to_continue),
					getString(R.string.profile__login),
					getString(R.string.g_g_common__cancel),
					getString(R.string.g_g_common__attention)
				) {
					destinationTo(MessageRoute.LoginScreen)
				}
			} else {
				viewModel.marketFavoriteClicked(sportId = state.data.matchData.sportId, it)
			}
		}

		val homeTeamIcon = state.data.matchData.firstParticipantLogo
		val awayTeamIcon = state.data.matchData.secondParticipantLogo
		// A white tint is passed only for the side flagged active; null leaves the logo untinted.
		val homeColor = if (state.activeHomeTeam) R.color.primary_white else null
		val awayColor = if (state.activeAwayTeam) R.color.primary_white else null

		// An empty logo URL falls back to the bundled drawable; the same rule applies to the away
		// logo below.
		if (homeTeamIcon.isEmpty()) {
			getBinding()?.ivLogoFirstTeam?.setImage(
				icon = R.drawable.ic_logo_gg_bet_black,
				isPerson = state.data.matchData.isPersonType,
				iconColor = homeColor
			)
		} else {
			getBinding()?.ivLogoFirstTeam?.setImage(
				url = homeTeamIcon,
				isPerson = state.data.matchData.isPersonType,
				iconColor = homeColor
			)
		}
		if (awayTeamIcon.isEmpty()) {
			getBinding()?.ivLogoSecondTeam?.setImage(
				icon = R.drawable.ic_logo_gg_bet_black,
				isPerson = state.data.matchData.isPersonType,
				iconColor = awayColor
			)
		} else {
			getBinding()?.ivLogoSecondTeam?.setImage(
				url = awayTeamIcon,
				isPerson = state.data.matchData.isPersonType,
				iconColor = awayColor
			)
		}

		bindScoreMap(state)
		getBinding()?.tvFirstTeamName?.text = state.data.matchData.firstParticipantName
		getBinding()?.tvSecondTeamName?.text = state.data.matchData.secondParticipantName
		getBinding()?.tvTeamNameFirst?.text = state.data.matchData.firstParticipantName
		getBinding()?.tvTeamNameSecond?.text = state.data.matchData.secondParticipantName
		// MATCH shows the match data block; BROADCAST and STATISTICS show the stream view instead.
		getBinding()?.clMatchData?.visibility =
			if (state.tabDataTab == EMatchDetailTopType.MATCH) VISIBLE else GONE
		getBinding()?.stream?.visibility =
			if (state.tabDataTab == EMatchDetailTopType.BROADCAST ||
				state.tabDataTab == EMatchDetailTopType.STATISTICS
			) VISIBLE else GONE
		initStream(state)
		if (!state.isPreMatch) {
			setCollapseData(state)
		} else {
			setCollapseNoLiveData(state.data as? GGPrematchData)
		}
		// With no markets the list and filters are hidden, the end message is shown and the
		// collapse transition is disabled. Progress is reset to 0 so the header cannot stay
		// collapsed with its transition switched off.
		visibleOrGone(getBinding()?.swipeRefresh, state.markets.isNotEmpty())
		visibleOrGone(getBinding()?.rvMarketsFilter, state.markets.isNotEmpty())
		visibleOrGone(getBinding()?.tvEndMessage, state.markets.isEmpty())
		getBinding()?.motionParent?.enableTransition(
			R.id.detail_swipe_transition_collapse,
			state.markets.isNotEmpty()
		)
		if (state.markets.isEmpty()) {
			getBinding()?.motionParent?.setProgress(0F)
		}

		if (isRefreshingNow) {
			getBinding()?.swipeRefresh?.isRefreshing = false
			isRefreshingNow = false
		}

		// Sport is matched by id; unknown ids and sports not listed fall back to the
		// Counter-Strike gradient.
		val typeSport = EGGSportType.values().find { it.id == state.data.matchData.sportId }
		val bgDrawable = when (typeSport) {
			EGGSportType.COUNTER_STRIKE -> R.drawable.gradient_sport_cs
			EGGSportType.FOOTBALL, EGGSportType.AMERICAN_FOOTBAL,
			EGGSportType.E_FOOTBALL -> R.drawable.gradient_sport_football
			EGGSportType.BASKETBALL, EGGSportType.BASKETBALL3X3,
			EGGSportType.E_BASKETBALL -> R.drawable.gradient_sport_basketball
			EGGSportType.TENNIS, EGGSportType.E_TENNIS,
			EGGSportType.TABLE_TENNIS -> R.drawable.gradient_sport_tennis
			EGGSportType.HOCKEY, EGGSportType.ICE_HOCKEY,
			EGGSportType.E_ICE_HOCKEY -> R.drawable.gradient_sport_hockey
			else -> R.drawable.gradient_sport_cs
		}
		getBinding()?.viewMatchBackground?.setBackgroundResource(bgDrawable)
		bindBalance(state.balance)
	}

	/**
	 * Only BalanceData updates the toolbar; other balance states leave the previous balance in
	 * place.
	 */
	private fun bindBalance(balanceState: UserBalanceState) {
		if (balanceState is UserBalanceState.BalanceData) {
			getBinding()?.toolBar?.setBalance(
				balance = balanceState.balance.balance,
				currency = balanceState.balance.currencyCode,
				minStake = balanceState.minStake
			)
		}
	}

	/**
	 * Draws one pip per map needed to win on each side, only for live Counter-Strike and Dota 2.
	 * Example: needWinMapCount 2 and first score "1": pip 1 gets the colorHome of the first map
	 * the home side won (1 < 1 is false), and pip 2 stays untinted (1 < 2).
	 */
	private fun bindScoreMap(data: DetailMatchState.Data) {
		val sportId = data.data.matchData.sportId
		val isShowScoreMap =
			if (data.isPreMatch) {
				false
			} else
			{ sportId == EGGSportType.COUNTER_STRIKE.id || sportId == EGGSportType.DOTA2.id }
		getBinding()?.llScoreMapsFirst?.visibility =
			if (isShowScoreMap) VISIBLE else GONE
		getBinding()?.llScoreMapsSecond?.visibility =
			if (isShowScoreMap) VISIBLE else GONE
		// Old pips are cleared first because this runs on every Data emission.
		getBinding()?.llScoreMapsFirst?.removeAllViews()
		getBinding()?.llScoreMapsSecond?.removeAllViews()

		val mapScores = data.score.filter { it.isMapScore }
		// Drawn maps land in neither list.
		val homeWinnerMaps = mapScores.filter { it.homeScore.toInt() > it.awayScore.toInt() }
		val awayWinnerMaps = mapScores.filter { it.homeScore.toInt() < it.awayScore.toInt() }
		// A null count draws no pips, and 0 gives an empty range.
		data.needWinMapCount?.toInt()?.let { map ->
			for (i in 1..map) {
				val homeTeamItem = ItemDetailScoreMapBinding.inflate(
					LayoutInflater.from(requireContext()),
					getBinding()?.llScoreMapsFirst,
					false
				)
				val awayTeamItem = ItemDetailScoreMapBinding.inflate(
					LayoutInflater.from(requireContext()),
					getBinding()?.llScoreMapsSecond,
					false
				)
				homeTeamItem.root.backgroundTintList =
					if ((data.data.matchData.firstParticipantScore.toIntOrNull() ?: 0) < i) {
						null
					} else {
						// If fewer won maps are listed than the participant score claims, the pip
						// falls back to white.
						val color = homeWinnerMaps.getOrNull(i - 1)?.colorHome ?: R.color.white
						AppCompatResources.getColorStateList(requireContext(), color)
					}

				awayTeamItem.root.backgroundTintList =
					if ((data.data.matchData.secondParticipantScore.toIntOrNull() ?: 0) < i) {
						null
					} else {
						val color = awayWinnerMaps.getOrNull(i - 1)?.colorAway ?: R.color.white
						AppCompatResources.getColorStateList(requireContext(), color)
					}
				getBinding()?.llScoreMapsFirst?.addView(homeTeamItem.root)
				getBinding()?.llScoreMapsSecond?.addView(awayTeamItem.root)
			}
		}
	}

	/**
	 * Shows the action image only when the state supplies one. Blinking is an endless alpha fade
	 * from 0 to 1 over 500 ms that reverses each cycle.
	 */
	private fun bindActionImage(state: DetailMatchState.Data) {
		getBinding()?.ivMatchActionImage?.visibility =
			if (state.actionImage != null) VISIBLE else GONE
		state.actionImage?.let {
			getBinding()?.ivMatchActionImage?.setImageResource(it)
		}
		if (state.blinkImage) {
			// The != false check also covers a null animation. A blink already running is left
			// alone, so repeated emissions do not restart it.
			if (getBinding()?.ivMatchActionImage?.animation?.hasEnded() != false) {
				val animation = AlphaAnimation(0.0f, 1.0f)
				animation.duration = 500
				animation.repeatMode = Animation.REVERSE
				animation.repeatCount = -1
				getBinding()?.ivMatchActionImage?.startAnimation(animation)
			}
		} else {
			getBinding()?.ivMatchActionImage?.clearAnimation()
		}
	}

	/**
	 * The sport icon URL falls back to the local sport drawable, which is also used as the
	 * placeholder and error image; the icon is then tinted white.
	 */
	private fun initViewData(state: DetailMatchState.Data) {
		if (getBinding()?.motionParent?.visibility != VISIBLE) {
			visibleOrGone(getBinding()?.motionParent, true)
		}
		getBinding()?.ivMatchLogo?.loadGlide(
			state.sportIcon ?: state.sportDrawable,
			state.sportDrawable,
			96, 96, state.sportDrawable
		)
		getBinding()?.ivMatchLogo?.setColorFilter(
			ContextCompat.getColor(
				this.requireContext(),
				R.color.white
			)
		)

		getBinding()?.tvTournamentName?.text = state.data.matchData.tournamentEntity?.tournamentName
		getBinding()?.tvTournamentName?.setOnClickListener {
			// A tournament without a slug makes the name click do nothing.
			state.data.matchData.tournamentEntity?.slug?.let {
				openTournament(it)
			}
		}
	}

	/**
	 * Pre-match layout: a state whose data is not GGPrematchData makes the cast yield null, so the
	 * method returns and the views keep their previous content.
	 */
	private fun setCollapseNoLiveData(matchData: GGPrematchData?) {
		matchData ?: return
		getBinding()?.tvTimeStart?.text = matchData.data.matchStartTime.formatTimeForMatchTime()
		getBinding()?.tvDateStart?.text =
			matchData.data.matchStartTime.formatTimeForMatchDate(requireContext())

		getBinding()?.groupLiveMatch?.visibility = GONE
		getBinding()?.clMatchTop?.visibility = GONE
		getBinding()?.ivDiverTop?.visibility = GONE
		getBinding()?.ivDiverBottom?.visibility = GONE
		getBinding()?.groupPreMatch?.visibility = VISIBLE
		getBinding()?.clMatchScore?.visibility = GONE
	}

	private fun setCollapseData(matchData: DetailMatchState.Data) {
		// Joins the current match text and the map status with one space; an empty part leaves a
		// stray leading or trailing space.
		getBinding()?.tmMatchDescription?.text = String.format(
			"%s %s",
			matchData.currentMatchData?.getString(requireContext()) ?: "",
			purseCurrentMap(matchData)
		)
		initTimer(matchData)
		getBinding()?.groupLiveMatch?.visibility = VISIBLE
		getBinding()?.clMatchTop?.visibility = VISIBLE
		getBinding()?.ivDiverTop?.visibility = VISIBLE
		getBinding()?.ivDiverBottom?.visibility = VISIBLE
		getBinding()?.groupPreMatch?.visibility = GONE
		getBinding()?.clMatchScore?.visibility = VISIBLE
		getBinding()?.tvScoreFirst?.text = matchData.homeScore
		getBinding()?.tvScoreSecond?.text = matchData.awayScore
	}

	/**
	 * Turns the match format timer from milliseconds into mm:ss, e.g. 125000 → 125 s → "02:05".
	 * TIMER shows that text, STATIC shows the map status string, and any other type gives an empty
	 * string.
	 */
	private fun purseCurrentMap(item: DetailMatchState.Data): String {
		val timer = item.data.matchData.matchFormat.timer / 1000
		val min = timer / 60
		val second = timer % 60
		val timerMessage = String.format("%02d:%02d", min, second)
		return when (item.data.matchData.matchFormat.typeStatus) {
			ELiveMapStatusType.TIMER -> {
				timerMessage
			}
			ELiveMapStatusType.STATIC -> {
				item.data.matchData.matchFormat.mapStatus?.getString(requireContext())
					?.toString().orEmpty()
			}
			else -> ""
		}
	}

	/**
	 * Runs only for Counter-Strike and only when the timer value changed. Because oldTimer starts
	 * at 0, a first state with timer 0 returns early. Example: 90500 ms → 90 s → "01:30", visible,
	 * then the text updates about every second until onFinish hides it.
	 */
	private fun initTimer(item: DetailMatchState.Data) {
		if (item.data.matchData.sportId != EGGSportType.COUNTER_STRIKE.id) return
		if (item.timer == oldTimer) return
		oldTimer = item.timer

		val timerSeconds = item.timer / 1000
		val min = timerSeconds / 60
		val second = timerSeconds % 60
		val timerMessage = String.format("%02d:%02d", min, second)
		getBinding()?.tvTimer?.visibility =
			if (timerSeconds <= 0) GONE else VISIBLE
		getBinding()?.tvTimer?.text = timerMessage
		timer?.cancel()
		timer = object : CountDownTimer(item.timer.toLong(), 1000L) {
			override fun onTick(millisUntilFinished: Long) {
				val seconds = (millisUntilFinished / 1000)
				val minutesTimer = seconds / 60
				val secondTimer = seconds % 60
				getBinding()?.tvTimer?.text =
					String.format("%02d:%02d", minutesTimer, secondTimer)
			}

			override fun onFinish() {
				getBinding()?.tvTimer?.visibility = GONE
			}
		}
		timer?.start()
	}

	/**
	 * Toolbar and back-button actions; these do not depend on match state, so they are wired once
	 * per view.
	 */
	private fun initListeners() {
		getBinding()?.ivBack?.setOnClickListener {
			closeCurrentFragment()
		}

		getBinding()?.toolBar?.setOnSingUpClicked {
			destinationTo(MessageRoute.SingUp(withClose = true))
		}
		getBinding()?.toolBar?.setOnLoginClicked {
			destinationTo(MessageRoute.LoginScreen)
		}
		getBinding()?.toolBar?.setOnBalanceClicked {
			destinationTo(MessageRoute.MyBalance)
		}
		getBinding()?.toolBar?.setOnDepositClicked {
			// The analytics event is sent before the deposit dialog opens.
			AnalyticEventHandler
				.sendAnalytic(
					DetailMatchFragment::class,
					"dep_open"
				)
			PaymentDialog.showDialog(parentFragmentManager, EPaymentType.DEPOSIT)
		}
	}

	/**
	 * The tab strip shows when either a statistics id or stream data exists, and each chip only
	 * when its own source exists. Only the content of the selected tab is loaded; the MATCH tab
	 * loads nothing here.
	 */
	private fun initStream(matchData: DetailMatchState.Data) {
		getBinding()?.eventTypeFlow?.root?.visibility =
			if (matchData.betRadarId != null || matchData.streamData != null) VISIBLE else GONE
		getBinding()?.eventTypeFlow?.cvFilterStatistics?.visibility =
			if (matchData.betRadarId != null) VISIBLE else GONE
		getBinding()?.eventTypeFlow?.cvFilterBroadcast?.visibility =
			if (matchData.streamData != null) VISIBLE else GONE

		// Nothing is loaded when neither statistics nor broadcast is available
		if (matchData.streamData == null && matchData.betRadarId == null) return

		if (matchData.tabDataTab == EMatchDetailTopType.STATISTICS && matchData.betRadarId != null) {
			getBinding()?.stream?.loadBetRadar(matchData.betRadarId, matchData.language)
		} else if (matchData.tabDataTab == EMatchDetailTopType.BROADCAST && matchData.streamData != null) {
			getBinding()?.stream?.loadStream(matchData.streamData)
		}
	}

	/**
	 * Marks exactly the chip matching the type as selected; null selects none. The click listeners
	 * only report the tab to the view model, which comes back as a new state.
	 */
	private fun applyTopDataType(type: EMatchDetailTopType?) {
		getBinding()?.eventTypeFlow?.root?.visibility = if (type != null) VISIBLE else GONE
		getBinding()?.eventTypeFlow?.cvFilterMatch?.setOnClickListener {
			viewModel.changeTopTab(EMatchDetailTopType.MATCH)
		}
		getBinding()?.eventTypeFlow?.cvFilterStatistics?.setOnClickListener {
			viewModel.changeTopTab(EMatchDetailTopType.STATISTICS)
		}
		getBinding()?.eventTypeFlow?.cvFilterBroadcast?.setOnClickListener {
			viewModel.changeTopTab(EMatchDetailTopType.BROADCAST)
		}
		getBinding()?.eventTypeFlow?.cvFilterMatch?.isSelected = type == EMatchDetailTopType.MATCH
		getBinding()?.eventTypeFlow?.cvFilterBroadcast?.isSelected =
			type == EMatchDetailTopType.BROADCAST
		getBinding()?.eventTypeFlow?.cvFilterStatistics?.isSelected =
			type == EMatchDetailTopType.STATISTICS
	}

	companion object {
		/**
		 * Class-name tag, null only if simpleName is unavailable.
		 */
		val TAG = DetailMatchFragment::class.simpleName
		/**
		 * Argument keys read by the view model factory and openTournament; MATCH_EVENT holds an
		 * ESportEventStatus ordinal.
		 */
		const val MATCH_ID = "MATCH_ID"

		const val MATCH_EVENT = "MATCH_EVENT"
	}
}
