/*
 * Shows one betting competition, chosen by a slug taken from the fragment arguments, and keeps the
 * screen in step with the view model's state. onViewCreated sets up the toolbar, two collapsible
 * sections and the leaderboard list, then starts collecting the state flow. Each Data state goes
 * through bindState, which fills the header, prize, dates, texts and leaderboard and decides what
 * the action button does. While the competition is live, a CountDownTimer held in the timer field
 * redraws the day, hour and minute digits; each new Data state cancels and replaces it, and
 * onDestroy cancels the last one.
 */
package bet.ui.fragments.bet_tournament

import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import base.BaseBindingMainFragment
import bet.R
import bet.analytics.handlers.AnalyticEventHandler.sendAnalytic
import bet.core.collectState
import bet.core.dpToPx
import bet.core.loadGlide
import bet.core.navigation.MessageRoute
import bet.core_models.auth.EUserState
import bet.databinding.FragmentBetTournamentBinding
import bet.ui.adapters.bet_tournament.BetTournamentLeaderboardAdapter
import bet.ui.state.BetTournamentState
import bet.utils.setDrawableIds
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class BetTournamentFragment : BaseBindingMainFragment<FragmentBetTournamentBinding>() {

    companion object {
        /**
         * Tick interval in milliseconds, so the countdown digits are redrawn every 30 seconds.
         */
        const val TOURNAMENT_TIMER_STEP = 30000L
        const val TOURNAMENT_SLUG = "TOURNAMENT_SLUG"
    }

    /**
     * Only one countdown runs at a time: bindState cancels the previous timer before it creates a
     * new one.
     */
    private var timer: CountDownTimer? = null

    /**
     * The slug is passed to the view model as its construction parameter; it is null when the
     * arguments lack TOURNAMENT_SLUG.
     */
    private val viewModel: BetTournamentViewModel by viewModel {
        parametersOf(arguments?.getString(TOURNAMENT_SLUG))
    }

    /**
     * Created once per fragment, so it outlives each view and is attached again in every
     * onViewCreated.
     */
    private val adapter = BetTournamentLeaderboardAdapter()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentBetTournamentBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated() {
        super.onViewCreated()

        binding?.toolBar?.let { toolBar ->
            val activity = requireActivity()
            toolBar.bindSimpleToolbar(R.string.sports__competition) {
                activity.onBackPressed()
            }
        }

        // isSelected records whether the section is expanded; the handler reads the old value to
        // pick the arrow and visibility, and only then flips it.
        binding?.tvAboutCompetitionTitle?.setOnClickListener {
            binding?.tvAboutCompetitionTitle?.setDrawableIds(
                end = if (it.isSelected) R.drawable.ic_arrow_down_white else R.drawable.ic_arrow_up_white
            )
            binding?.tvAboutCompetitionDescription?.isVisible = !it.isSelected
            if (!it.isSelected) {
                // Scrolls only when expanding, so the newly shown description is brought into
                // view.
                binding?.nestedScroll?.smoothScrollTo(binding?.clAboutCompetition)
            }
            it.isSelected = !it.isSelected
        }

        binding?.tvTermsAndConditionsTitle?.setOnClickListener {
            binding?.tvTermsAndConditionsTitle?.setDrawableIds(
                end = if (it.isSelected) R.drawable.ic_arrow_down_white else R.drawable.ic_arrow_up_white
            )
            binding?.tvTermsAndConditionsDescription?.isVisible = !it.isSelected
            if (!it.isSelected) {
                binding?.nestedScroll?.smoothScrollTo(binding?.clTermsAndConditions)
            }
            it.isSelected = !it.isSelected
        }

        binding?.timerDays?.tvTimerTitle?.text = getString(R.string.bet_tournament_days)
        binding?.timerHours?.tvTimerTitle?.text = getString(R.string.bet_tournament_hour)
        binding?.timerMinutes?.tvTimerTitle?.text = getString(R.string.bet_tournament_min)

        // The adapter is attached before the state is collected, so the first Data state already
        // has a list to fill.
        binding?.rvLeaderboard?.adapter = adapter
        subscribeOnState()
    }

    override fun onDestroyView() {
        // Detaches the fragment-scoped adapter so it does not keep a reference to the destroyed
        // RecyclerView.
        binding?.rvLeaderboard?.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stops the countdown so its callbacks no longer touch the views once the fragment is
        // destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    private fun subscribeOnState() {
        viewModel.stateFlow.collectState(this) {
            binding?.progressBar?.isVisible = it is BetTournamentState.Loading
            binding?.clContent?.isVisible = it is BetTournamentState.Data
            // The action button is hidden for any non-Data state; for a Data state, bindState
            // shows it only while the competition is live.
            if (it !is BetTournamentState.Data) {
                binding?.btnAction?.isVisible = false
            }
            when (it) {
                is BetTournamentState.Data -> bindState(it)
                else -> Unit
            }
        }
    }

    /**
     * Runs inside post so the target view is laid out before its screen position is read.
     */
    private fun NestedScrollView.smoothScrollTo(view: View?) {
        view?.post {
            val position = IntArray(2)
            view.getLocationOnScreen(position)
            // Extra top offset applies only to dev builds
            val topOffset = if ("finalVersionGgBet".contains("devGgBet")) 24.dpToPx(context) else 0
            // Scrolls by the view's on-screen y minus a 32dp margin (plus topOffset), so the
            // section stops near the top of the scroll area instead of flush against it.
            smoothScrollBy(
                0,
                position[1] - topOffset - 32.dpToPx(context)
            )
        }
    }

    private fun bindState(
        state: BetTournamentState.Data
    ) = binding?.run {
        tournamentIcon.loadGlide(
            url = state.data.imageUrl
        )
        tvBetTournamentTitle.text = state.data.title
        // Italian symbols give "." grouping and "," decimals: 12345.5 becomes "12.345,50" (the
        // decimal comma stays, so the sum reads as money).
        tvPrize.text = DecimalFormat("#,##0.00").apply {
            decimalFormatSymbols = DecimalFormatSymbols(Locale.ITALY)
        }.run { format(state.data.prizeValue) } + " " + state.data.currencyCode

        tvDate.text = getString(
            R.string.bet_tournament_date,
            state.data.formatDateStart,
            state.data.formatDateEnd
        )
        tvDate.setDrawableIds(
            start = R.drawable.ic_calendar,
            end = if (state.data.isLive) R.drawable.ic_live else 0
        )
        // isCurrentUser is compared with true, so a null flag counts as not participating.
        val currentParticipant = state.data.participants.firstOrNull { it.isCurrentUser == true }
        tvParticipatingFlag.isVisible = state.data.isLive && currentParticipant != null
        adapter.setData(state.data.participants)

        clLiveLayout.isVisible = state.data.isLive
        clEndLayout.isVisible = !state.data.isLive
        tvCompetitorCount.text = getString(
            R.string.bet_tournament_competitors_count,
            state.data.participantsCount.toString()
        )
        tvAboutCompetitionDescription.text = HtmlCompat.fromHtml(
            state.data.description,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Missing terms become empty text, and the whole terms block is hidden below.
        tvTermsAndConditionsDescription.text = state.data.termsAndCondition?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } ?: ""
        // LinkMovementMethod makes links in the HTML terms clickable.
        tvTermsAndConditionsDescription.movementMethod = LinkMovementMethod.getInstance()
        clTermsAndConditions.isVisible = state.data.termsAndCondition != null
        btnAction.isVisible = state.data.isLive
        // A Participate button appears only when participation is required and the user is not yet
        // on the list; otherwise the button leads to betting.
        when {
            state.data.participationRequired -> {
                if (currentParticipant != null) {
                    showMakeBetsButtonState()
                } else {
                    showParticipateButtonState(state)
                }
            }
            else -> {
                showMakeBetsButtonState()
            }
        }
        timer?.cancel()
        // The UTC calendar gives "now" for the duration and is then reused in onTick to split the
        // remaining milliseconds.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        if (state.data.isLive) {
            // Duration is end time minus now. If it is zero or negative, the timer finishes
            // straight away and onFinish shows the ended layout.
            timer = object : CountDownTimer(
                (state.data.parseDateEnd.time - calendar.time.time),
                TOURNAMENT_TIMER_STEP
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // The remaining time is split into days, hours and minutes via a UTC calendar
                    calendar.timeInMillis = millisUntilFinished

                    // The remaining milliseconds are read as a UTC date from the epoch. For
                    // 90,061,000 ms (1 d 1 h 1 min 1 s) the date is 2 January 01:01:01, so days =
                    // 2 - 1 = 1, hour = 1 and minute = 1 + 1 = 2. Because DAY_OF_YEAR restarts
                    // each year, the day count holds only for durations under a year.
                    val days = calendar.get(Calendar.DAY_OF_YEAR) - 1
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    val minute = calendar.get(Calendar.MINUTE) + 1

                    // Each value is split into a tens digit and a units digit for two text views.
                    // For example, hour 14 gives "1" and "4".
                    timerDays.tvTimerDozens.text = (days.div(10)).toString()
                    timerDays.tvTimer.text = (days - days.div(10) * 10).toString()

                    timerHours.tvTimerDozens.text = (hour.div(10)).toString()
                    timerHours.tvTimer.text = (hour - hour.div(10) * 10).toString()

                    timerMinutes.tvTimerDozens.text = (minute.div(10)).toString()
                    timerMinutes.tvTimer.text = (minute - minute.div(10) * 10).toString()
                }

                // When the countdown ends, the live block is swapped for the ended block, the same
                // pair that bindState toggles from isLive.
                override fun onFinish() {
                    clLiveLayout.isVisible = false
                    clEndLayout.isVisible = true
                }
            }
            timer?.start()
        }
    }

    /**
     * The click listener captures this state, so it uses the tournament id and auth state from the
     * latest bind.
     */
    private fun showParticipateButtonState(
        state: BetTournamentState.Data
    ) = binding?.run {
        btnAction.text = getString(R.string.bet_tournament_participate)
        btnAction.setOnClickListener {
            sendAnalytic(this@BetTournamentFragment, "betting_competition_participate")
            // A guest has the join recorded in the view model to be completed after login, and is
            // then sent to the login screen.
            if (state.authState == EUserState.NO_AUTH) {
                viewModel.addUserToBetTournamentAfterLogin(state.data.id)
                destinationTo(MessageRoute.LoginScreen)
            } else {
                viewModel.addUserToBetTournament(state.data.id)
                // Shows loading by hand until the view model sends its next state, which resets
                // these views.
                progressBar.isVisible = true
                clContent.isVisible = false
                btnAction.isVisible = false
            }
        }
    }

    /**
     * Used both by participants and when no participation is needed; it only logs an analytics
     * event and navigates to the bets screen.
     */
    private fun showMakeBetsButtonState() = binding?.run {
        btnAction.text = getString(R.string.bet_tournament_make_bets)
        btnAction.setOnClickListener {
            sendAnalytic(this@BetTournamentFragment, "betting_competition_make_bets")
            destinationTo(MessageRoute.BetsWithoutRecreate)
        }
    }
}
