/*
 * Shows the user's deposit and game-time limits from ResponsibleGamingViewModel and opens the edit
 * screen when a change is allowed. onViewCreated registers a fragment-result listener on the
 * parent fragment manager, then collects the view model's state and side-effect streams. A Data
 * state fills in the texts and toggles the change button. Error states and Error side effects both
 * open the EmptyLimits dialog. When the edit screen reports back, a true result reloads the data
 * and anything else closes this screen.
 */
package bet.ui.fragments.profile.responsible_gaming

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseBindingMainFragment
import bet.R
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.core_ui.dialogs.LoadingDialog
import bet.core_ui.dialogs.limits.UserLimitContract
import bet.core_ui.dialogs.limits.UserLimitsDialog
import bet.databinding.FragmentProfileResponsibleGamingBinding
import bet.ui.state.UserLimitSideEffect
import bet.ui.state.UserLimitsState
import bet.viewmodel.ResponsibleGamingViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class ResponsibleGamingFragment : BaseBindingMainFragment<FragmentProfileResponsibleGamingBinding>() {
    companion object {
        /**
         * Request key the result listener subscribes to on the parent fragment manager, so a
         * result posted under it by any fragment sharing that manager reaches this screen.
         */
        const val EDIT_LIMITS_FRAGMENT_KEY = "EDIT_LIMITS_FRAGMENT_KEY"
        /**
         * Bundle key of the boolean flag the result listener reads.
         */
        const val EDIT_LIMITS_FRAGMENT_RESULT = "EDIT_LIMITS_FRAGMENT_RESULT"
    }

    private val viewModel: ResponsibleGamingViewModel by viewModel()

    private var dialog: UserLimitsDialog? = null

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProfileResponsibleGamingBinding {
        return FragmentProfileResponsibleGamingBinding.inflate(inflater)
    }

    override fun onViewCreated() {
        super.onViewCreated()

        initListeners()
        initFields()
        initObserver()
    }

    override fun onStop() {
        super.onStop()

        dialog?.dismissAllowingStateLoss()
    }

    private fun initListeners() {
        // Bound to viewLifecycleOwner, the listener gets results only while the view is at least
        // started and is removed once the view is destroyed.
        parentFragmentManager.setFragmentResultListener(EDIT_LIMITS_FRAGMENT_KEY, viewLifecycleOwner) { _, bundle ->
            val result = bundle.getBoolean(EDIT_LIMITS_FRAGMENT_RESULT)
            // Bundle.getBoolean returns false when the key is absent, so a result without the flag
            // also closes this screen instead of reloading.
            if (!result) {
                closeCurrentFragment()
                return@setFragmentResultListener
            }

            // A true result means the limits may have changed, so the data is fetched again and
            // comes back through stateData.
            viewModel.getInitData()
        }
    }

    private fun initFields() {

    }

    private fun initObserver() {
        viewModel.stateData.collectState(this) { state ->
            when(state) {
                is UserLimitsState.Data -> {
                    // Only this branch hides the loading dialog; the Loading branch leaves the
                    // screen as it is.
                    LoadingDialog.hideLoadingDialog(parentFragmentManager)

                    // The deposit text takes daily, weekly and monthly values in that order, while
                    // the game-time text takes only daily and weekly; the argument order must
                    // match the placeholders in the string resources.
                    val deposits = getString(
                        R.string.responsible_deposit_limit_text,
                        state.dailyDepositLimit,
                        state.weeklyDepositLimit,
                        state.monthlyDepositLimit
                    )
                    val time = getString(
                        R.string.responsible_game_time_limit_text,
                        state.dailyGameTimeLimit,
                        state.weeklyGameTimeLimit
                    )
                    val changeData = getString(
                        R.string.responsible_limit_change,
                        state.limitChangeDate
                    )

                    // The limit texts mark line breaks with "|||"
                    binding?.depositLimits?.text = deposits.replace("|||", "\n")
                    binding?.timeLimits?.text = time.replace("|||", "\n")
                    binding?.limitsChangeDate?.text = changeData
                    // The date and the button are never shown together: when isChangePossible is
                    // true the button shows and the date hides, and when it is false the change
                    // date shows instead.
                    binding?.limitsChangeDate?.visibleOrGone(!state.isChangePossible)
                    binding?.btnChange?.visibleOrGone(state.isChangePossible)
                    // Each Data emission sets a new click listener that replaces the previous one,
                    // so repeated states do not stack up navigations.
                    binding?.btnChange?.setOnClickListener {
                        destinationTo(MessageRoute.RouteEditResponsibleGaming)
                    }
                }

                is UserLimitsState.Error -> {
                    // OK goes straight to the edit screen; cancel calls getInitData as a retry.
                    UserLimitsDialog.show(
                        fm = parentFragmentManager,
                        owner = viewLifecycleOwner,
                        type = UserLimitContract.DialogType.EmptyLimits,
                        resultOk = {
                            destinationTo(MessageRoute.RouteEditResponsibleGaming)
                        },
                        resultCancel = {
                            viewModel.getInitData()
                        }
                    )
                }

                // No UI change while loading.
                UserLimitsState.Loading -> {
                }

                UserLimitsState.CloseScreen -> {
                    // Closes the screen directly, without a dialog or a result.
                    closeCurrentFragment()
                }
            }
        }

        // Side effects are collected apart from state; an Error side effect opens the same dialog
        // as the Error state, with the same OK and cancel actions.
        viewModel.sideEffect.collectState(this) { sideEffect ->
            when (sideEffect) {
                is UserLimitSideEffect.Error -> {
                    UserLimitsDialog.show(
                        fm = parentFragmentManager,
                        owner = viewLifecycleOwner,
                        type = UserLimitContract.DialogType.EmptyLimits,
                        resultOk = {
                            destinationTo(MessageRoute.RouteEditResponsibleGaming)
                        },
                        resultCancel = {
                            viewModel.getInitData()
                        }
                    )
                }
                // The other side effects belong to the edit screen.
                else -> Unit
            }
        }
    }
}
