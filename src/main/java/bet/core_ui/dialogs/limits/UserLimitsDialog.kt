/*
 * Shows a non-cancelable dialog about user deposit and game limits and reports back to the caller
 * which button closed it. The companion show call stores a random request key, the dialog type's
 * ordinal and a limits array in the arguments. It then registers a fragment result listener under
 * that key and maps the boolean result to the ok or cancel callback. In the view, the type read
 * from the arguments picks static texts, and only save-limits types collect view model state and
 * effects. A SuccessUpdate effect posts true, while the cancel button posts false directly.
 */
package bet.core_ui.dialogs.limits

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import bet.core.collectState
import bet.core_models.user_limits.UserLimitData
import bet.core_ui.R
import bet.core_ui.databinding.DialogUserLimitsBinding
import java.util.UUID
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserLimitsDialog : DialogFragment() {

    /**
     * Set in onCreateView and read only through safe calls.
     */
    private var binding: DialogUserLimitsBinding? = null

    /**
     * The delegate is lazy, so the view model is built only on first use: the ok click or the two
     * subscriptions, which run only for save-limits types. It receives the dialog type, which is
     * null when there are no arguments or no ordinal matches, and the passed limits, or an empty
     * list if none were stored. From API 33 the typed getParcelableArray overload is used; older
     * versions use the untyped one.
     */
    private val viewModel by viewModel<IUserLimitViewModel>() {
        parametersOf(
            UserLimitContract.DialogType.values().firstOrNull {
                // If arguments exist but lack the key, getInt returns 0 and the first enum
                // constant matches.
                it.ordinal == arguments?.getInt(DIALOG_TYPE)
            },
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelableArray(CONFIRM_LIMITS,
                    UserLimitData::class.java)
            else arguments?.getParcelableArray(CONFIRM_LIMITS))?.toList().orEmpty()
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the window's own title bar; the layout supplies tvTitle.
        setStyle(STYLE_NO_TITLE, 0);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogUserLimitsBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied once the view exists, so the dialog spans the screen width and wraps its content
        // height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT)

        // Derived the same way as for the view model; null falls through every branch below.
        val dialogType = UserLimitContract.DialogType.values().firstOrNull {
            it.ordinal == arguments?.getInt(DIALOG_TYPE)
        }
        // Default title; the when below and, for save-limits types, each collected state overwrite
        // it.
        binding?.tvTitle?.text =
            if (dialogType == UserLimitContract.DialogType.EmptyLimits) getString(R.string.limit_default_data_title)
            else getString(R.string.limit_crossed_title)

        when(dialogType){
            // Informational variant: the cancel button is relabelled as OK and becomes the only
            // way out, posting false, while the confirm button and progress bar are hidden.
            UserLimitContract.DialogType.DepositLimit -> {
                binding?.tvTitle?.text=getString(R.string.limit_crossed_title)
                binding?.tvMessage?.text=getString(R.string.limit_deposit_crossed)
                binding?.tvCancel?.text=getString(R.string.g_g_common__ok)
                binding?.tvOk?.isGone=true
                binding?.progressBar?.isGone=true
            }
            UserLimitContract.DialogType.GameLimit -> {
                binding?.tvTitle?.text=getString(R.string.limit_crossed_title)
                binding?.tvMessage?.text=getString(R.string.limit_game_crossed)
                binding?.tvCancel?.text=getString(R.string.g_g_common__ok)
                binding?.tvOk?.isGone=true
                binding?.progressBar?.isGone=true
            }
            else -> {}
        }
        // Cancel always reports false under the caller's request key; dismissAllowingStateLoss
        // does not throw if the host state is already saved.
        binding?.tvCancel?.setOnClickListener {
            val requestKey = arguments?.getString(REQUEST_KEY).orEmpty()
            setFragmentResult(requestKey, bundleOf(DIALOG_BTN_RESULT to false))
            dismissAllowingStateLoss()
        }
        // Confirm does not close the dialog itself; closing waits for the SuccessUpdate effect
        // collected in subscribeOnEffect.
        binding?.tvOk?.setOnClickListener { viewModel.setEvent(UserLimitContract.Event.SaveDefaultLimits) }
        // Only types flagged isSaveLimitsDialog observe the view model; the two informational
        // types keep their static setup.
        if (dialogType?.isSaveLimitsDialog == true) {
            subscribeOnEffect()
            subscribeOnState()
        }
    }

    /**
     * Re-renders visibility, title, labels and message on every emitted state, overriding the
     * setup from onViewCreated.
     */
    private fun subscribeOnState() {
        collectState(viewModel.uiState, this) { state ->
            binding?.apply {
                // Only Success shows the content. Any other state except Loading hides both the
                // content and the progress bar, but keeps the cancel button so the dialog can close.
                val isNotLoading = state.processState == UserLimitContract.ProcessState.Success
                progressBar.isVisible =
                    state.processState == UserLimitContract.ProcessState.Loading
                tvMessage.isVisible = isNotLoading
                // Cancel is hidden only while Loading, so the user can't close the dialog
                // mid-request.
                tvCancel.isVisible =
                    state.processState != UserLimitContract.ProcessState.Loading
                // Confirm needs both a save-limits type and the Success state.
                tvOk.isVisible = state.dialogType.isSaveLimitsDialog && isNotLoading
                tvTitle.isVisible = true
                when (state.dialogType) {
                    UserLimitContract.DialogType.EmptyLimits -> {
                        tvTitle.text = getString(R.string.limit_default_data_title)
                        tvOk.text = getString(R.string.g_g_common__confirm)
                        tvCancel.text = getString(R.string.edit_limits)
                        // The format string takes five values in order: the deposit day, week and
                        // month amounts (the second of the first money pair), then the game day
                        // and week intervals. A limit missing from data becomes EMPTY_VALUE, and
                        // clearEmptyData drops its segment before each "|||" separator turns into
                        // a line break.
                        tvMessage.text = clearEmptyData(
                            getString(
                                R.string.limit_default_data_descriptions,
                                state.data?.find {
                                    it.type == UserLimitData.Type.Deposit
                                            && it.period == UserLimitData.Period.Day
                                }?.money?.firstOrNull()?.second ?: EMPTY_VALUE,
                                state.data?.find {
                                    it.type == UserLimitData.Type.Deposit
                                            && it.period == UserLimitData.Period.Week
                                }?.money?.firstOrNull()?.second ?: EMPTY_VALUE,
                                state.data?.find {
                                    it.type == UserLimitData.Type.Deposit
                                            && it.period == UserLimitData.Period.Month
                                }?.money?.firstOrNull()?.second ?: EMPTY_VALUE,
                                state.data?.find {
                                    it.type == UserLimitData.Type.Game
                                            && it.period == UserLimitData.Period.Day
                                }?.interval ?: EMPTY_VALUE,
                                state.data?.find {
                                    it.type == UserLimitData.Type.Game
                                            && it.period == UserLimitData.Period.Week
                                }?.interval ?: EMPTY_VALUE,
                            )
                        ).replace("|||", "\n")
                    }
                    UserLimitContract.DialogType.ConfirmSaveLimits -> {
                        // Same five lookups as EmptyLimits with a different format string; cancel
                        // here is a plain cancel label instead of edit-limits.
                        tvTitle.text = getString(R.string.save_new_limit_data_title)
                        tvOk.text = getString(R.string.g_g_common__confirm)
                        tvCancel.text = getString(R.string.g_g_common__cancel)
                        tvMessage.text = clearEmptyData(
                            getString(
                                R.string.save_new_limit_default_data_descriptions,
                                state.data?.find {
                                    it.type == UserLimitData.Type.Deposit
                                            && it.period == UserLimitData.Period.Day
                                }?.money?.firstOrNull()?.second ?: EMPTY_VALUE,

                                state.data?.find {
                                    it.type == UserLimitData.Type.Deposit
                                            && it.period == UserLimitData.Period.Week
                                }?.money?.firstOrNull()?.second ?: EMPTY_VALUE,

                                state.data?.find {
                                    it.type == UserLimitData.Type.Deposit
                                            && it.period == UserLimitData.Period.Month
                                }?.money?.firstOrNull()?.second ?: EMPTY_VALUE,

                                state.data?.find {
                                    it.type == UserLimitData.Type.Game
                                            && it.period == UserLimitData.Period.Day
                                }?.interval ?: EMPTY_VALUE,

                                state.data?.find {
                                    it.type == UserLimitData.Type.Game
                                            && it.period == UserLimitData.Period.Week
                                }?.interval ?: EMPTY_VALUE,
                            )
                        ).replace("|||", "\n")
                    }
                    else -> {}
                }
            }

        }
    }

    // Removes every "|||"-delimited segment that still holds the empty placeholder.
    private fun clearEmptyData(data: String): String {
        // Repeats until no placeholder remains. Each pass cuts from the "|||" before the first
        // placeholder, or the string start, up to but not including the next "|||" after it, or
        // the end. Example "A: 10|||B: %%%|||C: 5": the placeholder is at 11, the preceding "|||"
        // at 5 and the next at 14, so "|||B: %%%" is removed, giving "A: 10|||C: 5".
        var result = data
        while (result.contains(EMPTY_VALUE)) {
            val searchValue = result.substring(
                0,
                result.indexOf(EMPTY_VALUE)
            ).let { beforePlaceholder ->
                val lastIndexOf = beforePlaceholder.lastIndexOf("|||")
                // When the placeholder sits in the first segment, the cut starts at 0 and the
                // following "|||" is kept. For example, "B: %%%|||C: 5" becomes "|||C: 5", which
                // later starts with a line break.
                val startIndex = if (lastIndexOf >= 0) lastIndexOf else 0
                // The forward search runs on a substring ending at lastIndex, so the final
                // character is excluded. The offset found is shifted by the placeholder index to
                // become absolute, and no match means cutting to the end.
                result.substring(
                    startIndex,
                    result.substring(
                        result.indexOf(EMPTY_VALUE),
                        result.lastIndex
                    ).indexOf("|||").let { index ->
                        if (index < 0) result.length
                        else index + result.indexOf(EMPTY_VALUE)
                    }
                )
            }
            // replace removes every occurrence of the cut text, so identical segments vanish in
            // one pass. Every cut contains a full placeholder, since "|||" can't overlap "%%%", so
            // the loop always ends.
            result = result.replace(searchValue, "")
        }
        return result
    }


    /**
     * Only SuccessUpdate is handled: it posts true under the request key and closes the dialog;
     * other effects are ignored.
     */
    private fun subscribeOnEffect() {
        collectState(viewModel.effect, this) { effect ->
            when(effect){
                UserLimitContract.Effects.SuccessUpdate -> {
                    val requestKey = arguments?.getString(REQUEST_KEY).orEmpty()
                    setFragmentResult(requestKey, bundleOf(DIALOG_BTN_RESULT to true))
                    dismissAllowingStateLoss()
                }
                else->{}
            }
        }
    }

    companion object {
        private const val REQUEST_KEY = "request_key"
        private const val CONFIRM_LIMITS = "confirmLimits"
        private const val DIALOG_TYPE = "dialog_type"
        /**
         * Placeholder substituted for missing limit values; any "|||" segment containing it is
         * deleted by clearEmptyData, so it must not appear in real values or format text.
         */
        private const val EMPTY_VALUE = "%%%"
        private const val DIALOG_BTN_RESULT = "result_btn"

        /**
         * First dismisses any UserLimitsDialog already under the same tag, so a repeated call
         * replaces the previous dialog, then returns the new instance.
         */
        fun show(
            fm: FragmentManager,
            owner: LifecycleOwner,
            type: UserLimitContract.DialogType,
            tag: String? = UserLimitsDialog::class.simpleName,
            resultCancel: (() -> Unit)? = null,
            resultOk: (() -> Unit)? = null,
            limits: List<UserLimitData> = emptyList()
        ): UserLimitsDialog {
            (fm.fragments.firstOrNull { it.tag == tag } as? UserLimitsDialog)?.dismissAllowingStateLoss()
            // A fresh key per call ties the listener to this dialog alone; results from an earlier
            // dialog reach only their own callbacks.
            val resultKey = UUID.randomUUID().toString()
            val dialog = UserLimitsDialog().apply {
                // Back presses and outside taps don't dismiss, so the user closes it through the
                // buttons, which post a result.
                isCancelable = false
                arguments = bundleOf(
                    REQUEST_KEY to resultKey,
                    DIALOG_TYPE to type.ordinal,
                    CONFIRM_LIMITS to limits.toTypedArray()
                )
            }
            dialog.show(fm, tag)
            // Bound to owner's lifecycle, so results are delivered only while the owner is at
            // least started.
            fm.setFragmentResultListener(
                resultKey,
                owner
            ) { _, result ->
                val resultBtn = result.getBoolean(DIALOG_BTN_RESULT)
                // A missing flag reads as false and triggers the cancel callback.
                if (resultBtn) resultOk?.invoke()
                else resultCancel?.invoke()
            }
            return dialog
        }
    }
}
