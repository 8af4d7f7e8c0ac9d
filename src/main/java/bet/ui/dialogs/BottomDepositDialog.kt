/*
 * Shows a bottom sheet that states a deposit amount with its currency and offers decline and
 * deposit buttons. show() stores a fresh random request key in the dialog's arguments and
 * registers a result listener for that key on the given FragmentManager, tied to the owner's
 * lifecycle. Pressing deposit posts an empty result under that key, and the listener then runs the
 * callback. Decline only dismisses, so the callback does not run.
 */
package bet.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import bet.R
import bet.databinding.DialogNotEnoughFundsDepositBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.UUID

class BottomDepositDialog : BottomSheetDialogFragment() {

    private var binding: DialogNotEnoughFundsDepositBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DialogNotEnoughFundsDepositBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val amountValue = arguments?.getString(DEPOSIT_AMOUNT)
        val currencyName = arguments?.getString(CURRENCY_NAME)

        // The amount and currency are joined into one argument for the string resource, e.g. "50"
        // and "EUR" give "50 EUR".
        binding?.tvMessage?.text =
            requireContext()
                .getString(R.string.betslip__deposit_dialog_text)
                .format("$amountValue $currencyName")

        binding?.btnDecline?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding?.btnDeposit?.setOnClickListener {
            // This is the UUID key written by show(), so the result reaches only the listener
            // registered for this dialog.
            val positiveKey = arguments?.getString(POSITIVE_KEY).orEmpty()
            setFragmentResult(positiveKey, bundleOf())

            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun show(
            fm: FragmentManager,
            owner: LifecycleOwner,
            depositAmount: String,
            currencyName: String,
            positiveResult: (() -> Unit)?
        ) {
            // A new key per call gives each dialog its own listener, so one dialog's result does
            // not fire a callback meant for another.
            val key = UUID.randomUUID().toString()
            BottomDepositDialog().apply {
                // Back presses and outside taps do not close the sheet, so it closes only through
                // its two buttons.
                isCancelable = false
                arguments = bundleOf(
                    POSITIVE_KEY to key,
                    DEPOSIT_AMOUNT to depositAmount,
                    CURRENCY_NAME to currencyName
                )
            }.show(fm, BottomDepositDialog::class.simpleName)

            fm.setFragmentResultListener(key, owner) { requestKey, _ ->
                if (requestKey == key) {
                    // The callback waits until the owner is resumed, so it does not run while the
                    // owner is paused or stopped.
                    owner.lifecycleScope.launchWhenResumed {
                        positiveResult?.invoke()
                    }
                }
            }
        }

        private const val POSITIVE_KEY = "positive_key"
        private const val DEPOSIT_AMOUNT = "deposit_amount"
        private const val CURRENCY_NAME = "currency_name"
    }
}
