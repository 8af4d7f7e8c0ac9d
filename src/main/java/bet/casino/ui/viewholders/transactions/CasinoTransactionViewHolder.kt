/*
 * Renders one casino transaction row and lets the user copy its round id. bind fills in the names,
 * the formatted date, amounts and balances followed by the currency code, and the localized type
 * labels. It then picks a color set by transaction type through setColorByType. Tapping the id
 * text or the copy button calls copyId, which puts roundId on the clipboard and shows a copied
 * state for a fixed time.
 */
package bet.casino.ui.viewholders.transactions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.casino.R
import bet.casino.databinding.ItemCasinoTransactionBinding
import bet.core.utils.formatTimeForHistory
import bet.core_models.casino.CasinoTransaction
import bet.core_models.enums.ECasinoBalanceType
import bet.core_models.enums.ECasinoTransactionType

class CasinoTransactionViewHolder(
    private val binding: ItemCasinoTransactionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: CasinoTransaction.CasinoTransactionData) {
        binding.apply {
            tvGameName.text = data.gameName
            tvProviderName.text = data.providerName

            // createDate is turned into epoch milliseconds before being formatted for display.
            layoutTitle.tvDateTime.text = formatTimeForHistory(data.createDate.timeInMillis)

            // Both views copy the same roundId. They are rebound each time, so a recycled row
            // copies the id of the transaction it now shows.
            layoutTitle.tvIdBet.setOnClickListener { copyId(data.roundId) }
            layoutTitle.btnCopyClipboard.setOnClickListener { copyId(data.roundId) }

            // Wins get a leading plus sign and bets are shown unchanged. For example, a WIN of 10
            // with code USD reads "+10 USD".
            tvTransactionAmount.text =
                "${when (data.type) {
                    ECasinoTransactionType.WIN -> "+${data.transactionAmount}"
                    ECasinoTransactionType.BET -> data.transactionAmount
                }} ${data.currencyCode}"

            tvBalanceBeforeAmount.text = "${data.balanceBefore} ${data.currencyCode}"

            tvBalanceAfterAmount.text = "${data.balanceAfter} ${data.currencyCode}"

            // These when expressions cover each enum constant with no else, so a new constant in
            // either enum stops compilation until a label is added here.
            tvBalanceType.text = when (data.balanceType) {
                ECasinoBalanceType.REAL -> binding.root.context.getString(R.string.text_real_balance)
                ECasinoBalanceType.BONUS -> binding.root.context.getString(R.string.text_bonus_balance)
            }

            tvTransactionType.text = when (data.type) {
                ECasinoTransactionType.WIN -> binding.root.context.getString(R.string.casino_transactions_win)
                ECasinoTransactionType.BET -> binding.root.context.getString(R.string.casino_transactions_bet)
            }

            // WIN uses grey labels, a white amount and a green type, while BET paints all three in
            // grey_700. Every bind sets the colors, so a recycled row never keeps the previous
            // type's colors.
            when (data.type) {
                ECasinoTransactionType.WIN -> setColorByType(
                    ContextCompat.getColor(binding.root.context, R.color.grey_500),
                    ContextCompat.getColor(binding.root.context, R.color.white),
                    ContextCompat.getColor(binding.root.context, R.color.green_500)
                )
                ECasinoTransactionType.BET -> setColorByType(
                    ContextCompat.getColor(binding.root.context, R.color.grey_700),
                    ContextCompat.getColor(binding.root.context, R.color.grey_700),
                    ContextCompat.getColor(binding.root.context, R.color.grey_700)
                )
            }

        }
    }

    /**
     * Uses the first color for every balance title and value, the second for the amount and the
     * third for the type label.
     */
    private fun setColorByType(textColor: Int, amountColor: Int, typeColor: Int) {
        binding.apply {
            tvTransactionAmount.setTextColor(amountColor)
            tvBalanceTitle.setTextColor(textColor)
            tvBalanceType.setTextColor(textColor)
            tvBalanceBeforeTitle.setTextColor(textColor)
            tvBalanceBeforeAmount.setTextColor(textColor)
            tvBalanceAfterTitle.setTextColor(textColor)
            tvBalanceAfterAmount.setTextColor(textColor)
            tvTransactionType.setTextColor(typeColor)
        }
    }

    private fun copyId(id: String) {
        // This local shadows the class field, so below this line binding means only the title
        // sub-layout.
        val binding = binding.layoutTitle
        (binding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("id", id))

        // Show the "copied" state for a while, then restore the default look
        binding.root.animate().withStartAction {
            // The animator changes no view property. It serves only as a timer that runs this
            // start action and, after TIME_COPY_MESSAGE, the end action.
            binding.btnCopyClipboard.setImageResource(R.drawable.ic_action_check_green)
            binding.tvIdBet.setTextColor(
                AppCompatResources.getColorStateList(
                    binding.root.context,
                    R.color.green_700
                )
            )

            // The label text is replaced here, and the end action later sets it to a fixed string
            // resource, not to the round id.
            binding.tvIdBet.text = binding.tvIdBet.context.getString(R.string.profile__title_bet_copied)
        }.setDuration(TIME_COPY_MESSAGE).withEndAction {
            // Puts back the default icon, the grey color and the label text once the duration has
            // passed.
            binding.btnCopyClipboard.setImageResource(R.drawable.ic_copy_clipboard_grey)
            binding.tvIdBet.setTextColor(
                AppCompatResources.getColorStateList(
                    binding.root.context,
                    R.color.grey_500
                )
            )

            binding.tvIdBet.setText(R.string.bets_history__bet_id)
        }.start()
    }

    companion object {
        /**
         * Duration of the copied state in milliseconds, passed to setDuration.
         */
        private const val TIME_COPY_MESSAGE = 2000L

        fun create(viewGroup: ViewGroup): CasinoTransactionViewHolder {
            val binding = ItemCasinoTransactionBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CasinoTransactionViewHolder(binding)
        }
    }
}
