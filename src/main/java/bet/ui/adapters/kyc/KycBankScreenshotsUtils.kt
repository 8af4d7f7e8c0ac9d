/*
 * Two resource IDs count as the same item, with the same content, only when the integers are
 * equal.
 */
package bet.ui.adapters.kyc

import androidx.recyclerview.widget.DiffUtil

internal class KycBankScreenshotsUtils : DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(
        oldItem: Int,
        newItem: Int
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: Int,
        newItem: Int
    ) = oldItem == newItem


}
