/*
 * Shows one quest screen, built from the state stream of a QuestViewModel that Koin provides, and
 * sends the user's actions back to it as events. onViewCreated subscribes to state and effects,
 * and onStart sends OnStart every time the fragment starts. Each emitted state redraws the whole
 * view. The process state picks the loader, the content, the empty view or an error dialog. The
 * remaining time, description, prize, progress and action button are then bound from that same
 * state. The button's label, tint and target depend on whether the quest is completed, whether it
 * has been joined, and whether it is a spin or a deposit quest.
 */
package bet.gamifications.ui.quest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import bet.core.collectState
import bet.core.loadGlide
import bet.core.navigation.MessageRoute
import bet.core.utils.BlurUtil
import bet.core.utils.open_gl_util.BlurRenderer
import bet.core_models.enums.quest.EQuestPrizeType
import bet.core_models.enums.quest.EQuestType
import bet.core_ui.base.BaseBindingFragment
import bet.core_ui.dialogs.ActionDialog
import bet.core_ui.utils.setDebouncedOnClickListener
import bet.gamifications.ui.quest.faq_banner.BottomFaqQuestWidget
import bet.gemifications.R
import bet.gemifications.databinding.FragmentQuestBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuestFragment : BaseBindingFragment<FragmentQuestBinding>() {

    /**
     * Koin resolves this lazily on first access, scoped to this fragment, so the same instance
     * serves every event and subscription below.
     */
    internal val viewModel: QuestViewModel by viewModel()

    companion object {
        // These are one day, hour and minute in milliseconds, used to pick the unit for the
        // remaining-time label.
        private const val MILLIS_DAY_TIME = 86_400_000
        private const val MILLIS_HOUR_TIME = 3_600_000
        private const val MILLIS_MIN_TIME = 60_000
    }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentQuestBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated() {
        super.onViewCreated()
        subscribeOnState()
        subscribeOnEffect()
        binding?.btnToCasino?.setOnClickListener {
            destinationTo(MessageRoute.CasinoScreenRoute())
        }
    }

    override fun onStart() {
        super.onStart()
        // This is sent on every start, not only on first creation, so the view model receives it
        // again each time the screen comes back.
        viewModel.setEvent(QuestContract.Events.OnStart)
    }

    private fun subscribeOnState() {
        // Every emission runs this whole block, so each view is rebound from the new state and
        // nothing is carried over except what a branch leaves unset.
        viewModel.uiState.collectState(this) { state ->
            binding?.apply {
                progressBar.isVisible = state.processState == QuestContract.ProcessState.Loading
                clContent.isVisible = state.processState == QuestContract.ProcessState.Success
                flQuestEmpty.isVisible = state.processState == QuestContract.ProcessState.Empty

                // The dialog opens whenever an Error state is emitted; dismissing it calls
                // clearError on the view model.
                if (state.processState is QuestContract.ProcessState.Error) {
                    ActionDialog.show(
                        message = state.processState.error.getString(requireContext()),
                        cancelBtnName = getString(R.string.g_g_common__ok),
                        title = getString(R.string.g_g_common__attention),
                        fm = parentFragmentManager,
                        owner = viewLifecycleOwner,
                        resultCancel = {
                            viewModel.clearError()
                        }
                    )
                }

                toolBar.bindActionToolbar(
                    title = state.title.ifEmpty { getString(R.string.casino_quests) },
                    actionIconId = R.drawable.ic_info_circle,
                    onBackPressed = { closeCurrentFragment() },
                    onActionClickListener = { BottomFaqQuestWidget.show(parentFragmentManager) },
                    actionIconColorId = R.color.primary_orange
                )

                val timeTitle =
                    if (state.completed) getString(R.string.quest_next) else getString(R.string.quest_ends)

                // The thresholds use strict greater-than. For example, 90,000,000 ms is over a day
                // and shows 90,000,000 / 86,400,000 = 1 day. Exactly 3,600,000 ms is not over an
                // hour, so it falls through to 60 minutes.
                val timeString = if (state.timeToEnd > MILLIS_DAY_TIME) {
                    getString(R.string.quest_to_end_day, state.timeToEnd / MILLIS_DAY_TIME)
                } else if (state.timeToEnd > MILLIS_HOUR_TIME) {
                    getString(R.string.quest_to_end_hour, state.timeToEnd / MILLIS_HOUR_TIME)
                } else {
                    getString(R.string.quest_to_end_minutes, state.timeToEnd / MILLIS_MIN_TIME)
                }

                tvTime.text = "$timeTitle $timeString"
                tvDescription.text = HtmlCompat.fromHtml(state.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
                tvParticipating.isVisible = state.participating && !state.completed

                val prizeData = state.prizeData
                // The subject is nullable, so the null branch makes the when exhaustive. In the
                // other branches prizeData is smart-cast to non-null.
                tvPrizeValue.text = when (prizeData?.type) {
                    null -> ""
                    EQuestPrizeType.BonusBalance -> getString(
                        R.string.quest_reward_bonus,
                        prizeData.amount,
                        prizeData.currency
                    )
                    EQuestPrizeType.FreeSpins -> getString(
                        R.string.quest_reward_free_spins,
                        prizeData.amount
                    )
                }

                val progress = state.progress
                // The four progress views are shown only when progress exists and the user is
                // participating. The same condition is repeated for each view.
                questProgress.isVisible = !(progress == null || !state.participating)
                dividerProgress.isVisible = !(progress == null || !state.participating)
                tvProgressType.isVisible = !(progress == null || !state.participating)
                tvProgressCount.isVisible = !(progress == null || !state.participating)
                if (progress != null) {
                    // This is a float percentage: 3 of 4 gives 0.75 × 100 = 75. A target of 0
                    // makes the division Infinity, or NaN for 0/0, which toInt turns into
                    // Int.MAX_VALUE or 0.
                    questProgress.progress = ((progress.progress.toFloat() / progress.targetProgress.toFloat()) * 100f).toInt()
                    tvProgressCount.text = "${progress.progress}/${progress.targetProgress}"
                    // Both sum types put the prize currency into their label, so a null prizeData
                    // passes null as the format argument.
                    tvProgressType.text = when (state.questType) {
                        EQuestType.Deposit -> ""
                        EQuestType.DepositSum -> getString(
                            R.string.quest_dep_sum,
                            prizeData?.currency
                        )
                        EQuestType.Spin -> getString(R.string.quest_spins)
                        EQuestType.SpinSum -> getString(
                            R.string.quest_spins_sum,
                            prizeData?.currency
                        )
                    }
                }
                when {
                    // The first matching case wins, so completed takes priority over not
                    // participating, and both take priority over the quest type. This when has no
                    // else, so if no case matches, btnAction keeps the text and listener from an
                    // earlier state.
                    state.completed -> {
                        btnAction.text = getString(R.string.quest_completed_button)
                        btnAction.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.primary_orange)
                        btnAction.setOnClickListener {
                            destinationTo(MessageRoute.PromotionsRouteGlobal(isCasino = true))
                        }
                    }
                    !state.participating -> {
                        btnAction.text = getString(R.string.start_quest)
                        btnAction.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.primary_orange)
                        // Taps are debounced for 1000 ms. The id and isProcessing values sent are
                        // the ones captured from the state that was bound, not from any later
                        // state.
                        btnAction.setDebouncedOnClickListener(timeMs = 1000L) {
                            viewModel.setEvent(QuestContract.Events.StartQuest(state.id, state.isProcessing))
                        }
                    }
                    state.questType == EQuestType.Spin || state.questType == EQuestType.SpinSum -> {
                        btnAction.text = getString(R.string.go_to_slots)
                        btnAction.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.primary_orange)
                        btnAction.setOnClickListener {
                            destinationTo(MessageRoute.CasinoScreenRoute())
                        }
                    }
                    state.questType == EQuestType.Deposit || state.questType == EQuestType.DepositSum -> {
                        btnAction.text = getString(R.string.profile__make_a_deposit)
                        btnAction.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.green_700)
                        btnAction.setOnClickListener {
                            destinationTo(MessageRoute.ActionOpenDeposit())
                        }
                    }
                }
                // Once the icon is loaded, a finished quest gets its icon blurred
                ivIcon.loadGlide(state.imageUrl, loaded = {
                    if (state.completed) {
                        // The blur is applied twice, with the same source and target views, first
                        // as Normal and then as Horizontal, and only after Glide reports that the
                        // image has loaded.
                        BlurUtil.applyBlur(
                            view = clIconContent,
                            blurView = blurIcon,
                            type = BlurRenderer.BlurType.Normal
                        )
                        BlurUtil.applyBlur(
                            view = clIconContent,
                            blurView = blurIcon,
                            type = BlurRenderer.BlurType.Horizontal
                        )
                        // blurIcon becomes visible only on a completed quest's load. Nothing in
                        // this block hides it again when a later state is not completed.
                        blurIcon.isVisible = true
                    }
                })
                // This is set right away from state.completed, without waiting for the image load
                // that controls the blur.
                clFinished.isVisible = state.completed
            }
        }
    }

    private fun subscribeOnEffect() {
        viewModel.effect.collectState(this) { }
    }
}
