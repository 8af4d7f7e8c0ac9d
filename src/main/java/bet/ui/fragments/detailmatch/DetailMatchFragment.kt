/*
 * Shows the detail screen for one match. The view model is built from the match id, slug and
 * event-status index read from the arguments. Every state the model's state flow emits (loading,
 * data or error) is rendered into the bound layout. Each Data state goes through bindData, which
 * refills the score, market and filter adapters and rebuilds the header: logos, names, map
 * indicators, the live timer or prematch start time, and the sport gradient. It also re-attaches
 * click handlers that call back into the view model. Auth state and toolbar data are collected
 * separately. Collapse progress is kept in a field from onStop so a re-created view opens at the
 * same position.
 */
package bet.ui.fragments.detailmatch

import android.app.AlertDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import base.BaseBindingMainFragment
import bet.R
import bet.core.collectState
import bet.core.loadGlide
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.core_models.auth.EUserState
import bet.core_models.enums.EGGSportType
import bet.core_models.enums.ESportEventStatus
import bet.core_models.enums.matches.ELiveMapStatusType
import bet.core_ui.dialogs.ActionDialog
import bet.data.enums.EMatchDetailTopType
import bet.data.model.mathes.GGPrematchData
import bet.databinding.FragmentGgDetailSportBinding
import bet.databinding.ItemDetailScoreMapBinding
import bet.source.ToolBarDataContainer
import bet.source.auth.AuthStateManager
import bet.ui.activity.MainActivity
import bet.ui.adapters.DetailScoreAdapter
import bet.ui.adapters.FilterMarketAdapter
import bet.ui.adapters.MarketAdapter
import bet.ui.adapters.decoration.FilterMarketDecorator
import bet.ui.adapters.decoration.MarketDecorator
import bet.core_ui.extensions.formatTimeForMatchDate
import bet.core_ui.extensions.formatTimeForMatchTime
import bet.ui.state.DetailMatchState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DetailMatchFragment :
	BaseBindingMainFragment<FragmentGgDetailSportBinding>() {

	/**
	 * The parameters are read when the model is first created. MATCH_EVENT holds an index into
	 * ESportEventStatus.values() and defaults to 0. If the arguments are missing or the index is
	 * out of range, the exception is logged to Crashlytics and the fragment is closed. The model
	 * is still created, using placeholder values.
	 */
	internal val viewModel: DetailMatchViewModel by viewModel {
		try {
			parametersOf(
				requireArguments().getString(MATCH_ID),
				requireArguments().getString(MATCH_SLUG),
				ESportEventStatus.values()[requireArguments().getInt(MATCH_EVENT, 0)],
			)
		} catch (e: Exception) {
			FirebaseCrashlytics.getInstance().log("DetailMatchFragment empty arguments" + e.message)
			FirebaseCrashlytics.getInstance().recordException(e)
			closeCurrentFragment()
			// Empty id and slug with ENDED status let the injection complete even though the
			// screen is being closed.
			return@viewModel parametersOf("", "", ESportEventStatus.ENDED)
		}
	}

	/**
	 * Set only by the swipe-refresh listener. The next Data or Error state clears it and stops the
	 * spinner, so the spinner stays up until the refresh actually answers.
	 */
	private var isRefreshingNow = false
	/**
	 * The running countdown for the live timer. initTimer cancels it before creating a new one.
	 */
	private var timer: CountDownTimer? = null
	/**
	 * Holds the last timer value handed to initTimer. The countdown restarts only when a new value
	 * arrives, so repeated Data states with the same value do not reset it. Because it starts at
	 * 0, a timer of 0 never starts a countdown.
	 */
	private var oldTimer = 0
	/**
	 * Saved in onStop and applied in onViewCreated so the collapsed header survives view
	 * re-creation.
	 */
	private var expandProgress = 0f
	/**
	 * Comes from FROM_PUSH. bindData shows the "event finished" alert at most once, on the first
	 * Data state, and then clears this flag.
	 */
	private var showAlertIfEventEnded = false

	private val scoreAdapter = DetailScoreAdapter()
	private val marketAdapter = MarketAdapter()
	private val filterAdapter = FilterMarketAdapter()

	/**
	 * attachToParent is ignored; the view is always inflated without attaching, as fragment views
	 * require.
	 */
	override fun getBinging(
		inflater: LayoutInflater,
		container: ViewGroup?,
		attachToParent: Boolean
	): FragmentGgDetailSportBinding = FragmentGgDetailSportBinding.inflate(inflater, container, false)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// If there are no arguments or the key is missing, no alert is shown.
		showAlertIfEventEnded = arguments?.getBoolean(FROM_PUSH) ?: false
	}

	override fun onViewCreated() {
		super.onViewCreated()
		initListeners()
		initObservers()

		// The saved progress is restored before the transition listener is attached.
		binding?.motionParent?.progress = expandProgress
		// The toolbar turns dark as soon as the header starts collapsing. The filter row switches
		// from the rounded-top drawable to a flat dark colour only past 95% collapse.
		binding?.motionParent?.setOnTransitionChangeListener { progress ->
			binding?.toolBar?.setBackgroundColor(
				ContextCompat.getColor(requireContext(),
					if (progress > 0) R.color.surface_dark else R.color.color_transparent)
			)
			binding?.rvMarketsFilter?.setBackgroundResource(if (progress > 0.95f) R.color.surface_dark else R.drawable.bg_top_corners)
		}

		binding?.rvMarkets?.addItemDecoration(MarketDecorator())
		binding?.rvMarkets?.adapter = marketAdapter
		binding?.rvMarkets?.itemAnimator = null

		binding?.rvMarketsFilter?.addItemDecoration(FilterMarketDecorator())
		binding?.rvMarketsFilter?.adapter = filterAdapter

		binding?.btnReload?.setOnClickListener { viewModel.refreshData() }

		binding?.rvDetailScore?.adapter = scoreAdapter

		// The "all" filter only scrolls the market list to the top. Any other filter is passed to
		// the view model.
		filterAdapter.clickFilter = { filter, isAll ->
			if (isAll) {
				binding?.rvMarkets?.scrollToPosition(0)
			} else {
				viewModel.selectFilter(filter)
			}
		}

		// Reloads this match and, when the host is MainActivity, the coupon data too. The flag
		// lets the next Data or Error state end the spinner.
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
		// Falls back to 0 (expanded) if the binding is already gone.
		expandProgress = binding?.motionParent?.progress ?: 0f
	}

	override fun onDestroyView() {
		// Adapters are detached from the recycler views before the base class handles view
		// destruction.
		clearViews()
		super.onDestroyView()
	}

	private fun initObservers() {
		// Loading hides both the error and the content. Data shows the content and binds it. Error
		// shows the message and stops a pending refresh but leaves motionParent as it was.
		viewModel.stateFlow.collectState(this) {
			when (it) {
				is DetailMatchState.Loading -> {
					binding?.llError?.isVisible = false
					binding?.matchLoading?.root?.isVisible = true
					binding?.motionParent?.isVisible = false
				}
				is DetailMatchState.Data -> {
					binding?.llError?.isVisible = false
					binding?.matchLoading?.root?.isVisible = false
					binding?.motionParent?.isVisible = true
					bindData(it)
				}
				is DetailMatchState.Error -> {
					binding?.matchLoading?.root?.visibleOrGone(false)
					binding?.llError?.visibleOrGone(true)
					binding?.tvErrorText?.text = it.message?.getString(requireContext())
					binding?.swipeRefresh?.isRefreshing = false
					isRefreshingNow = false
				}
			}
		}
		// Each auth emission replaces the favourite click listener, so the listener always sees
		// the latest state. Unauthenticated users are sent to login. Otherwise the star's selected
		// flag, set by setFavorite, decides between remove and add.
		AuthStateManager.authState
			.map { it.currentState }
			.onEach { state ->
				binding?.ivFavorite?.setOnClickListener {
					if (state != EUserState.NO_AUTH) {
						if (binding?.ivFavorite?.isSelected == true) viewModel.removeFromFavorite() else viewModel.addToFavorite()
					} else {
						destinationTo(MessageRoute.LoginScreen)
					}
				}
			}.launchIn(lifecycleScope)

		// The callbacks, in order, open deposit, login, sign-up, KYC, notifications and balance,
		// and then pass the bet-switcher click to MainActivity.
		ToolBarDataContainer.toolBarDataFlow.collectState(this) { item ->
			binding?.toolBar?.initLoginBalanceToolbar(item,
				{ destinationTo(MessageRoute.ActionOpenDeposit()) },
				{ destinationTo(MessageRoute.LoginScreen) },
				{ destinationTo(MessageRoute.SingUp()) },
				{ destinationTo(MessageRoute.KYCRoute()) },
				{ destinationTo(MessageRoute.Notifications) },
				{ destinationTo(MessageRoute.MyBalance) },
				{
					(requireActivity() as? MainActivity)?.handleBetSwitcherClickWithTrumb()
				})
		}
	}

	/**
	 * The isSelected flag set here is what the favourite click listener reads to choose remove or
	 * add.
	 */
	private fun setFavorite(isFavorite: Boolean) {
		val id = if (isFavorite) R.drawable.ic_star_selected else R.drawable.ic_action_favorites_border_white
		binding?.ivFavorite?.setImageResource(id)
		binding?.ivFavorite?.isSelected = isFavorite
	}

	/**
	 * Ended events never navigate to their tournament.
	 */
	private fun openTournament(slugId: String, eventStatus: ESportEventStatus) {
		if (eventStatus == ESportEventStatus.ENDED) {
			return
		}
		destinationTo(MessageRoute.RouteTournament(slugId))
	}

	/**
	 * Runs for every Data state. All adapter click lambdas are re-registered so they capture the
	 * current data.data.
	 */
	private fun bindData(data: DetailMatchState.Data) {
		applyTopDataType(data.tabDataTab, data.isStreamBlocked)

		binding?.matchLoading?.root?.visibleOrGone(false)
		initViewData(data)

		scoreAdapter.setData(data.score)
		marketAdapter.setData(data.markets, data.oddFormat, data.scrollKey)
		filterAdapter.setData(data.filters)
		setFavorite(data.data.isFavorite)
		bindActionImage(data)
		binding?.rvMarkets?.toggleSliding(data.isHaveOdd)

		marketAdapter.setClickOdd {
			// Odd clicks that carry no odd are ignored.
			if (it != null) viewModel.actionOdd(data.data, it)
		}

		marketAdapter.setClickFavorite {
			// Guests get a dialog whose OK button leads to login. Logged-in users have the click
			// forwarded with the match's sport id.
			if (it.authState == EUserState.NO_AUTH) {
				ActionDialog.show(
					parentFragmentManager,
					viewLifecycleOwner,
					getString(R.string.login_to_continue),
					getString(R.string.profile__login),
					getString(R.string.g_g_common__cancel),
					getString(R.string.g_g_common__attention),
					resultOk = { destinationTo(MessageRoute.LoginScreen) })
			} else {
				viewModel.marketFavoriteClicked(data.data.matchData.sportId, it)
			}
		}
		marketAdapter.setClickDropDown { viewModel.dropDownClicked(it.marketId) }
		marketAdapter.setClickIntervalDropDown { viewModel.dropDownIntervalClicked(it.marketId) }

		// The first participant's logo is tinted white when activeHomeTeam is set, and the
		// second's when activeAwayTeam is set. An empty logo URL falls back to the bundled
		// drawable.
		val logoAwayTeam = data.data.matchData.firstParticipantLogo
		val logoHomeTeam = data.data.matchData.secondParticipantLogo
		val awayForegroundTintColor = if (data.activeHomeTeam) R.color.primary_white else null
		val homeForegroundTintColor = if (data.activeAwayTeam) R.color.primary_white else null
		if (logoAwayTeam.isEmpty()) {
			binding?.ivLogoFirstTeam?.setImage(R.drawable.ic_logo_gg_bet_black,
				data.data.matchData.isPersonType,
				awayForegroundTintColor)
		} else binding?.ivLogoFirstTeam?.setImage(logoAwayTeam,
			data.data.matchData.isPersonType,
			awayForegroundTintColor)

		if (logoHomeTeam.isEmpty()) {
			binding?.ivLogoSecondTeam?.setImage(R.drawable.ic_logo_gg_bet_black,
				data.data.matchData.isPersonType,
				homeForegroundTintColor)
		} else binding?.ivLogoSecondTeam?.setImage(logoHomeTeam,
			data.data.matchData.isPersonType,
			homeForegroundTintColor)

		bindScoreMap(data)

		binding?.tvFirstTeamName?.text = data.data.matchData.firstParticipantName
		binding?.tvSecondTeamName?.text = data.data.matchData.secondParticipantName
		binding?.tvTeamNameFirst?.text = data.data.matchData.firstParticipantName
		binding?.tvTeamNameSecond?.text = data.data.matchData.secondParticipantName
		// Match info shows only on the MATCH tab; the stream view shows on BROADCAST or
		// STATISTICS.
		binding?.clMatchData?.isVisible = data.tabDataTab == EMatchDetailTopType.MATCH
		binding?.stream?.isVisible = data.tabDataTab == EMatchDetailTopType.BROADCAST || data.tabDataTab == EMatchDetailTopType.STATISTICS
		initStream(data)
		// The prematch path casts data.data to GGPrematchData. If it is not that type,
		// setCollapseNoLiveData returns without touching the header.
		if (!data.isPreMatch) setCollapseData(data)
		else setCollapseNoLiveData(data.data as? GGPrematchData)

		// With no markets, the list and filters are hidden and the end message is shown. The
		// collapse transition is disabled, and the progress reset keeps the header fully expanded.
		binding?.swipeRefresh?.visibleOrGone(data.markets.isNotEmpty())
		binding?.rvMarketsFilter?.visibleOrGone(data.markets.isNotEmpty())
		binding?.tvEndMessage?.visibleOrGone(data.markets.isEmpty())
		binding?.motionParent?.enableTransition(R.id.detail_swipe_transition_collapse,
			data.markets.isNotEmpty())

		if (data.markets.isEmpty()) binding?.motionParent?.progress = 0f
		if (isRefreshingNow) {
			binding?.swipeRefresh?.isRefreshing = false
			isRefreshingNow = false
		}

		// The gradient is chosen by matching sportId against EGGSportType ids. An unknown id (find
		// returns null) or any unlisted sport falls through to gradient_sport_cs.
		binding?.viewMatchBackground?.setBackgroundResource(when (EGGSportType.values()
			.find { type -> type.id == data.data.matchData.sportId }) {
			EGGSportType.FOOTBALL,
			EGGSportType.AMERICAN_FOOTBAL -> R.drawable.gradient_sport_football

			EGGSportType.BASKETBALL,
			EGGSportType.E_BASKETBALL,
			EGGSportType.BASKETBALL3X3 -> R.drawable.gradient_sport_basketball

			EGGSportType.TENNIS,
			EGGSportType.E_TENNIS -> R.drawable.gradient_sport_tennis

			EGGSportType.TABLE_TENNIS,
			EGGSportType.VOLLEYBALL -> R.drawable.gradient_sport_table_tennis

			EGGSportType.HOCKEY,
			EGGSportType.ICE_HOCKEY,
			EGGSportType.E_ICE_HOCKEY -> R.drawable.gradient_sport_hockey

			else -> R.drawable.gradient_sport_cs
		})
		// Shown only when the screen was opened from a push and the match has already ended.
		if (showAlertIfEventEnded && data.data.matchData.sportEventStatus?.isEndedMatch() == true) {
			AlertDialog.Builder(requireContext())
				.setTitle(R.string.core__failure)
				.setMessage(R.string.sports__event_finished)
				.setPositiveButton(R.string.g_g_common__ok) { dialog, _ ->
					dialog.dismiss()
				}
				.create()
				.show()
		}
		// Cleared after the first Data state whether or not the alert appeared, so later updates
		// never show it.
		showAlertIfEventEnded = false

		// One-shot request: switch to the broadcast tab, then remove the key so later Data states
		// do not switch again.
		arguments?.let {
			if (it.getBoolean(SELECT_BROADCAST_TOP_TAB)) {
				viewModel.changeTopTab(EMatchDetailTopType.BROADCAST)
				it.remove(SELECT_BROADCAST_TOP_TAB)
			}
		}
	}

	/**
	 * Indicator rows are cleared and rebuilt on every call. They are visible only for live
	 * Counter-Strike and Dota 2, but they are still built for other sports while hidden.
	 */
	private fun bindScoreMap(data: DetailMatchState.Data) {
		val sportId = data.data.matchData.sportId
		val isShowScoreMap = when {
			data.isPreMatch -> false
			sportId == EGGSportType.COUNTER_STRIKE.id -> true
			sportId == EGGSportType.DOTA2.id -> true
			else -> false
		}
		binding?.llScoreMapsFirst?.isVisible = isShowScoreMap
		binding?.llScoreMapsSecond?.isVisible = isShowScoreMap

		binding?.llScoreMapsFirst?.removeAllViews()
		binding?.llScoreMapsSecond?.removeAllViews()

		val list = data.score.filter {
			it.isMapScore
		}
		// Map scores are split by which side scored more; drawn maps land in neither list.
		val listFirstWinColors = list.filter { it.homeScore.toInt() > it.awayScore.toInt() }
		val listSecondWinColors = list.filter { it.homeScore.toInt() < it.awayScore.toInt() }
		// With needWinMapCount 2 and first score "1", the first team's first slot takes colorHome
		// of the first map it won, and its second slot stays untinted. A non-numeric score counts
		// as 0, so no slots are tinted. If fewer won maps exist than tinted slots, the colour
		// falls back to white. A null count builds no indicators.
		data.needWinMapCount?.let { count ->
			// One indicator per map needed to win; maps already won by a team are tinted
			for (index in 1..count) {
				val layoutFirstTeam =
					ItemDetailScoreMapBinding.inflate(LayoutInflater.from(requireContext()),
						binding?.llScoreMapsFirst,
						false)
				val layoutSecondTeam =
					ItemDetailScoreMapBinding.inflate(LayoutInflater.from(requireContext()),
						binding?.llScoreMapsSecond,
						false)

				layoutFirstTeam.root.backgroundTintList =
					if ((data.data.matchData.firstParticipantScore.toIntOrNull()
							?: 0) >= index
					) AppCompatResources.getColorStateList(requireContext(),
						listFirstWinColors.getOrNull(index - 1)?.colorHome ?: R.color.white) else null

				layoutSecondTeam.root.backgroundTintList =
					if ((data.data.matchData.secondParticipantScore.toIntOrNull()
							?: 0) >= index
					) AppCompatResources.getColorStateList(requireContext(),
						listSecondWinColors.getOrNull(index - 1)?.colorAway ?: R.color.white) else null

				binding?.llScoreMapsFirst?.addView(layoutFirstTeam.root)
				binding?.llScoreMapsSecond?.addView(layoutSecondTeam.root)
			}
		}
	}

	/**
	 * Hidden when there is no action image.
	 */
	private fun bindActionImage(data: DetailMatchState.Data) {
		binding?.ivMatchActionImage?.isVisible = data.actionImage != null
		data.actionImage?.let{ binding?.ivMatchActionImage?.setImageResource(it)}
		if(data.blinkImage){
			// A new fade is started only when none is running, so repeated Data states do not
			// restart the blink. The alpha goes 0 to 1 over 500 ms and back, forever, until
			// clearAnimation.
			if (binding?.ivMatchActionImage?.animation == null || binding?.ivMatchActionImage?.animation?.hasEnded() == true) {
				val anim: Animation = AlphaAnimation(0.0f, 1.0f)
				anim.duration = 500

				anim.repeatMode = Animation.REVERSE
				anim.repeatCount = Animation.INFINITE
				binding?.ivMatchActionImage?.startAnimation(anim)
			}
		}else{
			binding?.ivMatchActionImage?.clearAnimation()
		}
	}

	/**
	 * Loads sportIcon when present, otherwise sportDrawable, which also serves as fallback. The
	 * white filter recolours whichever image is loaded.
	 */
	private fun initViewData(data: DetailMatchState.Data) {
		if (binding?.motionParent?.visibility != View.VISIBLE) {
			binding?.motionParent?.visibleOrGone(true)
		}
		binding?.ivMatchLogo?.loadGlide(data.sportIcon
			?: data.sportDrawable,
			data.sportDrawable,
			96,
			96,
			data.sportDrawable)
		binding?.ivMatchLogo?.setColorFilter(ContextCompat.getColor(requireContext(),
			R.color.white))
		binding?.tvTournamentName?.text = data.data.matchData.tournamentEntity?.tournamentName
		binding?.tvTournamentName?.setOnClickListener {
			// The tournament is opened only when it has a slug.
			data.data.matchData.tournamentEntity?.slug?.let { slug ->
				openTournament(slug, data.data.eventStatus)
			}
		}
	}

	/**
	 * Shows the formatted start time and date and hides every live-only part of the header.
	 */
	private fun setCollapseNoLiveData(matchData: GGPrematchData?) {
		if (matchData == null) return
		binding?.tvTimeStart?.text = matchData.data.matchStartTime.formatTimeForMatchTime()
		binding?.tvDateStart?.text =
			matchData.data.matchStartTime.formatTimeForMatchDate(requireContext())
		binding?.groupLiveMatch?.isVisible = false
		binding?.clMatchTop?.isVisible = false
		binding?.ivDiverTop?.isVisible = false
		binding?.ivDiverBottom?.isVisible = false
		binding?.groupPreMatch?.isVisible = true
		binding?.clMatchScore?.isVisible = false
	}

	private fun setCollapseData(matchData: DetailMatchState.Data) {
		// Combines the current match text (empty if null) with the map timer or map status from
		// purseCurrentMap, separated by a space.
		binding?.tmMatchDescription?.text = String.format("%s %s",
			matchData.currentMatchData?.getString(requireContext()) ?: "",
			purseCurrentMap(matchData))
		initTimer(matchData)
		binding?.groupLiveMatch?.isVisible = true
		// The top block is hidden for result matches.
		binding?.clMatchTop?.isVisible = !matchData.data.isResultMatch
		binding?.ivDiverTop?.isVisible = true
		binding?.ivDiverBottom?.isVisible = true
		binding?.groupPreMatch?.isVisible = false
		binding?.clMatchScore?.isVisible = true
		binding?.tvScoreFirst?.text = matchData.homeScore
		binding?.tvScoreSecond?.text = matchData.awayScore
	}

	/**
	 * For TIMER, matchFormat.timer in milliseconds becomes mm:ss; for example, 125000 becomes 125
	 * s and then "02:05". For STATIC, the map status text is used. Any other type gives an empty
	 * string.
	 */
	private fun purseCurrentMap(item: DetailMatchState.Data): String {
		val timeSecond = item.data.matchData.matchFormat.timer / 1000L
		val minutes = timeSecond / 60
		val second = timeSecond % 60
		return when (item.data.matchData.matchFormat.typeStatus) {
			ELiveMapStatusType.TIMER -> {
				String.format("%02d:%02d", minutes, second)
			}
			ELiveMapStatusType.STATIC -> {
				item.data.matchData.matchFormat.mapStatus?.getString(requireContext())?.toString() ?: ""
			}
			else -> ""
		}
	}

	/**
	 * Applies only to Counter-Strike. The early return on an unchanged value keeps an already
	 * running countdown untouched.
	 */
	private fun initTimer(item: DetailMatchState.Data) {
		if (item.data.matchData.sportId != EGGSportType.COUNTER_STRIKE.id) return
		if (item.timer == oldTimer) return else oldTimer = item.timer
		// item.timer is in milliseconds; 90500 gives 90 seconds, shown as "01:30". Values under
		// 1000 hide the label.
		val timeMilis = item.timer / 1000
		val text = String.format("%02d:%02d", timeMilis / 60, timeMilis % 60)
		binding?.tvTimer?.isVisible = timeMilis > 0
		binding?.tvTimer?.text = text
		// The previous countdown is cancelled so two timers never write to the same label.
		timer?.cancel()
		// Counts down from item.timer milliseconds, updating once a second, and hides the label
		// when it finishes.
		timer = object : CountDownTimer(item.timer.toLong(), 1000) {
			override fun onTick(millisUntilFinished: Long) {
				val secFinished = millisUntilFinished / 1000
				val time = String.format("%02d:%02d", secFinished / 60, secFinished % 60)
				binding?.tvTimer?.text = time
			}

			override fun onFinish() {
				binding?.tvTimer?.isVisible = false
			}
		}
		timer?.start()
	}

	private fun initListeners() {
		// The back arrow closes the screen through the base class.
		binding?.ivBack?.setOnClickListener {
			closeCurrentFragment()
		}
	}

	private fun initStream(matchData: DetailMatchState.Data) {
		// This runs after applyTopDataType, so the chip row's visibility set here, based on what
		// is available, overrides the one based on the tab.
		binding?.eventTypeFlow?.root?.isVisible = matchData.betRadarId != null || matchData.streamData != null
		binding?.eventTypeFlow?.cvFilterStatistics?.isVisible = matchData.betRadarId != null
		binding?.eventTypeFlow?.cvFilterBroadcast?.isVisible = matchData.streamData != null
		// When both statistics and a stream exist, nothing is loaded on the match tab, and the tab
		// chips let the user pick which one to show.
		if (matchData.streamData != null && matchData.betRadarId != null && matchData.tabDataTab == EMatchDetailTopType.MATCH) return

		// Bet radar statistics load on the STATISTICS tab. The stream loads on BROADCAST only when
		// not blocked; a blocked stream loads nothing.
		if (matchData.tabDataTab == EMatchDetailTopType.STATISTICS && matchData.betRadarId != null) {
			binding?.stream?.loadBetRadar(matchData.betRadarId, matchData.language)
		} else if (matchData.tabDataTab == EMatchDetailTopType.BROADCAST && matchData.streamData != null) {
			if (!matchData.isStreamBlocked) binding?.stream?.loadStream(matchData.streamData)
		}
	}

	/**
	 * Click listeners are re-set on every bind so the broadcast chip sees the current
	 * isStreamBlocked value.
	 */
	private fun applyTopDataType(type: EMatchDetailTopType?, isStreamBlocked: Boolean) {
		binding?.eventTypeFlow?.root?.isVisible = type != null
		binding?.eventTypeFlow?.cvFilterMatch?.setOnClickListener { viewModel.changeTopTab(
			EMatchDetailTopType.MATCH) }
		binding?.eventTypeFlow?.cvFilterStatistics?.setOnClickListener { viewModel.changeTopTab(
			EMatchDetailTopType.STATISTICS) }
		binding?.eventTypeFlow?.cvFilterBroadcast?.setOnClickListener {
			// A blocked broadcast opens a dialog offering login instead of switching tabs.
			if (!isStreamBlocked) {
				viewModel.changeTopTab(EMatchDetailTopType.BROADCAST)
			} else {
				ActionDialog.show(
					parentFragmentManager,
					viewLifecycleOwner,
					getString(R.string.login_to_watch_broadcast),
					getString(R.string.profile__login),
					getString(R.string.g_g_common__cancel),
					getString(R.string.g_g_common__attention),
					resultOk = { destinationTo(MessageRoute.LoginScreen) })
			}
		}

		// Exactly one chip is marked selected, or none when type is null.
		binding?.eventTypeFlow?.cvFilterMatch?.isSelected = (type == EMatchDetailTopType.MATCH)
		binding?.eventTypeFlow?.cvFilterBroadcast?.isSelected =
			(type == EMatchDetailTopType.BROADCAST)
		binding?.eventTypeFlow?.cvFilterStatistics?.isSelected =
			(type == EMatchDetailTopType.STATISTICS)
	}

	private fun clearViews() {
		// Accesses the views without null-safety inside run, relying on the binding still being
		// set here.
		binding?.run {
			rvDetailScore.adapter = null
			rvMarkets.adapter = null
			rvMarketsFilter.adapter = null
		}
	}

	/**
	 * Argument keys. MATCH_EVENT holds an ESportEventStatus index. FROM_PUSH and
	 * SELECT_BROADCAST_TOP_TAB are read as booleans.
	 */
	companion object {
		const val MATCH_ID = "MATCH_ID"
		const val MATCH_SLUG = "MATCH_SLUG"
		const val MATCH_EVENT = "MATCH_EVENT"
		val TAG = DetailMatchFragment::class.simpleName
		const val FROM_PUSH: String = "FROM_PUSH"
		const val SELECT_BROADCAST_TOP_TAB: String = "SELECT_BROADCAST_TOP_TAB"
	}
}
