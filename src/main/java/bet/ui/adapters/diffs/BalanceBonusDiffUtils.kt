/*
 * Lets DiffUtil match bonus balance rows by the fragment id, then treats a matched row as
 * unchanged only when the whole old BonusBalance equals the new one.
 */
package bet.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil

import web.cms.PlayerBalanceCmsQuery

class BalanceBonusDiffUtils : DiffUtil.ItemCallback<PlayerBalanceCmsQuery.BonusBalance>() {
    override fun areItemsTheSame(oldItem: PlayerBalanceCmsQuery.BonusBalance, newItem: PlayerBalanceCmsQuery.BonusBalance): Boolean {
        return oldItem.bonusBalanceFragment.id == newItem.bonusBalanceFragment.id
    }

    override fun areContentsTheSame(oldItem: PlayerBalanceCmsQuery.BonusBalance, newItem: PlayerBalanceCmsQuery.BonusBalance): Boolean {
        return oldItem == newItem
    }
}
