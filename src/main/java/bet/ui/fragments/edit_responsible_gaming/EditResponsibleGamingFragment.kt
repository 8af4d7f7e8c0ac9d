/*
 * Lets the user edit five responsible-gaming limits (daily, weekly and monthly deposit; daily and
 * weekly game time) and tells the caller, through a fragment result, whether new limits were
 * saved. Each keystroke is parsed and sent to the view model through changeLimit. The view model's
 * UserLimitsState is then rendered back into the fields, error markers and buttons. Pressing
 * Change calls saveLimits, and its side effects lead to a warning banner, a confirmation dialog or
 * an error dialog. The result is false by default and becomes true only when the user confirms the
 * save dialog.
 */
package bet.ui.fragments.edit_responsible_gaming

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.setFragmentResult
import org.koin.android.viewmodel.ext.android.viewModel
import base.BaseBindingMainFragment
import bet.R
import bet.core.collectState
import bet.core.visibleOrGone
import bet.core_models.user_limits.UserLimitData.Period
import bet.core_models.user_limits.UserLimitData.Type
import bet.core_ui.dialogs.ActionDialog
import bet.core_ui.dialogs.LoadingDialog
import bet.core_ui.dialogs.limits.UserLimitContract
import bet.core_ui.dialogs.limits.UserLimitsDialog
import bet.databinding.FragmentEditResponsibleGamingBinding
import bet.ui.state.UserLimitSideEffect
import bet.ui.state.UserLimitsState
import bet.viewmodel.EditResponsibleGamingViewModel

class EditResponsibleGamingFragment : BaseBindingMainFragment<FragmentEditResponsibleGamingBinding>() {

