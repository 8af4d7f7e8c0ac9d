/*
 * Renders a tournament team-game screen: the user's team card with rank, points, reward lock state
 * and a countdown, a strip of position banners, a leaderboard, stage results and a step-by-step
 * onboarding overlay. onViewCreated sets up adapters, toolbar and touch handling, then starts two
 * collectors on EuroGameViewModel. The state collector redraws every section from each emitted
 * state, and the effect collector handles one-off navigation. User taps go back to the view model
 * as events, and it answers with a new onboarding stage that collectOnboardingState turns into
 * blur layers, scrolling and tooltips.
 */
package bet.gamifications.ui.euro.game

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import bet.core.collectState
import bet.core.dpToPx
import bet.core.loadGlide
import bet.core.navigation.MessageRoute
import bet.core.utils.BlurUtil
import bet.core.utils.open_gl_util.BlurRenderer
import bet.core.utils.open_gl_util.CustomGLSurfaceView
import bet.core.visible
import bet.core.visibleOrGone
import bet.core_ui.base.BaseBindingFragment
import bet.core_ui.dialogs.TooltipView
import bet.core_ui.utils.getViewCoordinatesRect
import bet.gamifications.ui.adapters.euro.LeaderboardAdapter
import bet.gamifications.ui.adapters.euro.StageResultAdapter
import bet.gamifications.ui.euro.faq_banner.BottomFaqEuroWidget
import bet.gemifications.R
import bet.gemifications.databinding.FragmentEuroGameBinding
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EuroGameFragment : BaseBindingFragment<FragmentEuroGameBinding>() {

    companion object {
        /**
         * Serves as both the start delay and the fade duration of the "up" badges, so a badge
         * stays fully visible for 650 ms and is gone 1300 ms after it appears.
         */
        private const val ANIM_DELAY = 650L
        /**
         * Argument keys are read with getBoolean, so a missing key counts as false.
         */
        const val SHOULD_OPEN_FAQ_ARG = "shouldOpenFaqArg"
        const val SHOULD_SHOW_ONBOARDING = "shouldShowOnboarding"
    }

    /**
     * The onboarding flag is the view model's construction parameter: it is null when the fragment
     * has no arguments bundle, and false when the bundle lacks the key.
     */
    private val viewModel: EuroGameViewModel by viewModel {
        parametersOf(
            arguments?.getBoolean(SHOULD_SHOW_ONBOARDING)
        )
    }

    /**
     * Lazy because requireContext is only valid once the fragment is attached. The leaderboard
     * callback, the team card listeners and the onboarding stages all show their tooltips through
     * this one instance.
     */
    private val tooltip by lazy { TooltipView(requireContext()) }

    /**
     * Created with the fragment, before any view exists. The callback reads binding at tap time,
     * so a tap that arrives after the view is destroyed shows nothing.
     */
    private val adapter = LeaderboardAdapter { rect, text ->
        binding?.root?.let { tooltip.show(it, rect, text, TooltipView.Position.TopEnd) }
    }

    private val stageResultAdapter = StageResultAdapter()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ) = FragmentEuroGameBinding.inflate(inflater, container, attachToParent)

    /**
     * The collectors are started last, after the adapters and listeners are attached, so the first
     * state they deliver finds everything in place.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        // The FAQ sheet opens as soon as the view is built when the caller asks for it. The
        // toolbar action and the reward info button open the same sheet.
        if (arguments?.getBoolean(SHOULD_OPEN_FAQ_ARG) == true) {
            BottomFaqEuroWidget.show(fm = parentFragmentManager)
        }
        binding?.rvLeaderboard?.adapter = adapter
        binding?.rvStageResult?.adapter = stageResultAdapter
        binding?.splashAnimationView?.playAnimation()
        binding?.toolBar?.bindActionToolbar(
            titleResId = R.string.euro_2024,
            actionIconId = R.drawable.ic_info_circle_fill,
            onBackPressed = { closeCurrentFragment() },
            onActionClickListener = { BottomFaqEuroWidget.show(fm = parentFragmentManager) },
            actionIconColorId = R.color.primary_orange
        )
        binding?.rewardInfo?.setOnClickListener {
            BottomFaqEuroWidget.show(fm = parentFragmentManager)
        }
        // A tap on the close label skips onboarding, any other tap moves to the next step
        binding?.viewOnboardingClicker?.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // The rect is compared with rawX/rawY, which are screen coordinates, so it has to
                // be in screen space as well. A null rect means the widget is absent, and every
                // tap then counts as the next step.
                val closeTextRect = binding?.onboardingWidget?.tvClose?.getViewCoordinatesRect()
                if (closeTextRect != null && closeTextRect.contains((event.rawX).toInt(), (event.rawY).toInt())) {
                    viewModel.setEvent(EuroGameContract.Events.SkipOnboarding)
                } else {
                    viewModel.setEvent(EuroGameContract.Events.NextOnboardingStep)
                }
            }
            // The listener returns true for every event, so the overlay consumes all touches while
            // it is visible and nothing underneath gets them. Only ACTION_UP sends an event, so a
            // drag that ends anywhere still counts as one tap.
            view.performClick()
            true
        }
        subscribeState()
        subscribeEffect()
    }

    private fun subscribeState() {
        // Each emission redraws every section from the whole state, so the helpers below must give
        // the same result when they run again with unchanged data.
        viewModel.uiState.collectState(this) { state ->
            val successState = state.processState == EuroGameContract.ProcessState.Success
            binding?.apply {
                // The progress bar shows only while Loading and the content shows only on Success.
                // In Error, or any other process state, all of these are hidden.
                progressBar.isVisible = state.processState == EuroGameContract.ProcessState.Loading
                userTeamContent.isVisible = successState
                leaderboardContent.isVisible = successState
                animationContent.isVisible = successState
                // Even on Success, the stage results block stays hidden when the list is empty.
                stageResultContent.isVisible = successState && state.stageResults.isNotEmpty()
            }

            // The screen closes on Error, but the helpers below still run for this same state.
            if (state.processState is EuroGameContract.ProcessState.Error) {
                closeCurrentFragment()
            }
            // Each helper reads one part of the state, so their order only matters where they
            // touch the same views; the onboarding helper runs last and can override visibility
            // set earlier.
            collectAnimationState(state = state)
            collectPlayerTeamState(state = state)
            collectLeaderboardState(state = state)
            collectStageResults(state = state)
            collectOnboardingState(state = state)
        }
    }

    private fun collectAnimationState(state: EuroGameContract.State) {
        // With no leaderboard, or without the user's team in it, the banners keep whatever they
        // showed before.
        if (state.leaderBoardData.isEmpty()) return
        val userData = state.leaderBoardData.firstOrNull { it.isUserTeam } ?: return
        // Banner slots three and four always show leaderboard entries 1 and 0, in that order, and
        // the user's position decides the highlighting. Position 1 highlights slot four, position
        // 2 highlights slot three, 3–14 puts the user in slot two, and 15–24 in slot one. Example:
        // at position 7, slot two shows "7", slot three shows entry 1 and slot four shows entry 0.
        // A position outside 1–24 matches no branch and leaves the banners unchanged. Every branch
        // reads index 1, so the list must hold at least two entries.
        when (userData.position) {
            // This case shows entry 0 as the user's own banner, so it relies on the list being
            // ordered by position.
            1 -> {
                val user1 = state.leaderBoardData.first()
                val user2 = state.leaderBoardData[1]
                binding?.firstBanner?.visibleOrGone(false)
                binding?.secondBanner?.visibleOrGone(false)
                binding?.thirdBanner?.visibleOrGone(true)
                binding?.fourthBanner?.visibleOrGone(true)

                binding?.thirdBanner?.setBackgroundResource(R.drawable.bg_euro_dark_rounded)
                binding?.fourthBanner?.setBackgroundResource(R.drawable.bg_euro_dark_rounded_selected)
                binding?.bannerThirdPosition?.setBackgroundResource(R.drawable.bg_euro_light_grey_rounded)
                binding?.bannerFourthPosition?.setBackgroundResource(R.drawable.bg_euro_light_grey_rounded_selected)

                binding?.bannerThirdPosition?.text = user2.position.toString()
                binding?.bannerThirdCountryFlag?.loadGlide(user2.flagIconUrl)
                binding?.bannerThirdCountryName?.text = user2.countryName.getCountryName(requireContext())

                binding?.bannerFourthPosition?.text = user1.position.toString()
                binding?.bannerFourthCountryFlag?.loadGlide(user1.flagIconUrl)
                binding?.bannerFourthCountryName?.text = user1.countryName.getCountryName(requireContext())
            }

            2 -> {
                val user1 = state.leaderBoardData.first()
                val user2 = state.leaderBoardData[1]
                binding?.firstBanner?.visibleOrGone(false)
                binding?.secondBanner?.visibleOrGone(false)
                binding?.thirdBanner?.visibleOrGone(true)
                binding?.fourthBanner?.visibleOrGone(true)

                binding?.thirdBanner?.setBackgroundResource(R.drawable.bg_euro_dark_rounded_selected)
                binding?.fourthBanner?.setBackgroundResource(R.drawable.bg_euro_dark_rounded)
                binding?.bannerThirdPosition?.setBackgroundResource(R.drawable.bg_euro_light_grey_rounded_selected)
                binding?.bannerFourthPosition?.setBackgroundResource(R.drawable.bg_euro_light_grey_rounded)

                binding?.bannerThirdPosition?.text = user2.position.toString()
                binding?.bannerThirdCountryFlag?.loadGlide(user2.flagIconUrl)
                binding?.bannerThirdCountryName?.text = user2.countryName.getCountryName(requireContext())

                binding?.bannerFourthPosition?.text = user1.position.toString()
                binding?.bannerFourthCountryFlag?.loadGlide(user1.flagIconUrl)
                binding?.bannerFourthCountryName?.text = user1.countryName.getCountryName(requireContext())
            }

            in 3..<15 -> {
                val user1 = state.leaderBoardData.first()
                val user2 = state.leaderBoardData[1]
                binding?.firstBanner?.visibleOrGone(false)
                binding?.secondBanner?.visibleOrGone(true)
                binding?.thirdBanner?.visibleOrGone(true)
                binding?.fourthBanner?.visibleOrGone(true)

                binding?.secondBanner?.setBackgroundResource(R.drawable.bg_euro_dark_rounded_selected)
                binding?.thirdBanner?.setBackgroundResource(R.drawable.bg_euro_dark_rounded)
                binding?.fourthBanner?.setBackgroundResource(R.drawable.bg_euro_dark_rounded)
                binding?.bannerSecondPosition?.setBackgroundResource(R.drawable.bg_euro_light_grey_rounded_selected)
                binding?.bannerThirdPosition?.setBackgroundResource(R.drawable.bg_euro_light_grey_rounded)
                binding?.bannerFourthPosition?.setBackgroundResource(R.drawable.bg_euro_light_grey_rounded)

                binding?.bannerSecondPosition?.text = userData.position.toString()
                binding?.bannerSecondCountryFlag?.loadGlide(userData.flagIconUrl)
                binding?.bannerSecondCountryName?.text = userData.countryName.getCountryName(requireContext())

                binding?.bannerThirdPosition?.text = user2.position.toString()
                binding?.bannerThirdCountryFlag?.loadGlide(user2.flagIconUrl)
                binding?.bannerThirdCountryName?.text = user2.countryName.getCountryName(requireContext())

                binding?.bannerFourthPosition?.text = user1.position.toString()
                binding?.bannerFourthCountryFlag?.loadGlide(user1.flagIconUrl)
                binding?.bannerFourthCountryName?.text = user1.countryName.getCountryName(requireContext())
            }

            in 15..<25 -> {
                val user1 = state.leaderBoardData.first()
                val user2 = state.leaderBoardData[1]
                binding?.firstBanner?.visibleOrGone(true)
                binding?.secondBanner?.visibleOrGone(false)
                binding?.thirdBanner?.visibleOrGone(true)
                binding?.fourthBanner?.visibleOrGone(true)

                binding?.firstBanner?.setBackgroundResource(R.drawable.bg_euro_dark_rounded_selected)
                binding?.thirdBanner?.setBackgroundResource(R.drawable.bg_euro_dark_rounded)
                binding?.fourthBanner?.setBackgroundResource(R.drawable.bg_euro_dark_rounded)
                binding?.bannerFirstPosition?.setBackgroundResource(R.drawable.bg_euro_light_grey_rounded_selected)
                binding?.bannerThirdPosition?.setBackgroundResource(R.drawable.bg_euro_light_grey_rounded)
                binding?.bannerFourthPosition?.setBackgroundResource(R.drawable.bg_euro_light_grey_rounded)

                binding?.bannerFirstPosition?.text = userData.position.toString()
                binding?.bannerFirstCountryFlag?.loadGlide(userData.flagIconUrl)
                binding?.bannerFirstCountryName?.text = userData.countryName.getCountryName(requireContext())

                binding?.bannerThirdPosition?.text = user2.position.toString()
                binding?.bannerThirdCountryFlag?.loadGlide(user2.flagIconUrl)
                binding?.bannerThirdCountryName?.text = user2.countryName.getCountryName(requireContext())

                binding?.bannerFourthPosition?.text = user1.position.toString()
                binding?.bannerFourthCountryFlag?.loadGlide(user1.flagIconUrl)
                binding?.bannerFourthCountryName?.text = user1.countryName.getCountryName(requireContext())
            }
        }
    }

    private fun collectPlayerTeamState(state: EuroGameContract.State) {
        // The listener is replaced on every state, so it always captures the latest
        // sportTournamentId.
        binding?.btnAction1?.setOnClickListener {
            destinationTo(MessageRoute.RouteTournament(state.sportTournamentId))
        }
        binding?.apply {
            val data = state.teamInfoModel
            teamRank.text = data.position.toString()
            // Shows members over capacity, e.g. "12/20".
            teamMembers.text = "${data.members}/${data.membersTotal}"
            teamCountry.text = data.countryName.getCountryName(requireContext())
            teamCountryFlag.visibility = if (data.flagIconUrl != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Glide is called even when the URL is null; the view is already GONE in that case.
            teamCountryFlag.loadGlide(data.flagIconUrl)

            data.rewardData.apply {
                // With no rewardData the call gets a null URL, and R.drawable.ic_reward serves as
                // the placeholder.
                teamRewardIcon.loadGlide(this?.imageUrl, placeHolder = R.drawable.ic_reward)
            }

            // The flag background loads only while the view still has no drawable, so later states
            // neither reload it nor blur it again. The blur waits for doOnPreDraw so it captures
            // euroFlagLayout after the loaded image is laid out.
            if (ivFlagBackground.drawable == null) {
                ivFlagBackground.loadGlide(
                    data.flagImageUrl,
                    loaded = {
                        ivFlagBackground.doOnPreDraw {
                            BlurUtil.applyBlur(
                                euroFlagLayout,
                                blurFlagBackground,
                                BlurRenderer.BlurType.Combine
                            )
                        }
                    }
                )
            }

            // There are three reward states. In the top 5 with fewer than 5 bets, the reward is
            // locked and a step progress is shown. In the top 5 with at least 5 bets, it is
            // unlocked. Any other position is locked with the lock requirements text. Example:
            // position 3 with 3 bets puts progress at step 3 and asks for 5 - 3 = 2 more bets. A
            // position of 0 or below also falls into the top-5 branches.
            if (data.position <= 5 && data.bets < 5) {
                stepProgress.visibleOrGone(true)
                teamRewardIconLock.visibleOrGone(true)
                teamRewardIcon.alpha = 0.6f
                teamRewardRequirements.visibleOrGone(true)
                teamRewardBackgroundLayout.setBackgroundResource(R.drawable.bg_reward)
                teamRewardLockRequirements.visibleOrGone(false)

                stepProgress.setCurrentStep(data.bets)
                teamRewardRequirements.text = getString(R.string.euro_play_more, 5 - data.bets)
            } else if (data.position <= 5 && data.bets >= 5) {
                stepProgress.visibleOrGone(false)
                teamRewardIconLock.visibleOrGone(false)
                teamRewardBackgroundLayout.setBackgroundResource(R.drawable.bg_reward_available)
                teamRewardIcon.alpha = 1f
                teamRewardRequirements.visibleOrGone(false)
                teamRewardLockRequirements.visibleOrGone(false)
                stepProgress.setCurrentStep(data.bets)
            } else {
                // This branch does not set stepProgress, which stays hidden with whatever step it
                // had before.
                stepProgress.visibleOrGone(false)
                teamRewardBackgroundLayout.setBackgroundResource(R.drawable.bg_reward)
                teamRewardIcon.alpha = 0.6f
                teamRewardIconLock.visibleOrGone(true)
                teamRewardRequirements.visibleOrGone(false)
                teamRewardLockRequirements.visibleOrGone(true)
            }

            teamPoints.text = "${data.points}"
            teamRank.text = data.position.toString()

            val rewardPlaceTxt = getString(R.string.euro_reward_place, data.rewardData?.prizePosition.toString())
            teamRewardPlace.text = rewardPlaceTxt
            // Without rewardData the title reads an amount of "0" with an empty currency, in front
            // of the freebets text.
            val amount = data.rewardData?.prizeAmount ?: "0"
            val currency = data.rewardData?.prizeCurrency ?: ""
            teamRewardTitle.text = "$amount $currency " + getString(R.string.euro_freebets)

            pointMultiplier.text = getString(R.string.euro_points, data.boosterPoints.toString())

            // Both tooltip listeners are replaced on each state, so the message uses the current
            // boosterPoints.
            pointMultiplierContent.setOnClickListener {
                val msg = getString(R.string.euro_tooltip_multiplier, data.boosterPoints.toString())
                tooltip.show(it, msg, TooltipView.Position.BottomEnd)
            }
            layoutGems.setOnClickListener {
                val msg = getString(R.string.euro_tooltip_points)
                tooltip.show(layoutGems, msg, TooltipView.Position.TopEnd)
            }
            // The countdown is computed once per state and does not tick on its own; the digits
            // change only when a new state arrives.
            startCountdown(data.currentDate, data.finishAtDate)
            // Each badge is reset to transparent on every state, so it shows only when its
            // increase flag is set in that state.
            teamDiamondsUp.alpha = 0f
            if (data.pointsIncrease) {
                animationTeamPoints(this)
            }
            teamRankUp.alpha = 0f
            if (data.positionIncreased) {
                animationTeamPosition(this)
            }
        }
    }

    /**
     * Swaps the static points for the "up" badge. The badge is shown opaque, waits ANIM_DELAY,
     * then fades over ANIM_DELAY, and the end action brings the static points back.
     */
    private fun animationTeamPoints(view: FragmentEuroGameBinding) {
        view.teamDiamonds.visible(false)
        view.teamDiamondsUp.alpha = 1f
        view.teamDiamondsUp.animate()
            .alpha(0f)
            .setDuration(ANIM_DELAY)
            .setStartDelay(ANIM_DELAY)
            .withEndAction {
                view.teamDiamondsUp.alpha = 0f
                view.teamDiamonds.visible(true)
            }
            .start()
    }

    /**
     * Plays the same sequence as animationTeamPoints, here for the rank: the static rank is hidden
     * while the "up" badge fades, then restored.
     */
    private fun animationTeamPosition(view: FragmentEuroGameBinding) {
        view.teamRank.visible(false)
        view.teamRankUp.alpha = 1f
        view.teamRankUp.animate()
            .alpha(0f)
            .setDuration(ANIM_DELAY)
            .setStartDelay(ANIM_DELAY)
            .withEndAction {
                view.teamRankUp.alpha = 0f
                view.teamRank.visible(true)
            }
            .start()
    }

    private fun startCountdown(currentDate: Date, finishDate: Date) {
        val timeDifference = finishDate.time - currentDate.time
        // When the finish time has passed, the digits keep their previous values.
        if (timeDifference < 0) return

        // The divisors use Int arithmetic (86,400,000 ms per day fits in Int) and are widened to
        // Long by the division. Example: 200,000,000 ms gives 2 days, 55 % 24 = 7 hours and 3333 %
        // 60 = 33 minutes, shown as 0 2 : 0 7 : 3 3.
        val days = timeDifference / (1000 * 60 * 60 * 24)
        val hours = (timeDifference / (1000 * 60 * 60)) % 24
        val minutes = (timeDifference / (1000 * 60)) % 60

        binding?.let {
            it.timeDays1.text = (days / 10).toString()
            it.timeDays2.text = (days % 10).toString()

            it.timeHours1.text = (hours / 10).toString()
            it.timeHours2.text = (hours % 10).toString()

            it.timeMinutes1.text = (minutes / 10).toString()
            it.timeMinutes2.text = (minutes % 10).toString()
        }
    }

    private fun collectLeaderboardState(state: EuroGameContract.State) {
        // The whole list is passed on every emission; the adapter decides how it refreshes.
        adapter.setData(state.leaderBoardData)
    }

    private fun collectOnboardingState(state: EuroGameContract.State) {
        val bindingData = binding ?: return
        // The tap-catching overlay covers every stage except None, but the onboarding widget shows
        // only in the Leaderboard stage.
        bindingData.viewOnboardingClicker.isVisible = state.onboarding !is EuroGameContract.Onboarding.None
        bindingData.onboardingWidget.root.isVisible = state.onboarding is EuroGameContract.Onboarding.Leaderboard
        // This branch runs again on every state emission while the stage is unchanged, so each
        // stage's steps are written to be repeatable. Each stage sets only what it needs, so blurs
        // left by earlier stages stay until Rules or None removes them.
        when (state.onboarding) {
            is EuroGameContract.Onboarding.Leaderboard -> {
                // The leaderboard is kept sharp while the animation block and the toolbar behind
                // it are blurred.
                deleteBlur(bindingData.blurLeaderboard)
                BlurUtil.applyBlur(
                    view = bindingData.animationContent,
                    blurView = bindingData.blurAnimation,
                    type = BlurRenderer.BlurType.Horizontal
                )
                BlurUtil.applyBlur(
                    view = bindingData.toolBar,
                    blurView = bindingData.blurToolBar,
                    type = BlurRenderer.BlurType.Horizontal
                )
                // The scroll target is the leaderboard's top plus 240 dp.
                bindingData.content.smoothScrollTo(0, bindingData.rvLeaderboard.top + 240.dpToPx(requireContext()))
                bindingData.blurUserTeamData.isVisible = true
                bindingData.splashAnimationView.pauseAnimation()
                bindingData.onboardingWidget.root.isVisible = true
                // Taps on the widget advance the step, in addition to the overlay's own handling.
                bindingData.onboardingWidget.root.setOnClickListener {
                    viewModel.setEvent(EuroGameContract.Events.NextOnboardingStep)
                }
                bindingData.onboardingWidget.btnClose.isVisible = false
                bindingData.onboardingWidget.tvClose.isVisible = true
                // The participate button becomes plain, non-clickable "tap to continue" text. Taps
                // are then handled by the overlay above the widget.
                bindingData.onboardingWidget.btnParticipate.isClickable = false
                bindingData.onboardingWidget.btnParticipate.background = null
                bindingData.onboardingWidget.btnParticipate.typeface = ResourcesCompat.getFont(bindingData.onboardingWidget.root.context, R.font.default_font_family)
                bindingData.onboardingWidget.btnParticipate.text = getString(R.string.euro_tap_to_continue)
                bindingData.onboardingWidget.btnParticipate.backgroundTintList = AppCompatResources.getColorStateList(requireContext(), R.color.color_transparent)
                bindingData.onboardingWidget.tvGreetingTitle.text = getString(R.string.euro_onboarding_popup_title)
                bindingData.onboardingWidget.tvGreetingDescription.text = getString(R.string.euro_onboarding_popup_description)
            }

            is EuroGameContract.Onboarding.Points -> {
                // The blur, pause and tooltip run inside a coroutine on the fragment's
                // lifecycleScope. That scope is not tied to the view, so after the 300 ms delay
                // the binding is read again and the tooltip is skipped if the view is gone.
                bindingData.content.smoothScrollTo(0, 0)
                lifecycleScope.launch {
                    BlurUtil.applyBlur(
                        view = bindingData.leaderboardContent,
                        blurView = bindingData.blurLeaderboard,
                        type = BlurRenderer.BlurType.Horizontal
                    )
                    bindingData.blurUserTeamData.isVisible = false
                    bindingData.splashAnimationView.pauseAnimation()
                    delay(300)
                    binding?.let { safeBinding ->
                        tooltip.show(
                            anchorView = safeBinding.layoutGems,
                            text = getString(R.string.euro_tooltip_points),
                            position = TooltipView.Position.TopEnd,
                            onTooltipDismiss = { viewModel.setEvent(EuroGameContract.Events.NextOnboardingStep) }
                        )
                    }
                }
            }

            is EuroGameContract.Onboarding.EuroBets -> {
                // The rules text gets a tooltip background and white text, and the scroll brings
                // it 50 dp above its top into view. This stage advances only through overlay taps.
                bindingData.content.smoothScrollTo(0, bindingData.euroBetRules.top + 50.dpToPx(requireContext()))
                bindingData.euroBetRules.setBackgroundResource(R.drawable.bg_text_tooltip)
                bindingData.euroBetRules.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
                bindingData.blurUserTeamData.isVisible = false
                bindingData.splashAnimationView.pauseAnimation()
            }

            is EuroGameContract.Onboarding.Rules -> {
                // Undoes the EuroBets highlight, removes all three blurs, resumes the animation if
                // paused, and anchors the FAQ tooltip on the toolbar; its dismissal advances to
                // the next stage.
                bindingData.content.smoothScrollTo(0, 0)
                bindingData.euroBetRules.background = null
                bindingData.euroBetRules.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_500))
                deleteBlur(bindingData.blurLeaderboard)
                deleteBlur(bindingData.blurAnimation)
                deleteBlur(bindingData.blurToolBar)
                bindingData.blurUserTeamData.isVisible = false
                if (bindingData.splashAnimationView.isAnimating.not()) bindingData.splashAnimationView.playAnimation()
                tooltip.show(
                    anchorView = bindingData.toolBar,
                    text = getString(R.string.euro_tooltip_faq),
                    position = TooltipView.Position.BottomEnd,
                    onTooltipDismiss = { viewModel.setEvent(EuroGameContract.Events.NextOnboardingStep) }
                )
            }

            is EuroGameContract.Onboarding.None -> {
                // Performs the same cleanup as Rules but without scrolling or a tooltip, so the
                // screen returns to normal from whatever stage came before.
                bindingData.euroBetRules.background = null
                bindingData.euroBetRules.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_500))
                deleteBlur(bindingData.blurLeaderboard)
                deleteBlur(bindingData.blurAnimation)
                deleteBlur(bindingData.blurToolBar)
                bindingData.blurUserTeamData.isVisible = false
                if (bindingData.splashAnimationView.isAnimating.not()) bindingData.splashAnimationView.playAnimation()
            }
        }
    }

    private fun collectStageResults(state: EuroGameContract.State) {
        stageResultAdapter.setData(state.stageResults)
    }

    private fun subscribeEffect() {
        // Effects are one-off actions, not redrawn state: NavigateToSelectTeam opens team
        // selection and CloseScreen closes the fragment.
        viewModel.effect.collectState(this) { effect ->
            when (effect) {
                EuroGameContract.Effect.NavigateToSelectTeam -> {
                    destinationTo(MessageRoute.EuroSelectTeam)
                }

                EuroGameContract.Effect.CloseScreen -> closeCurrentFragment()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The view model is asked to save its current data each time the fragment stops.
        viewModel.saveCurrentData()
    }

    /**
     * Removes the blur and then hides the surface, so it neither renders nor covers the content
     * beneath it.
     */
    private fun deleteBlur(blurView: CustomGLSurfaceView) {
        blurView.removeBlur()
        blurView.visibility = View.GONE
    }
}
