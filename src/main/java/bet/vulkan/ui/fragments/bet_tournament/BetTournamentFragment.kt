/*
 * Shows one betting tournament, looked up by the slug read from the TOURNAMENT_SLUG argument and
 * handed to the view model through Koin parameters. Each state collected from the view model
 * switches between the loading and content views, and data states are bound into the header,
 * prize, dates, leaderboard, two collapsible text sections and an action button that either joins
 * the tournament or opens the bets screen. While the tournament is live, a CountDownTimer fills
 * the day, hour and minute digit pairs. That timer is cancelled on every rebind and in
 * onDestroyView, so one binding never leaves an old countdown running.
 */
package bet.vulkan.ui.fragments.bet_tournament

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import bet.analytics.handlers.AnalyticEventHandler
import bet.core.collectState
import bet.core.dpToPx
import bet.core.loadGlide
import bet.core.navigation.MessageRoute
import bet.core_ui.utils.InternalLinkMovementMethod
import bet.graphql.web.auth.data.EUserState
import bet.vulkan.BuildConfig
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.databinding.FragmentBetTournamentBinding
import bet.vulkan.ui.adapters.bet_tournament.BetTournamentLeaderboardAdapter
import bet.vulkan.ui.state.BetTournamentState
import bet.vulkan.utils.setDrawableIds
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BetTournamentFragment : BaseBindingFragment<FragmentBetTournamentBinding>() {

    companion object {
        const val TOURNAMENT_SLUG = "TOURNAMENT_SLUG"
        /**
         * Tick interval in milliseconds (30 seconds), so the countdown digits refresh at most
         * twice a minute.
         */
        const val TOURNAMENT_TIMER_STEP = 30000L
    }

    /**
     * Kept so that a new bind and view destruction can cancel the running countdown before its
     * callbacks touch views that are no longer current.
     */
    private var timer: CountDownTimer? = null

    private val viewModel: BetTournamentViewModel by viewModel {
        // The slug is passed as is, so a missing argument reaches the view model as null.
        parametersOf(arguments?.getString(TOURNAMENT_SLUG))
    }

    private val adapter = BetTournamentLeaderboardAdapter()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentBetTournamentBinding {
        return FragmentBetTournamentBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated() {
        super.onViewCreated()

        binding?.toolBar?.bindSimpleToolbar(
            R.string.sports__competition,
            action = requireActivity()::onBackPressed
        )

        // isSelected holds whether the section is expanded and is read before being flipped: a
        // selected title collapses the section with a down arrow, and an unselected one expands it
        // with an up arrow and then scrolls to it.
        binding?.tvAboutCompetitionTitle?.setOnClickListener {
            binding?.tvAboutCompetitionTitle?.setDrawableIds(
                end = if (it.isSelected) R.drawable.ic_arrow_down_white else R.drawable.ic_arrow_up_white
            )
            binding?.tvAboutCompetitionDescription?.isGone = it.isSelected

            if (!it.isSelected) {
                binding?.nestedScroll?.smoothScrollTo(binding?.clAboutCompetition)
            }

            // Flipped last so that every check above sees the state from before the click.
            it.isSelected = !it.isSelected
        }

        // Same toggle pattern as the about section, applied to terms and conditions.
        binding?.tvTermsAndConditionsTitle?.setOnClickListener {
            binding?.tvTermsAndConditionsTitle?.setDrawableIds(
                end = if (it.isSelected) R.drawable.ic_arrow_down_white else R.drawable.ic_arrow_up_white
            )
            binding?.tvTermsAndConditionsDescription?.isGone = it.isSelected

            if (!it.isSelected) {
                binding?.nestedScroll?.smoothScrollTo(binding?.clTermsAndConditions)
            }

            it.isSelected = !it.isSelected
        }

        binding?.timerDays?.tvTimerTitle?.text =
            getString(R.string.bet_tournament_days)
        binding?.timerHours?.tvTimerTitle?.text =
            getString(R.string.bet_tournament_hour)
        binding?.timerMinutes?.tvTimerTitle?.text =
            getString(R.string.bet_tournament_min)

        binding?.rvLeaderboard?.adapter = adapter

        subscribeOnState()
    }

    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    private fun subscribeOnState() {
        viewModel.stateFlow.collectState(this) {
            // Loading shows only the progress bar and Data shows only the content, while any other
            // state hides both.
            binding?.progressBar?.isVisible = it is BetTournamentState.Loading
            binding?.clContent?.isVisible = it is BetTournamentState.Data

            // Outside Data the button is always hidden; in Data, bindState sets its visibility
            // from isLive.
            if (it !is BetTournamentState.Data) {
                binding?.btnAction?.isGone = true
            }

            if (it is BetTournamentState.Data) {
                bindState(it)
            }
        }
    }

    private fun NestedScrollView.smoothScrollTo(view: View?) {
        // Posted so that the position is measured after layout, which matters right after a
        // description has been made visible. Scrolling by the view's screen y minus the offsets
        // puts its top about 32dp below the screen top: at density 2 with the view at y 800px, the
        // scroll is 800 − 64 = 736px.
        view?.post {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // dev builds need an extra top offset
            val offsetY = (if (BuildConfig.FLAVOR.contains("devGgBet")) 24.dpToPx(this.context) else 0)

            smoothScrollBy(
                0,
                location[1] - offsetY - 32.dpToPx(context)
            )
        }
    }

    private fun bindState(state: BetTournamentState.Data) {
        binding?.apply {
            tournamentIcon.loadGlide(state.data.imageUrl)

            tvBetTournamentTitle.text = state.data.title

            // Italian symbols group digits with '.' and mark decimals with ','. The replace then
            // turns that ',' into '.', so 12345.5 becomes "12.345,50" and then "12.345.50" before
            // the currency code is added.
            val decimalFormat = DecimalFormat("#,##0.00")
            decimalFormat.decimalFormatSymbols = DecimalFormatSymbols(Locale.ITALY)
            tvPrize.text =
                "${decimalFormat.format(state.data.prizeValue).replace(",", ".")} ${state.data.currencyCode}"
            tvDate.text = getString(
                R.string.bet_tournament_date,
                state.data.formatDateStart,
                state.data.formatDateEnd
            )
            tvDate.setDrawableIds(
                start = R.drawable.ic_calendar,
                end = if (state.data.isLive) R.drawable.ic_live else 0
            )

            // The user counts as participating when any leaderboard entry is flagged
            // isCurrentUser.
            val isParticipating = state.data.participants.find { it.isCurrentUser } != null

            tvParticipatingFlag.isVisible = state.data.isLive && isParticipating

            adapter.setData(state.data.participants)

            clLiveLayout.isVisible = state.data.isLive
            clEndLayout.isVisible = !state.data.isLive

            tvCompetitorCount.text = getString(
                R.string.bet_tournament_competitors_count,
                state.data.participantsCount.toString()
            )

            tvAboutCompetitionDescription.text =
                HtmlCompat.fromHtml(state.data.description, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // A tapped link in the description opens in the app's web betting route with the
            // "about competition" title, and the lambda returns true.
            tvAboutCompetitionDescription.movementMethod = InternalLinkMovementMethod({
                val title = getString(R.string.bet_tournament_about_competition)
                destinationTo(MessageRoute.AppWebBettingRoute(title, it))

                true
            }, {})

            // Null terms give empty text, and the section itself is hidden further down.
            tvTermsAndConditionsDescription.text = state.data.termsAndCondition?.let { rulesString ->
                HtmlCompat.fromHtml(rulesString, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } ?: ""

            tvTermsAndConditionsDescription.movementMethod = InternalLinkMovementMethod({
                val title = getString(R.string.profile__common_rules)
                destinationTo(MessageRoute.AppWebBettingRoute(title, it))

                true
            }, {})

            clTermsAndConditions.isGone = state.data.termsAndCondition == null

            // The button is shown only for a live tournament; its label and click action depend on
            // whether the user already participates.
            btnAction.isVisible = state.data.isLive

            if (isParticipating) {
                btnAction.text = getString(R.string.bet_tournament_make_bets)
                btnAction.setOnClickListener {
                    AnalyticEventHandler.sendAnalytic(this@apply, "betting_competition_make_bets")
                    destinationTo(MessageRoute.BetsWithoutRecreate)
                }
            } else {
                btnAction.text = getString(R.string.bet_tournament_participate)
                btnAction.setOnClickListener {
                    AnalyticEventHandler.sendAnalytic(this@apply, "betting_competition_participate")
                    // A guest is first registered with the view model to be added after login and
                    // is then sent to the login screen.
                    if (state.authState == EUserState.NO_AUTH) {
                        viewModel.addUserToBetTournamentAfterLogin(state.data.id)
                        destinationTo(MessageRoute.LoginScreen)
                    } else {
                        viewModel.addUserToBetTournament(state.data.id)

                        // Shows loading right away; the next state collected in subscribeOnState
                        // sets these visibilities again.
                        binding?.progressBar?.isVisible = true
                        binding?.clContent?.isVisible = false
                        binding?.btnAction?.isVisible = false
                    }
                }
            }

            // Cancelled before a possible restart, so rebinding a live tournament never runs two
            // timers, and a finished one keeps none ticking.
            timer?.cancel()

            val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            if (state.data.isLive) {
                // Remaining milliseconds until the end. If the end is already past, the value is
                // not positive and the countdown finishes at once, showing the ended layout.
                val finishTime = state.data.parseDateEnd.time - calendar.time.time

                timer = object : CountDownTimer(finishTime, TOURNAMENT_TIMER_STEP) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Treats the remaining time as an instant after the epoch in UTC. Day of
                        // year minus one gives whole days, and the hour and minute fields give the
                        // rest. For example, 94,520,000 ms is 2 January 02:05:20, so days is 1,
                        // hours is 2 and minutes is 5 + 1 = 6.
                        calendar.timeInMillis = millisUntilFinished

                        val daysInt = calendar.get(Calendar.DAY_OF_YEAR) - 1
                        val hoursInt = calendar.get(Calendar.HOUR_OF_DAY)
                        val minutesInt = calendar.get(Calendar.MINUTE) + 1

                        // Splits each value into a tens digit and a units digit: 26 becomes "2"
                        // and "6".
                        val daysDozens = daysInt / 10
                        timerDays.tvTimerDozens.text = "${daysDozens}"
                        timerDays.tvTimer.text = "${daysInt - daysDozens * 10}"

                        val hoursDozens = hoursInt / 10
                        timerHours.tvTimerDozens.text = "${hoursDozens}"
                        timerHours.tvTimer.text = "${hoursInt - hoursDozens * 10}"

                        val minutesDozens = minutesInt / 10
                        timerMinutes.tvTimerDozens.text = "${minutesDozens}"
                        timerMinutes.tvTimer.text = "${minutesInt - minutesDozens * 10}"
                    }

                    // Only swaps the layouts to the ended view; no new state is requested.
                    override fun onFinish() {
                        clLiveLayout.isVisible = false
                        clEndLayout.isVisible = true
                    }
                }.start()
            }
        }
    }
}