    private val viewModel: EditResponsibleGamingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Posts a not-saved result as soon as the fragment is created, so a listener for this key
        // receives false unless the confirm path later posts true under the same key.
        setFragmentResult("EDIT_LIMITS_FRAGMENT_KEY", bundleOf("EDIT_LIMITS_FRAGMENT_RESULT" to false))
    }

    /**
     * The container and attachToParent are not passed to inflate, so the root view is inflated
     * without parent layout params.
     */
    override fun getBinging(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) = FragmentEditResponsibleGamingBinding.inflate(inflater)
    override fun onViewCreated() {
        super.onViewCreated()
        // initObserver both starts the state collectors and attaches the text watchers, so the
        // watchers exist only after the first collector is registered.
        initListeners()
        initFields()
        initObserver()
    }

    private fun initListeners() {
        // Change does not save directly; the outcome arrives as a UserLimitSideEffect handled in
        // initObserver.
        binding?.btnChange?.setOnClickListener {
            viewModel.saveLimits()
        }
        binding?.btnCancel?.setOnClickListener {
            viewModel.closeScreen()
        }
    }

    private fun initObserver() {
        // A Data state hides any loading dialog, hides the no-change warning and rewrites every
        // field from the state, so the view model's values replace whatever was typed.
        collectState(viewModel.stateData, this) { newState ->
            when (newState) {
                is UserLimitsState.Data -> {
                    LoadingDialog.hideLoadingDialog(parentFragmentManager)
                    binding?.apply {
                        warningLayout.visibleOrGone(false)
                        // Cancel is shown only when isSomeLimitsDefault is false.
                        btnCancel.visibleOrGone(newState.isSomeLimitsDefault.not())
                        btnChange.isEnabled = newState.isButtonEnabled
                        // Each limit is rendered with toString, so a limit of 500 appears as
                        // "500".
                        var dailyDeposit = newState.newDailyDepositLimit.toString()
                        var weeklyDeposit = newState.newWeeklyDepositLimit.toString()
                        var monthlyDeposit = newState.newMonthlyDepositLimit.toString()
                        var dailyTime = newState.newDailyGameTimeLimit.toString()
                        var weeklyTime = newState.newWeeklyGameTimeLimit.toString()

                        // The watchers attached below are already on these fields, so each setText
                        // here triggers changeLimit again with the value just rendered.
                        dailyDepositText.setText(dailyDeposit)
                        // setText moves the cursor to the start, so the selection is put back
                        // after the last character, for example index 3 for "500", to keep typing
                        // at the end.
                        dailyDepositText.setSelection(dailyDeposit.length)
                        weeklyDepositText.setText(weeklyDeposit)
                        weeklyDepositText.setSelection(weeklyDeposit.length)
                        monthlyDepositText.setText(monthlyDeposit)
                        monthlyDepositText.setSelection(monthlyDeposit.length)
                        dailyTimeText.setText(dailyTime)
                        dailyTimeText.setSelection(dailyTime.length)
                        weeklyTimeText.setText(weeklyTime)
                        weeklyTimeText.setSelection(weeklyTime.length)

                        // A blank error only marks the field; the text is in the separate error view
                        tvDailyDepositError.visibleOrGone(newState.dailyDepositLimitError)
                        // Assigning null clears the layout's error state once the flag turns
                        // false.
                        dailyDepositLayout.error = if (newState.dailyDepositLimitError) " " else null
                        tvWeeklyDepositError.visibleOrGone(newState.weeklyDepositLimitError)
                        weeklyDepositLayout.error = if (newState.weeklyDepositLimitError) " " else null
                        tvMonthlyDepositError.visibleOrGone(newState.monthlyDepositLimitError)
                        monthlyDepositLayout.error = if (newState.monthlyDepositLimitError) " " else null
                        tvDailyTimeError.visibleOrGone(newState.dailyGameTimeLimitError)
                        dailyTimeLayout.error = if (newState.dailyGameTimeLimitError) " " else null
                        tvWeeklyTimeError.visibleOrGone(newState.weeklyGameTimeLimitError)
                        weeklyTimeLayout.error = if (newState.weeklyGameTimeLimitError) " " else null
                    }
                }

                is UserLimitsState.Error -> {
                }

                UserLimitsState.Loading -> {
                }

                // Posts false again before closing, so the last value under this key is not-saved
                // when the screen is left this way.
                UserLimitsState.CloseScreen -> {
                    setFragmentResult("EDIT_LIMITS_FRAGMENT_KEY", bundleOf("EDIT_LIMITS_FRAGMENT_RESULT" to false))
                    closeCurrentFragment()
                }
            }
        }

        // Side effects of a save attempt are one-off events, handled separately from the rendered
        // state.
        collectState(viewModel.saveLimits, this) { effect ->
            when (effect) {
                is UserLimitSideEffect.LimitsNoChanged -> {
                    binding?.warningLayout?.visibleOrGone(true)
                    // The warning has only just been made visible, so its bottom is read after the
                    // next layout pass; reading it at once would give the position it had while
                    // gone.
                    binding?.warningLayout?.doOnPreDraw {
                        binding?.scrollContainer?.scrollTo(0, binding?.warningLayout?.bottom ?: 0)
                    }
                }

                is UserLimitSideEffect.SaveNewLimit -> {
                    // Shows the new limits for confirmation. Cancel leaves the screen open for
                    // more edits, while OK posts true and closes the fragment.
                    UserLimitsDialog.show(
                        fm = parentFragmentManager,
                        owner = viewLifecycleOwner,
                        type = UserLimitContract.DialogType.ConfirmSaveLimits,
                        resultCancel = {},
                        resultOk = {
                            setFragmentResult("EDIT_LIMITS_FRAGMENT_KEY", bundleOf("EDIT_LIMITS_FRAGMENT_RESULT" to true))
                            closeCurrentFragment()
                        },
                        limits = effect.limits
                    )
                }

                is UserLimitSideEffect.Error -> {
                    // If the effect carries no error, the dialog opens with an empty message.
                    ActionDialog.show(
                        parentFragmentManager,
                        viewLifecycleOwner,
                        effect.error?.getErrorMessage(requireContext()) ?: "",
                        confirmBtnName = getString(R.string.g_g_common__ok),
                        title = getString(R.string.g_g_common__attention),
                    )
                }
            }
        }

        // The watchers map the fields to limits as follows: daily, weekly and monthly deposit map
        // to Deposit with Day, Week and Month, and daily and weekly time map to Game with Day and
        // Week.
        binding?.dailyDepositText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any text that is not a valid Int becomes 0 before it reaches the view model. For
                // example, an empty field, "12a" and "3000000000" (too large for Int) all give 0.
                val num = s.toString().toIntOrNull() ?: 0

                viewModel.changeLimit(num, Type.Deposit, Period.Day)
            }
        })
        binding?.weeklyDepositText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same parsing as the daily deposit field; an empty field sends 0 for the weekly
                // deposit limit.
                val num = s.toString().toIntOrNull() ?: 0

                viewModel.changeLimit(num, Type.Deposit, Period.Week)
            }
        })
        binding?.monthlyDepositText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same parsing; an empty field sends 0 for the monthly deposit limit.
                val num = s.toString().toIntOrNull() ?: 0

                viewModel.changeLimit(num, Type.Deposit, Period.Month)
            }
        })
        binding?.dailyTimeText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same parsing; the value goes to the daily game-time limit.
                val num = s.toString().toIntOrNull() ?: 0

                viewModel.changeLimit(num, Type.Game, Period.Day)
            }
        })
        binding?.weeklyTimeText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same parsing; the value goes to the weekly game-time limit.
                val num = s.toString().toIntOrNull() ?: 0

                viewModel.changeLimit(num, Type.Game, Period.Week)
            }
        })
    }

    private fun initFields() {

    }

}
